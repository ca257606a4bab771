/*
 * Defines the protobuf-lite message QueryOrderResultRequest. It has one nested ApiBaseRequest
 * field (breq, field 1) and four string fields (pno, pcgid, tp and odid, fields 2 to 5). Each
 * field has a presence bit in bitField0_: setters raise it, clear methods lower it and restore the
 * default, and writeTo and getSerializedSize emit only fields whose bit is set. The built message
 * exposes only getters and has-methods; every change goes through Builder, which copies the
 * message on write and then calls the private mutators. Parsing, building, merging and the
 * initialization check are all dispatched through dynamicMethod, which the GeneratedMessageLite
 * base calls with a MethodToInvoke selector.
 */
package com.iflytek.kuyin.service.entity;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder with a private constructor, so it cannot be instantiated. It only nests the
 * message, its builder and its read interface.
 */
public final class QueryOrderResultRequestProtobuf {
    private QueryOrderResultRequestProtobuf() {
    }

    /**
     * Does nothing, because this holder declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Immutable once built. The setters below are private, and within this holder they are reached
     * only through Builder, which works on its own copy.
     */
    public static final class QueryOrderResultRequest extends GeneratedMessageLite<QueryOrderResultRequest, QueryOrderResultRequest.Builder> implements QueryOrderResultRequestOrBuilder {
        /**
         * Field numbers tie to the wire tags read in MERGE_FROM_STREAM. For these length-delimited
         * fields the tag is number * 8 + 2, so field 1 gives tag 10 and field 5 gives tag 42.
         */
        public static final int BREQ_FIELD_NUMBER = 1;
        private ApiBaseRequestProtobuf.ApiBaseRequest breq_;
        public static final int PNO_FIELD_NUMBER = 2;
        private String pno_;
        public static final int PCGID_FIELD_NUMBER = 3;
        private String pcgid_;
        public static final int TP_FIELD_NUMBER = 4;
        private String tp_;
        public static final int ODID_FIELD_NUMBER = 5;
        private String odid_;
        /**
         * Shared empty, immutable message built in the static block. Parsers, new builders and
         * cleared string fields all start from it.
         */
        private static final QueryOrderResultRequest DEFAULT_INSTANCE;
        /**
         * Caches the IS_INITIALIZED answer: -1 means not yet computed, 0 means a required field is
         * known to be missing, and 1 means the message is known to be complete.
         */
        private byte memoizedIsInitialized;
        /**
         * Presence bits are 1 for breq, 2 for pno, 4 for pcgid, 8 for tp and 16 for odid. A string
         * field can hold its default value and still count as present when its bit is set, so
         * has-methods, not value checks, decide what is written.
         */
        private int bitField0_;
        /**
         * Created lazily under the class lock in GET_PARSER. It is volatile so that the unlocked
         * first read sees a fully built parser.
         */
        private static volatile Parser<QueryOrderResultRequest> PARSER;

        /**
         * String fields start at their default so getters never return null. breq_ stays null, and
         * getBreq substitutes the ApiBaseRequest default instead.
         */
        private QueryOrderResultRequest() {
            this.memoizedIsInitialized = -1;
            this.pno_ = "";
            this.pcgid_ = "";
            this.tp_ = "";
            this.odid_ = "";
        }

        public boolean hasBreq() {
            return (this.bitField0_ & 1) == 1;
        }

        public ApiBaseRequestProtobuf.ApiBaseRequest getBreq() {
            // Never returns null: an unset breq reads as the ApiBaseRequest default instance, so
            // use hasBreq to tell set from unset.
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
            this.breq_ = builderForValue.build();
            this.bitField0_ |= 1;
        }

        /**
         * If breq_ already holds a non-default message, value is merged into it field by field. If
         * breq_ is null or the default instance, value replaces it outright. Either way the bit is
         * set, so merging in an empty message still marks breq present.
         */
        private void mergeBreq(ApiBaseRequestProtobuf.ApiBaseRequest value) {
            if (this.breq_ != null && this.breq_ != ApiBaseRequestProtobuf.ApiBaseRequest.getDefaultInstance()) {
                this.breq_ = ApiBaseRequestProtobuf.ApiBaseRequest.newBuilder(this.breq_).mergeFrom(value).buildPartial();
            } else {
                this.breq_ = value;
            }

            this.bitField0_ |= 1;
        }

        private void clearBreq() {
            this.breq_ = null;
            // -2 has every bit set except the lowest, so this clears only the breq presence bit.
            // The masks -3, -5, -9 and -17 below clear bits 2, 4, 8 and 16 in the same way.
            this.bitField0_ &= -2;
        }

        public boolean hasPno() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getPno() {
            return this.pno_;
        }

        /**
         * Encodes the current string as UTF-8 on every call; nothing is cached.
         */
        public ByteString getPnoBytes() {
            return ByteString.copyFromUtf8(this.pno_);
        }

        private void setPno(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 2;
                this.pno_ = value;
            }
        }

        private void clearPno() {
            this.bitField0_ &= -3;
            // Resets to the default instance's value rather than null, so getPno still returns a
            // string after clearing.
            this.pno_ = getDefaultInstance().getPno();
        }

        /**
         * Decodes the bytes as UTF-8 and stores only the resulting String.
         */
        private void setPnoBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 2;
                this.pno_ = value.toStringUtf8();
            }
        }

        /**
         * pcgid, like odid, is optional: IS_INITIALIZED never checks it.
         */
        public boolean hasPcgid() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getPcgid() {
            return this.pcgid_;
        }

        public ByteString getPcgidBytes() {
            return ByteString.copyFromUtf8(this.pcgid_);
        }

        private void setPcgid(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 4;
                this.pcgid_ = value;
            }
        }

        private void clearPcgid() {
            this.bitField0_ &= -5;
            this.pcgid_ = getDefaultInstance().getPcgid();
        }

        private void setPcgidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 4;
                this.pcgid_ = value.toStringUtf8();
            }
        }

        /**
         * tp is one of the three fields IS_INITIALIZED requires, together with breq and pno.
         */
        public boolean hasTp() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getTp() {
            return this.tp_;
        }

        public ByteString getTpBytes() {
            return ByteString.copyFromUtf8(this.tp_);
        }

        private void setTp(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 8;
                this.tp_ = value;
            }
        }

        private void clearTp() {
            this.bitField0_ &= -9;
            this.tp_ = getDefaultInstance().getTp();
        }

        private void setTpBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 8;
                this.tp_ = value.toStringUtf8();
            }
        }

        public boolean hasOdid() {
            return (this.bitField0_ & 16) == 16;
        }

        public String getOdid() {
            return this.odid_;
        }

        public ByteString getOdidBytes() {
            return ByteString.copyFromUtf8(this.odid_);
        }

        private void setOdid(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 16;
                this.odid_ = value;
            }
        }

        /**
         * Dropping bit 16 makes hasOdid false, so writeTo and getSerializedSize skip field 5.
         */
        private void clearOdid() {
            this.bitField0_ &= -17;
            this.odid_ = getDefaultInstance().getOdid();
        }

        private void setOdidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 16;
                this.odid_ = value.toStringUtf8();
            }
        }

        /**
         * Writes fields in ascending field-number order, and only those whose presence bit is set.
         * It then appends any unknown fields kept from parsing, so unrecognised data survives a
         * parse-and-reserialize round trip.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.getBreq());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, this.getPno());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, this.getPcgid());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeString(4, this.getTp());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeString(5, this.getOdid());
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // memoizedSerializedSize starts at -1 in the base class, and the built message does
            // not change, so the first computed total is cached for later calls.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.getBreq());
                }

                if ((this.bitField0_ & 2) == 2) {
                    // computeStringSize counts the tag, the varint length and the UTF-8 bytes. For
                    // example, pno "ab" costs 1 + 1 + 2 = 4 bytes.
                    size += CodedOutputStream.computeStringSize(2, this.getPno());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeStringSize(3, this.getPcgid());
                }

                // tp is counted only when bit 8 is set, even though IS_INITIALIZED requires it.
                // The size matches what writeTo emits, not whether the message is valid.
                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeStringSize(4, this.getTp());
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeStringSize(5, this.getOdid());
                }

                // Unknown fields are counted too, because writeTo also emits them.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Every parseFrom overload delegates to the base class with DEFAULT_INSTANCE as prototype.
         * Malformed input raises InvalidProtocolBufferException, and so does a parsed message that
         * lacks breq, pno or tp, because the base checks initialization afterwards.
         */
        public static QueryOrderResultRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryOrderResultRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryOrderResultRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryOrderResultRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryOrderResultRequest parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryOrderResultRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes as one message, so
         * several messages can share one stream.
         */
        public static QueryOrderResultRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryOrderResultRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QueryOrderResultRequest parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryOrderResultRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default, so a fresh builder has no presence bits set.
         */
        public static QueryOrderResultRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges prototype onto a fresh builder. Fields unset in prototype stay unset, and a set
         * breq is merged rather than replaced.
         */
        public static QueryOrderResultRequest.Builder newBuilder(QueryOrderResultRequest prototype) {
            return (QueryOrderResultRequest.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Single entry point the GeneratedMessageLite base uses to create, validate, merge and
         * parse. method selects the operation, and arg0 and arg1 carry its inputs.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean done;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new QueryOrderResultRequest();
                case IS_INITIALIZED:
                    // Answers from the cache when it is set. The base treats a non-null result as
                    // initialized and null as not, which is why DEFAULT_INSTANCE stands for true.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    } else if (isInitialized == 0) {
                        return null;
                    } else {
                        // arg0 says whether the answer should be recorded in
                        // memoizedIsInitialized.
                        boolean shouldMemoize = (Boolean) arg0;
                        // Required fields are checked in this order: breq, pno, tp, then breq's
                        // own required fields, and the first failure returns null. For example, a
                        // message with breq and tp but no pno stops at the second test.
                        if (!this.hasBreq()) {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = 0;
                            }

                            return null;
                        } else if (!this.hasPno()) {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = 0;
                            }

                            return null;
                        } else if (!this.hasTp()) {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = 0;
                            }

                            return null;
                        } else if (!this.getBreq().isInitialized()) {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = 0;
                            }

                            return null;
                        } else {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = 1;
                            }

                            return DEFAULT_INSTANCE;
                        }
                    }
                // Nothing to freeze, because every field holds an immutable String or a message
                // reference.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new QueryOrderResultRequest.Builder();
                case VISIT:
                    // arg0 is the visitor and arg1 the other message. Each field takes whatever
                    // the visitor returns for this message's value and the other's.
                    Visitor visitor = (Visitor) arg0;
                    QueryOrderResultRequest other = (QueryOrderResultRequest) arg1;
                    this.breq_ = (ApiBaseRequestProtobuf.ApiBaseRequest) visitor.visitMessage(this.breq_, other.breq_);
                    this.pno_ = visitor.visitString(this.hasPno(), this.pno_, other.hasPno(), other.pno_);
                    this.pcgid_ = visitor.visitString(this.hasPcgid(), this.pcgid_, other.hasPcgid(), other.pcgid_);
                    this.tp_ = visitor.visitString(this.hasTp(), this.tp_, other.hasTp(), other.tp_);
                    this.odid_ = visitor.visitString(this.hasOdid(), this.odid_, other.hasOdid(), other.odid_);
                    // Only a merge ORs in other's presence bits, so a field set in either message
                    // counts as set afterwards. Other visitors leave bitField0_ unchanged.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }

                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    done = false;

                    while (!done) {
                        try {
                            ApiBaseRequestProtobuf.ApiBaseRequest.Builder subBuilder;
                            String value;
                            // A tag packs the field number and wire type as number * 8 + type. All
                            // five fields here use type 2 (length-delimited), and tag 0 marks the
                            // end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    subBuilder = null;
                                    // If breq was already read, the new occurrence is merged into
                                    // it instead of replacing it, as the protobuf encoding rules
                                    // require for a repeated singular message field.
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
                                case 18:
                                    // If a string field appears more than once, the last value
                                    // read wins.
                                    value = input.readString();
                                    this.bitField0_ |= 2;
                                    this.pno_ = value;
                                    break;
                                case 26:
                                    value = input.readString();
                                    this.bitField0_ |= 4;
                                    this.pcgid_ = value;
                                    break;
                                case 34:
                                    value = input.readString();
                                    this.bitField0_ |= 8;
                                    this.tp_ = value;
                                    break;
                                case 42:
                                    value = input.readString();
                                    this.bitField0_ |= 16;
                                    this.odid_ = value;
                                    break;
                                default:
                                    // Unrecognised tags are kept in unknownFields. Parsing stops
                                    // early only when parseUnknownField returns false, for example
                                    // at an end-group tag.
                                    if (!this.parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // A parse error leaves this loop as a RuntimeException wrapping an
                            // InvalidProtocolBufferException that carries the partly filled
                            // message. The base parser unwraps it again.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain IOException is turned into an InvalidProtocolBufferException
                            // with the same message, so callers deal with one exception type.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                    // The parsed data was filled in place on this instance.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the unlocked test skips the lock once the parser
                    // exists, and the second test keeps two threads from both building one.
                    if (PARSER == null) {
                        synchronized (QueryOrderResultRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    // Any other MethodToInvoke value is rejected.
                    throw new UnsupportedOperationException();
            }
        }

        public static QueryOrderResultRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<QueryOrderResultRequest> parser() {
            // Returns the parser that GET_PARSER builds lazily.
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // The shared instance is frozen right after construction. Writes that start from it go
            // through Builder, which copies it first.
            DEFAULT_INSTANCE = new QueryOrderResultRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Mutable front end for the message. Reads pass straight to instance, and every write
         * first calls copyOnWrite, so a message already returned by build is never changed.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<QueryOrderResultRequest, QueryOrderResultRequest.Builder> implements QueryOrderResultRequestOrBuilder {
            private Builder() {
                // Begins on the shared default instance. The first copyOnWrite replaces it with a
                // private mutable copy.
                super(QueryOrderResultRequestProtobuf.QueryOrderResultRequest.DEFAULT_INSTANCE);
            }

            public boolean hasBreq() {
                return this.instance.hasBreq();
            }

            public ApiBaseRequestProtobuf.ApiBaseRequest getBreq() {
                return this.instance.getBreq();
            }

            public QueryOrderResultRequest.Builder setBreq(ApiBaseRequestProtobuf.ApiBaseRequest value) {
                // Must come before every mutation. Without it the write would land on the shared
                // default or on an already built message.
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).setBreq(value);
                return this;
            }

            public QueryOrderResultRequest.Builder setBreq(ApiBaseRequestProtobuf.ApiBaseRequest.Builder builderForValue) {
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).setBreq(builderForValue);
                return this;
            }

            /**
             * Merges into the existing breq as the private mergeBreq does, rather than replacing
             * it.
             */
            public QueryOrderResultRequest.Builder mergeBreq(ApiBaseRequestProtobuf.ApiBaseRequest value) {
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).mergeBreq(value);
                return this;
            }

            public QueryOrderResultRequest.Builder clearBreq() {
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).clearBreq();
                return this;
            }

            public boolean hasPno() {
                return this.instance.hasPno();
            }

            public String getPno() {
                return this.instance.getPno();
            }

            public ByteString getPnoBytes() {
                return this.instance.getPnoBytes();
            }

            public QueryOrderResultRequest.Builder setPno(String value) {
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).setPno(value);
                return this;
            }

            public QueryOrderResultRequest.Builder clearPno() {
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).clearPno();
                return this;
            }

            public QueryOrderResultRequest.Builder setPnoBytes(ByteString value) {
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).setPnoBytes(value);
                return this;
            }

            public boolean hasPcgid() {
                return this.instance.hasPcgid();
            }

            public String getPcgid() {
                return this.instance.getPcgid();
            }

            public ByteString getPcgidBytes() {
                return this.instance.getPcgidBytes();
            }

            public QueryOrderResultRequest.Builder setPcgid(String value) {
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).setPcgid(value);
                return this;
            }

            public QueryOrderResultRequest.Builder clearPcgid() {
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).clearPcgid();
                return this;
            }

            public QueryOrderResultRequest.Builder setPcgidBytes(ByteString value) {
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).setPcgidBytes(value);
                return this;
            }

            public boolean hasTp() {
                return this.instance.hasTp();
            }

            public String getTp() {
                return this.instance.getTp();
            }

            public ByteString getTpBytes() {
                return this.instance.getTpBytes();
            }

            public QueryOrderResultRequest.Builder setTp(String value) {
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).setTp(value);
                return this;
            }

            public QueryOrderResultRequest.Builder clearTp() {
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).clearTp();
                return this;
            }

            public QueryOrderResultRequest.Builder setTpBytes(ByteString value) {
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).setTpBytes(value);
                return this;
            }

            public boolean hasOdid() {
                return this.instance.hasOdid();
            }

            public String getOdid() {
                return this.instance.getOdid();
            }

            public ByteString getOdidBytes() {
                return this.instance.getOdidBytes();
            }

            public QueryOrderResultRequest.Builder setOdid(String value) {
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).setOdid(value);
                return this;
            }

            public QueryOrderResultRequest.Builder clearOdid() {
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).clearOdid();
                return this;
            }

            public QueryOrderResultRequest.Builder setOdidBytes(ByteString value) {
                this.copyOnWrite();
                ((QueryOrderResultRequest) this.instance).setOdidBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code can accept either one.
     */
    public interface QueryOrderResultRequestOrBuilder extends MessageLiteOrBuilder {
        boolean hasBreq();

        ApiBaseRequestProtobuf.ApiBaseRequest getBreq();

        boolean hasPno();

        String getPno();

        ByteString getPnoBytes();

        boolean hasPcgid();

        String getPcgid();

        ByteString getPcgidBytes();

        boolean hasTp();

        String getTp();

        ByteString getTpBytes();

        boolean hasOdid();

        String getOdid();

        ByteString getOdidBytes();
    }
}
