/*
 * Defines a protobuf-lite message that holds two nested request messages and five string fields,
 * along with its Builder and a read-only interface that both share. Each field has a presence bit
 * in bitField0_. The private setters and the stream parser raise these bits, and writeTo and
 * getSerializedSize read them, so only fields that were set or parsed go on the wire. Callers
 * build instances through newBuilder, which copies the immutable default instance before the first
 * write. They read messages back with parseFrom, which runs through the MERGE_FROM_STREAM case of
 * dynamicMethod. Strings start empty and an absent nested message reads as its default instance,
 * so no getter returns null.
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

public final class GenRingOrderRequestProtobuf {
    /**
     * Private, so the holder class cannot be instantiated; it only groups the message, the builder
     * and the interface.
     */
    private GenRingOrderRequestProtobuf() {
    }

    /**
     * Registers nothing, because no extensions are declared here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code GenRingOrderRequest}: generates the order of one charged ring with the
     * ring id, its fee in fen, the pay type ("1" Alipay, "2" WeChat, "4" Huawei), the Huawei-only
     * extra data and the order type ("1" one ring). All fields are optional.
     */
    public static final class GenRingOrderRequest extends GeneratedMessageLite<GenRingOrderRequest, GenRingOrderRequest.Builder> implements GenRingOrderRequestOrBuilder {
        /**
         * Field numbers used on the wire. Every field here is length-delimited, so its tag in
         * MERGE_FROM_STREAM is number << 3 | 2; for example, field 3 arrives as tag 26.
         */
        public static final int BREQ_FIELD_NUMBER = 1;
        /**
         * Stays null until set or parsed, and getBreq then substitutes the default instance. Test
         * presence with hasBreq, not with a null check on the getter.
         */
        private ApiBaseRequestProtobuf.ApiBaseRequest breq_;
        public static final int BRREQ_FIELD_NUMBER = 2;
        private ApiBaseRingRequestProtobuf.ApiBaseRingRequest brreq_;
        public static final int ID_FIELD_NUMBER = 3;
        private String id_;
        public static final int FEE_FIELD_NUMBER = 4;
        private String fee_;
        public static final int PAYTP_FIELD_NUMBER = 5;
        private String paytp_;
        public static final int EXT_FIELD_NUMBER = 6;
        private String ext_;
        public static final int ODTP_FIELD_NUMBER = 7;
        private String odtp_;
        /**
         * Shared, empty, immutable instance that parsing, builders and getDefaultInstance all
         * start from.
         */
        private static final GenRingOrderRequest DEFAULT_INSTANCE;
        /**
         * Presence bits: 1 breq, 2 brreq, 4 id, 8 fee, 16 paytp, 32 ext, 64 odtp. A bit is raised
         * by the matching setter, by parsing that field or by a merge, and nothing here ever
         * clears it.
         */
        private int bitField0_;
        /**
         * Created lazily in GET_PARSER under a class lock; it is volatile so the double-checked
         * read sees a fully built parser.
         */
        private static volatile Parser<GenRingOrderRequest> PARSER;

        /**
         * Strings start as "" so getters return "" for unset fields. Only the has methods can tell
         * an unset field from one set to the empty string.
         */
        private GenRingOrderRequest() {
            this.id_ = "";
            this.fee_ = "";
            this.paytp_ = "";
            this.ext_ = "";
            this.odtp_ = "";
        }

        public boolean hasBreq() {
            return (this.bitField0_ & 1) == 1;
        }

        public ApiBaseRequestProtobuf.ApiBaseRequest getBreq() {
            return this.breq_ == null ? ApiBaseRequestProtobuf.ApiBaseRequest.getDefaultInstance() : this.breq_;
        }

        /**
         * Private, so changes go only through Builder, which calls copyOnWrite first so that built
         * messages and the default instance stay unchanged. Null is rejected rather than treated
         * as clearing the field.
         */
        private void setBreq(ApiBaseRequestProtobuf.ApiBaseRequest value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 1;
                this.breq_ = value;
            }
        }

        public boolean hasBrreq() {
            return (this.bitField0_ & 2) == 2;
        }

        public ApiBaseRingRequestProtobuf.ApiBaseRingRequest getBrreq() {
            return this.brreq_ == null ? ApiBaseRingRequestProtobuf.ApiBaseRingRequest.getDefaultInstance() : this.brreq_;
        }

        private void setBrreq(ApiBaseRingRequestProtobuf.ApiBaseRingRequest value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 2;
                this.brreq_ = value;
            }
        }

        public boolean hasId() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getId() {
            return this.id_;
        }

        /**
         * Setting "" still raises bit 4, so an empty id is written on the wire, while an unset id
         * is not.
         */
        private void setId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 4;
                this.id_ = value;
            }
        }

        public boolean hasFee() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getFee() {
            return this.fee_;
        }

        private void setFee(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 8;
                this.fee_ = value;
            }
        }

        public boolean hasPaytp() {
            return (this.bitField0_ & 16) == 16;
        }

        public String getPaytp() {
            return this.paytp_;
        }

        private void setPaytp(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 16;
                this.paytp_ = value;
            }
        }

        public boolean hasExt() {
            return (this.bitField0_ & 32) == 32;
        }

        public String getExt() {
            return this.ext_;
        }

        private void setExt(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 32;
                this.ext_ = value;
            }
        }

        public boolean hasOdtp() {
            return (this.bitField0_ & 64) == 64;
        }

        public String getOdtp() {
            return this.odtp_;
        }

        private void setOdtp(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 64;
                this.odtp_ = value;
            }
        }

        /**
         * Writes only fields whose presence bit is set, in field-number order. It then writes back
         * the unknown fields kept from parsing, so a parse-and-write round trip does not drop
         * them.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.getBreq());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.getBrreq());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, this.getId());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeString(4, this.getFee());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeString(5, this.getPaytp());
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeString(6, this.getExt());
            }

            if ((this.bitField0_ & 64) == 64) {
                output.writeString(7, this.getOdtp());
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * The result is cached in memoizedSerializedSize, where -1 means not yet computed. The
         * cache stays correct because a built message no longer changes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.getBreq());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, this.getBrreq());
                }

                if ((this.bitField0_ & 4) == 4) {
                    // computeStringSize counts the tag, the length prefix and the UTF-8 bytes; for
                    // example, an id of "abc" costs 1 + 1 + 3 = 5 bytes.
                    size += CodedOutputStream.computeStringSize(3, this.getId());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeStringSize(4, this.getFee());
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeStringSize(5, this.getPaytp());
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeStringSize(6, this.getExt());
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeStringSize(7, this.getOdtp());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Throws InvalidProtocolBufferException on malformed input. An empty array gives a message
         * with no presence bits set.
         */
        public static GenRingOrderRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GenRingOrderRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every set field of prototype into a fresh builder.
         */
        public static GenRingOrderRequest.Builder newBuilder(GenRingOrderRequest prototype) {
            return (GenRingOrderRequest.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Single entry point that the lite runtime calls to create, merge, parse and look up the
         * parser. The method case decides what arg0 and arg1 hold.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GenRingOrderRequest();
                // Any non-null result counts as initialized; there are no required fields to
                // check.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze, because the message has no repeated or map fields.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new GenRingOrderRequest.Builder();
                // Used for merging and comparing, with arg0 as the visitor and arg1 as the other
                // message. String fields pass their presence flags so the visitor can choose which
                // side wins, while nested messages use null to mean absent.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    GenRingOrderRequest other = (GenRingOrderRequest) arg1;
                    this.breq_ = visitor.visitMessage(this.breq_, other.breq_);
                    this.brreq_ = visitor.visitMessage(this.brreq_, other.brreq_);
                    this.id_ = visitor.visitString(this.hasId(), this.id_, other.hasId(), other.id_);
                    this.fee_ = visitor.visitString(this.hasFee(), this.fee_, other.hasFee(), other.fee_);
                    this.paytp_ = visitor.visitString(this.hasPaytp(), this.paytp_, other.hasPaytp(), other.paytp_);
                    this.ext_ = visitor.visitString(this.hasExt(), this.ext_, other.hasExt(), other.ext_);
                    this.odtp_ = visitor.visitString(this.hasOdtp(), this.odtp_, other.hasOdtp(), other.odtp_);
                    // Only a merge unions the presence bits, so a field set in either message
                    // counts as set afterwards.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }

                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    // Reads one tag at a time until end of input (tag 0) or until
                    // parseUnknownField declines a tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If breq was
                                // already present, the newly read message is merged onto it, so
                                // repeated occurrences combine field by field instead of the last
                                // one replacing the first.
                                case 10: {
                                    ApiBaseRequestProtobuf.ApiBaseRequest.Builder subBuilder = null;
                                    if ((this.bitField0_ & 1) == 1) {
                                        subBuilder = this.breq_.toBuilder();
                                    }

                                    this.breq_ = input.readMessage(ApiBaseRequestProtobuf.ApiBaseRequest.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.breq_);
                                        this.breq_ = subBuilder.buildPartial();
                                    }

                                    this.bitField0_ |= 1;
                                    break;
                                }
                                case 18: {
                                    ApiBaseRingRequestProtobuf.ApiBaseRingRequest.Builder subBuilder = null;
                                    if ((this.bitField0_ & 2) == 2) {
                                        subBuilder = this.brreq_.toBuilder();
                                    }

                                    this.brreq_ = input.readMessage(ApiBaseRingRequestProtobuf.ApiBaseRingRequest.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.brreq_);
                                        this.brreq_ = subBuilder.buildPartial();
                                    }

                                    this.bitField0_ |= 2;
                                    break;
                                }
                                // String fields are last-one-wins: a second tag 26 overwrites the
                                // first id.
                                case 26:
                                    this.bitField0_ |= 4;
                                    this.id_ = input.readString();
                                    break;
                                case 34:
                                    this.bitField0_ |= 8;
                                    this.fee_ = input.readString();
                                    break;
                                case 42:
                                    this.bitField0_ |= 16;
                                    this.paytp_ = input.readString();
                                    break;
                                case 50:
                                    this.bitField0_ |= 32;
                                    this.ext_ = input.readString();
                                    break;
                                case 58:
                                    this.bitField0_ |= 64;
                                    this.odtp_ = input.readString();
                                    break;
                                default:
                                    // Unknown tags are kept in unknownFields and later written
                                    // back by writeTo. A false return stops the loop.
                                    if (!this.parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so parse errors leave
                            // wrapped in a RuntimeException that carries the partly filled
                            // message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are first turned into
                            // InvalidProtocolBufferException, so they arrive in the same form as
                            // parse errors.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // Control also reaches this case from the stream-merge loop, which therefore
                // returns the default instance too. The parsed data lives in this message, not in
                // the returned value.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (GenRingOrderRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                // Any other request is unsupported and throws.
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GenRingOrderRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GenRingOrderRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // makeImmutable lets builders share this instance until their first write.
            DEFAULT_INSTANCE = new GenRingOrderRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Wraps a mutable instance, and each setter calls copyOnWrite first, so a message already
         * built from this builder is not changed by later sets.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GenRingOrderRequest, GenRingOrderRequest.Builder> implements GenRingOrderRequestOrBuilder {
            private Builder() {
                super(GenRingOrderRequest.DEFAULT_INSTANCE);
            }

            public boolean hasBreq() {
                return this.instance.hasBreq();
            }

            public ApiBaseRequestProtobuf.ApiBaseRequest getBreq() {
                return this.instance.getBreq();
            }

            public GenRingOrderRequest.Builder setBreq(ApiBaseRequestProtobuf.ApiBaseRequest value) {
                this.copyOnWrite();
                this.instance.setBreq(value);
                return this;
            }

            /**
             * Builds the nested builder right away, so later changes to builderForValue do not
             * reach this message.
             */
            public GenRingOrderRequest.Builder setBreq(ApiBaseRequestProtobuf.ApiBaseRequest.Builder builderForValue) {
                return setBreq(builderForValue.build());
            }

            public boolean hasBrreq() {
                return this.instance.hasBrreq();
            }

            public ApiBaseRingRequestProtobuf.ApiBaseRingRequest getBrreq() {
                return this.instance.getBrreq();
            }

            public GenRingOrderRequest.Builder setBrreq(ApiBaseRingRequestProtobuf.ApiBaseRingRequest value) {
                this.copyOnWrite();
                this.instance.setBrreq(value);
                return this;
            }

            public GenRingOrderRequest.Builder setBrreq(ApiBaseRingRequestProtobuf.ApiBaseRingRequest.Builder builderForValue) {
                return setBrreq(builderForValue.build());
            }

            public boolean hasId() {
                return this.instance.hasId();
            }

            public String getId() {
                return this.instance.getId();
            }

            public GenRingOrderRequest.Builder setId(String value) {
                this.copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public boolean hasFee() {
                return this.instance.hasFee();
            }

            public String getFee() {
                return this.instance.getFee();
            }

            public GenRingOrderRequest.Builder setFee(String value) {
                this.copyOnWrite();
                this.instance.setFee(value);
                return this;
            }

            public boolean hasPaytp() {
                return this.instance.hasPaytp();
            }

            public String getPaytp() {
                return this.instance.getPaytp();
            }

            public GenRingOrderRequest.Builder setPaytp(String value) {
                this.copyOnWrite();
                this.instance.setPaytp(value);
                return this;
            }

            public boolean hasExt() {
                return this.instance.hasExt();
            }

            public String getExt() {
                return this.instance.getExt();
            }

            public GenRingOrderRequest.Builder setExt(String value) {
                this.copyOnWrite();
                this.instance.setExt(value);
                return this;
            }

            public boolean hasOdtp() {
                return this.instance.hasOdtp();
            }

            public String getOdtp() {
                return this.instance.getOdtp();
            }

            public GenRingOrderRequest.Builder setOdtp(String value) {
                this.copyOnWrite();
                this.instance.setOdtp(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so readers can accept either one.
     */
    public interface GenRingOrderRequestOrBuilder extends MessageLiteOrBuilder {
        boolean hasBreq();

        ApiBaseRequestProtobuf.ApiBaseRequest getBreq();

        boolean hasBrreq();

        ApiBaseRingRequestProtobuf.ApiBaseRingRequest getBrreq();

        boolean hasId();

        String getId();

        boolean hasFee();

        String getFee();

        boolean hasPaytp();

        String getPaytp();

        boolean hasExt();

        String getExt();

        boolean hasOdtp();

        String getOdtp();
    }
}
