/*
 * Defines the protobuf-lite message ApiBaseRingRequest with two optional strings, its Builder and
 * a shared read interface. The builder edits its instance through private setters that also set
 * presence bits, parseFrom and the parser fill a fresh instance through MERGE_FROM_STREAM, and
 * writeTo and getSerializedSize cover only fields whose bit is set.
 */
package com.iflytek.kuyin.service.entity;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ApiBaseRingRequestProtobuf {
    private ApiBaseRingRequestProtobuf() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code ApiBaseRingRequest}: the ring business header of the ring requests, the
     * device id and the user's phone. Both fields are optional.
     */
    public static final class ApiBaseRingRequest extends GeneratedMessageLite<ApiBaseRingRequest, ApiBaseRingRequest.Builder> implements ApiBaseRingRequestOrBuilder {
        /**
         * Field 1 gives tag 10 and field 2 tag 18: number × 8 + 2 for a length-delimited string.
         */
        public static final int DID_FIELD_NUMBER = 1;
        private String did_;
        public static final int PNO_FIELD_NUMBER = 2;
        private String pno_;
        private static final ApiBaseRingRequest DEFAULT_INSTANCE;
        /**
         * Bit 1 marks did as set, bit 2 pno; for example 3 means both are set.
         */
        private int bitField0_;
        private static volatile Parser<ApiBaseRingRequest> PARSER;

        /**
         * Unset strings read as empty, never null.
         */
        private ApiBaseRingRequest() {
            this.did_ = "";
            this.pno_ = "";
        }

        /**
         * Reports presence, not content: a did set to an empty string still counts as set.
         */
        public boolean hasDid() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getDid() {
            return this.did_;
        }

        private void setDid(String value) {
            // Null is rejected here, so a set field always holds a real string.
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 1;
                this.did_ = value;
            }
        }

        public boolean hasPno() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getPno() {
            return this.pno_;
        }

        private void setPno(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 2;
                this.pno_ = value;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Written in field order, followed by unknown fields kept from parsing.
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, this.getDid());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, this.getPno());
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // Cached after the first count; -1 means not yet counted.
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // Example: did "x" and pno "13" give (1+1+1) + (1+1+2) = 7 bytes.
                    size += CodedOutputStream.computeStringSize(1, this.getDid());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeStringSize(2, this.getPno());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static ApiBaseRingRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Any well-formed bytes parse, since no field is required; empty input gives a message
            // with nothing set, and malformed input throws InvalidProtocolBufferException.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ApiBaseRingRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ApiBaseRingRequest.Builder newBuilder(ApiBaseRingRequest prototype) {
            // The new builder holds every field that prototype has set.
            return (ApiBaseRingRequest.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ApiBaseRingRequest();
                case IS_INITIALIZED:
                    // No required fields: always initialized, signalled by a non-null answer.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ApiBaseRingRequest.Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ApiBaseRingRequest other = (ApiBaseRingRequest) arg1;
                    // Merge visitor: a field set in other wins; the bits are ORed so a field set
                    // in either message is set afterwards.
                    this.did_ = visitor.visitString(this.hasDid(), this.did_, other.hasDid(), other.did_);
                    this.pno_ = visitor.visitString(this.hasPno(), this.pno_, other.hasPno(), other.pno_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }

                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;

                    while (!done) {
                        try {
                            // 0 marks the end of input and ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.bitField0_ |= 1;
                                    // A later occurrence of the same field replaces the earlier
                                    // one.
                                    this.did_ = input.readString();
                                    break;
                                case 18:
                                    this.bitField0_ |= 2;
                                    this.pno_ = input.readString();
                                    break;
                                default:
                                    // Unknown fields are kept for writeTo; an end-group tag makes
                                    // this false and stops parsing.
                                    if (!this.parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod throws no checked exception; the
                            // partly read message travels with the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // The parse case falls into this one: parsing fills this, and the default instance
                // is what is returned.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // One parser for all threads, created lazily under the class lock; the
                    // volatile field makes the check outside the lock sound.
                    if (PARSER == null) {
                        synchronized (ApiBaseRingRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    // Methods this type does not handle throw.
                    throw new UnsupportedOperationException();
            }
        }

        public static ApiBaseRingRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApiBaseRingRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Created and frozen when the class loads; newBuilder and the parser start from it.
            DEFAULT_INSTANCE = new ApiBaseRingRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ApiBaseRingRequest, ApiBaseRingRequest.Builder> implements ApiBaseRingRequestOrBuilder {
            private Builder() {
                super(ApiBaseRingRequest.DEFAULT_INSTANCE);
            }

            public boolean hasDid() {
                return this.instance.hasDid();
            }

            public String getDid() {
                return this.instance.getDid();
            }

            public ApiBaseRingRequest.Builder setDid(String value) {
                // Copies the instance first if build already handed it out, so built messages do
                // not change.
                this.copyOnWrite();
                this.instance.setDid(value);
                return this;
            }

            public boolean hasPno() {
                return this.instance.hasPno();
            }

            public String getPno() {
                return this.instance.getPno();
            }

            public ApiBaseRingRequest.Builder setPno(String value) {
                this.copyOnWrite();
                this.instance.setPno(value);
                return this;
            }
        }
    }

    /**
     * Read side shared by message and builder.
     */
    public interface ApiBaseRingRequestOrBuilder extends MessageLiteOrBuilder {
        boolean hasDid();

        String getDid();

        boolean hasPno();

        String getPno();
    }
}
