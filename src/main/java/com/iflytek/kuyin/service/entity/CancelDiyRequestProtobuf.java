/*
 * Defines the protobuf-lite message CancelDiyRequest: a nested ApiBaseRequest header as field 1
 * and the string pno as field 2, both required, plus its Builder and read interface. Builders set
 * fields through private setters that mark presence bits, and build fails unless both are set.
 * Parsing runs through MERGE_FROM_STREAM, where a repeated header is merged into the earlier one,
 * and IS_INITIALIZED checks the required fields and can cache the answer in memoizedIsInitialized.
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

public final class CancelDiyRequestProtobuf {
    private CancelDiyRequestProtobuf() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code CancelDiyRequest}: unsubscribes the DIY colour-ring VIP of the phone
     * number pno. Both fields are required.
     */
    public static final class CancelDiyRequest extends GeneratedMessageLite<CancelDiyRequest, CancelDiyRequest.Builder> implements CancelDiyRequestOrBuilder {
        /**
         * Field 1 is a nested message, also length-delimited, so its tag is 1 × 8 + 2 = 10; pno's
         * is 18.
         */
        public static final int BREQ_FIELD_NUMBER = 1;
        private ApiBaseRequestProtobuf.ApiBaseRequest breq_;
        public static final int PNO_FIELD_NUMBER = 2;
        private String pno_;
        private static final CancelDiyRequest DEFAULT_INSTANCE;
        /**
         * -1 not yet known, 0 missing a required field, 1 complete; only IS_INITIALIZED with arg0
         * true stores 0 or 1.
         */
        private byte memoizedIsInitialized;
        /**
         * Bit 1 breq, bit 2 pno.
         */
        private int bitField0_;
        private static volatile Parser<CancelDiyRequest> PARSER;

        private CancelDiyRequest() {
            this.memoizedIsInitialized = -1;
            this.pno_ = "";
        }

        public boolean hasBreq() {
            return (this.bitField0_ & 1) == 1;
        }

        public ApiBaseRequestProtobuf.ApiBaseRequest getBreq() {
            // Never null to callers: an unset header reads as the empty default header, while
            // hasBreq tells whether it was set.
            return this.breq_ == null ? ApiBaseRequestProtobuf.ApiBaseRequest.getDefaultInstance() : this.breq_;
        }

        private void setBreq(ApiBaseRequestProtobuf.ApiBaseRequest value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.breq_ = value;
                this.bitField0_ |= 1;
            }
        }

        private void setBreq(ApiBaseRequestProtobuf.ApiBaseRequest.Builder builderForValue) {
            // The header builder is built here, so later changes to it do not reach this message;
            // a null builder throws NullPointerException at build.
            this.breq_ = builderForValue.build();
            this.bitField0_ |= 1;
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
            if ((this.bitField0_ & 1) == 1) {
                // writeMessage emits tag 10, the header's byte size, then the header's own bytes.
                output.writeMessage(1, this.getBreq());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, this.getPno());
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // Example: a header holding usid "abc" is 5 bytes, so field 1 costs 1 + 1 + 5
                    // = 7; an 11-digit pno adds 1 + 1 + 11 = 13, giving 20.
                    size += CodedOutputStream.computeMessageSize(1, this.getBreq());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeStringSize(2, this.getPno());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static CancelDiyRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Also checks the required fields: bytes lacking breq or pno throw
            // InvalidProtocolBufferException rather than giving a half-filled message.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CancelDiyRequest.Builder newBuilder() {
            // The builder starts with neither field set; build throws unless both setBreq and
            // setPno ran first.
            return DEFAULT_INSTANCE.toBuilder();
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CancelDiyRequest();
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    } else if (isInitialized == 0) {
                        return null;
                    } else {
                        // arg0 tells whether the answer may be cached.
                        boolean shouldMemoize = (Boolean) arg0;
                        // getBreq().isInitialized() holds for any header, since ApiBaseRequest has
                        // no required fields, so the test comes down to both bits being set.
                        // Example: breq set, pno unset gives false, and with arg0 true 0 is
                        // cached, so later checks return null at once.
                        boolean initialized = this.hasBreq() && this.hasPno() && this.getBreq().isInitialized();
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                        }

                        // A non-null answer means initialized.
                        return initialized ? DEFAULT_INSTANCE : null;
                    }
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new CancelDiyRequest.Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    CancelDiyRequest other = (CancelDiyRequest) arg1;
                    // If both sides have a header the merge visitor merges them; otherwise the one
                    // present is taken.
                    this.breq_ = visitor.visitMessage(this.breq_, other.breq_);
                    this.pno_ = visitor.visitString(this.hasPno(), this.pno_, other.hasPno(), other.pno_);
                    // Bits ORed so a field set in either message stays set.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }

                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    ApiBaseRequestProtobuf.ApiBaseRequest.Builder subBuilder = null;
                                    // A header already read is kept and the new one merged into
                                    // it, as protobuf does when a message field occurs twice.
                                    if ((this.bitField0_ & 1) == 1) {
                                        subBuilder = this.breq_.toBuilder();
                                    }

                                    this.breq_ = input.readMessage(ApiBaseRequestProtobuf.ApiBaseRequest.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.breq_);
                                        // buildPartial skips the required-field check; parseFrom
                                        // checks the whole message once parsing ends.
                                        this.breq_ = subBuilder.buildPartial();
                                    }

                                    this.bitField0_ |= 1;
                                    break;
                                case 18:
                                    this.bitField0_ |= 2;
                                    // A later pno replaces an earlier one.
                                    this.pno_ = input.readString();
                                    break;
                                default:
                                    // Unknown fields go to unknownFields and are written back by
                                    // writeTo; an end-group tag returns false and ends the loop.
                                    if (!this.parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped since dynamicMethod throws no checked exception; the message
                            // read so far rides along.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // Also reached by falling out of the parse loop; the parsed results stay in this.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazy, double-checked creation of one shared parser; volatile makes the outer
                    // check sound.
                    if (PARSER == null) {
                        synchronized (CancelDiyRequest.class) {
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

        public static CancelDiyRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CancelDiyRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Frozen at class load; newBuilder and the parser start from this empty instance.
            DEFAULT_INSTANCE = new CancelDiyRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CancelDiyRequest, CancelDiyRequest.Builder> implements CancelDiyRequestOrBuilder {
            private Builder() {
                super(CancelDiyRequest.DEFAULT_INSTANCE);
            }

            public boolean hasBreq() {
                return this.instance.hasBreq();
            }

            public ApiBaseRequestProtobuf.ApiBaseRequest getBreq() {
                return this.instance.getBreq();
            }

            public CancelDiyRequest.Builder setBreq(ApiBaseRequestProtobuf.ApiBaseRequest value) {
                // copyOnWrite keeps messages already built from this builder unchanged.
                this.copyOnWrite();
                this.instance.setBreq(value);
                return this;
            }

            /**
             * Same as setBreq(value) but builds the header from builderForValue first.
             */
            public CancelDiyRequest.Builder setBreq(ApiBaseRequestProtobuf.ApiBaseRequest.Builder builderForValue) {
                this.copyOnWrite();
                this.instance.setBreq(builderForValue);
                return this;
            }

            public boolean hasPno() {
                return this.instance.hasPno();
            }

            public String getPno() {
                return this.instance.getPno();
            }

            public CancelDiyRequest.Builder setPno(String value) {
                this.copyOnWrite();
                this.instance.setPno(value);
                return this;
            }
        }
    }

    /**
     * Read methods common to the message and its builder.
     */
    public interface CancelDiyRequestOrBuilder extends MessageLiteOrBuilder {
        boolean hasBreq();

        ApiBaseRequestProtobuf.ApiBaseRequest getBreq();

        boolean hasPno();

        String getPno();
    }
}
