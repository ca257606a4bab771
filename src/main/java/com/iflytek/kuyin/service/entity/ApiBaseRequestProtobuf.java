/*
 * Defines the protobuf-lite message ApiBaseRequest with three optional strings, its Builder and
 * the read interface both share. A builder changes its instance through the message's private
 * setters, each of which also sets a presence bit, and writeTo and getSerializedSize emit only
 * fields whose bit is set. dynamicMethod is the one hook the protobuf runtime calls to create,
 * merge, parse and check instances and to fetch the parser.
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

public final class ApiBaseRequestProtobuf {
    private ApiBaseRequestProtobuf() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code ApiBaseRequest}: the common header of every protobuf request. All three
     * string fields are optional.
     */
    public static final class ApiBaseRequest extends GeneratedMessageLite<ApiBaseRequest, ApiBaseRequest.Builder> implements ApiBaseRequestOrBuilder {
        /**
         * Wire tag = field number × 8 + wire type 2 (length-delimited): fields 1, 2 and 3 give
         * tags 10, 18 and 26, as matched in MERGE_FROM_STREAM.
         */
        public static final int USID_FIELD_NUMBER = 1;
        private String usid_;
        public static final int VER_FIELD_NUMBER = 2;
        private String ver_;
        public static final int CHL_FIELD_NUMBER = 3;
        private String chl_;
        private static final ApiBaseRequest DEFAULT_INSTANCE;
        /**
         * Presence bits: 1 usid, 2 ver, 4 chl. A field set to an empty string still has its bit
         * and is still written.
         */
        private int bitField0_;
        /**
         * Created on the first GET_PARSER; volatile so the double-checked lock hands other threads
         * a fully built parser.
         */
        private static volatile Parser<ApiBaseRequest> PARSER;

        /**
         * Unset fields read as empty strings, never null.
         */
        private ApiBaseRequest() {
            this.usid_ = "";
            this.ver_ = "";
            this.chl_ = "";
        }

        public boolean hasUsid() {
            // Example: bitField0_ 5 (binary 101) means usid and chl are set and ver is not, so
            // hasUsid is true.
            return (this.bitField0_ & 1) == 1;
        }

        public String getUsid() {
            return this.usid_;
        }

        private void setUsid(String value) {
            // Only Builder.setUsid reaches this private setter; null throws rather than being
            // stored, so the getter never returns null.
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 1;
                this.usid_ = value;
            }
        }

        public boolean hasVer() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getVer() {
            return this.ver_;
        }

        private void setVer(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 2;
                this.ver_ = value;
            }
        }

        public boolean hasChl() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getChl() {
            return this.chl_;
        }

        private void setChl(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 4;
                this.chl_ = value;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in number order, then any unknown fields kept from parsing, so a
            // parsed and rewritten message keeps data this class does not know.
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, this.getUsid());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, this.getVer());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, this.getChl());
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 means not computed yet. A builder copies its instance before writing to one it
            // has already built, so a built message never changes and its cached size stays valid.
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // Example: usid "abc" costs 1 tag byte + 1 length byte + 3 bytes = 5.
                    size += CodedOutputStream.computeStringSize(1, this.getUsid());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeStringSize(2, this.getVer());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeStringSize(3, this.getChl());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static ApiBaseRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ApiBaseRequest.Builder newBuilder(ApiBaseRequest prototype) {
            // Starts empty and merges prototype in, so the builder begins with every field
            // prototype has set.
            return (ApiBaseRequest.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * arg0 and arg1 mean different things per method, as each case casts them.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ApiBaseRequest();
                case IS_INITIALIZED:
                    // No required fields, so any instance counts as initialized; the runtime reads
                    // a non-null answer as yes.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ApiBaseRequest.Builder();
                case VISIT:
                    // VISIT serves both merging and equality. With the merge visitor a field set
                    // in other takes other's value, and the bits are ORed so a field set on either
                    // side stays set.
                    Visitor visitor = (Visitor) arg0;
                    ApiBaseRequest other = (ApiBaseRequest) arg1;
                    this.usid_ = visitor.visitString(this.hasUsid(), this.usid_, other.hasUsid(), other.usid_);
                    this.ver_ = visitor.visitString(this.hasVer(), this.ver_, other.hasVer(), other.ver_);
                    this.chl_ = visitor.visitString(this.hasChl(), this.chl_, other.hasChl(), other.chl_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }

                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;

                    while (!done) {
                        try {
                            // readTag gives 0 at the end of the input, which ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // A repeated occurrence of a field overwrites the earlier
                                    // value: the last one read wins.
                                    this.bitField0_ |= 1;
                                    this.usid_ = input.readString();
                                    break;
                                case 18:
                                    this.bitField0_ |= 2;
                                    this.ver_ = input.readString();
                                    break;
                                case 26:
                                    this.bitField0_ |= 4;
                                    this.chl_ = input.readString();
                                    break;
                                default:
                                    // Unknown tags are kept in unknownFields for writeTo; false
                                    // comes back for an end-group tag, which stops reading.
                                    if (!this.parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so errors leave
                            // wrapped in RuntimeException with the message read so far attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // Reached also by falling out of the parse loop; the parsed data lives in this,
                // not in the value returned.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: one parser shared by all threads, built only on
                    // first use.
                    if (PARSER == null) {
                        synchronized (ApiBaseRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ApiBaseRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApiBaseRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Built once at class load and frozen; newBuilder, getDefaultInstance and the parser
            // all start from it.
            DEFAULT_INSTANCE = new ApiBaseRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ApiBaseRequest, ApiBaseRequest.Builder> implements ApiBaseRequestOrBuilder {
            private Builder() {
                super(ApiBaseRequest.DEFAULT_INSTANCE);
            }

            public boolean hasUsid() {
                return this.instance.hasUsid();
            }

            public String getUsid() {
                return this.instance.getUsid();
            }

            public ApiBaseRequest.Builder setUsid(String value) {
                // copyOnWrite keeps a message already returned by build from changing when the
                // builder is used again.
                this.copyOnWrite();
                this.instance.setUsid(value);
                return this;
            }

            public boolean hasVer() {
                return this.instance.hasVer();
            }

            public String getVer() {
                return this.instance.getVer();
            }

            public ApiBaseRequest.Builder setVer(String value) {
                this.copyOnWrite();
                this.instance.setVer(value);
                return this;
            }

            public boolean hasChl() {
                return this.instance.hasChl();
            }

            public String getChl() {
                return this.instance.getChl();
            }

            public ApiBaseRequest.Builder setChl(String value) {
                this.copyOnWrite();
                this.instance.setChl(value);
                return this;
            }
        }
    }

    /**
     * Read methods shared by message and builder, so code can take either.
     */
    public interface ApiBaseRequestOrBuilder extends MessageLiteOrBuilder {
        boolean hasUsid();

        String getUsid();

        boolean hasVer();

        String getVer();

        boolean hasChl();

        String getChl();
    }
}
