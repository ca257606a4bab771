/*
 * Defines a protobuf-lite message with five string fields: retcode and retdesc are required, and
 * tc, odid and url are optional. The message class stores each value in a private field and
 * records its presence in one bit of a shared bit field. It serializes only the fields whose bits
 * are set, and it parses a tag-driven stream back into the same fields and bits. Callers build
 * instances through the nested Builder, whose setters copy the wrapped instance before changing
 * it. The interface lists the read-only accessors shared by both the message and the Builder.
 */
package com.iflytek.kuyin.service.entity;

/**
 * Holder class whose only members are the message type, its accessor interface, a private
 * constructor and an empty extension registration hook.
 */
public final class QueryOrderVipUrlResponseProtobuf {

    /**
     * Immutable message as seen by callers: its setters are private, so values change only through
     * Builder (which copies first) or during parsing and merging inside dynamicMethod.
     */
    public static final class QueryOrderVipUrlResponse extends
            com.google.protobuf.GeneratedMessageLite<
                    QueryOrderVipUrlResponse, QueryOrderVipUrlResponse.Builder> implements
            QueryOrderVipUrlResponseOrBuilder {
        /**
         * Every string field starts as an empty string with its presence bit clear, so getters
         * never return null on a fresh or default instance; hasX is what tells an unset field from
         * one explicitly set to empty.
         */
        private QueryOrderVipUrlResponse() {
            retcode_ = "";
            retdesc_ = "";
            tc_ = "";
            odid_ = "";
            url_ = "";
        }

        /**
         * Presence flags, one bit per field in field-number order: 0x01 retcode, 0x02 retdesc,
         * 0x04 tc, 0x08 odid, 0x10 url. Setters and the stream parser set a bit, clear methods
         * unset it, and writeTo and getSerializedSize read it.
         */
        private int bitField0_;
        /**
         * Tri-state cache for the required-field check: -1 means not yet computed, 0 means a
         * required field was missing, and 1 means both required fields were present.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Wire field number for retcode. It combines with wire type 2 (length-delimited) to give
         * the tag 10 that the stream parser matches.
         */
        public static final int RETCODE_FIELD_NUMBER = 1;
        private java.lang.String retcode_;

        /**
         * <code>required string retcode = 1;</code>
         */
        @java.lang.Override
        public boolean hasRetcode() {
            // Presence is read from bit 0x01, not from the string value, so a retcode set to ""
            // still reports true here.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required string retcode = 1;</code>
         */
        @java.lang.Override
        public java.lang.String getRetcode() {
            return retcode_;
        }

        /**
         * <code>required string retcode = 1;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getRetcodeBytes() {
            // Builds a fresh UTF-8 ByteString from the stored String on each call; nothing is
            // cached, so repeated calls re-encode.
            return com.google.protobuf.ByteString.copyFromUtf8(retcode_);
        }

        /**
         * <code>required string retcode = 1;</code>
         */
        private void setRetcode(
                java.lang.String value) {
            // Nulls are rejected before the presence bit is touched, so a failed call leaves both
            // the bit and the old value unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            // The bit is set before the value is stored; both happen together, so hasRetcode and
            // getRetcode stay consistent for every successful call.
            bitField0_ |= 0x00000001;
            retcode_ = value;
        }

        /**
         * <code>required string retcode = 1;</code>
         */
        private void clearRetcode() {
            // Clearing drops the presence bit and restores the default instance's value (the empty
            // string from the constructor), so a cleared field is both absent and empty.
            bitField0_ = (bitField0_ & ~0x00000001);
            retcode_ = getDefaultInstance().getRetcode();
        }

        /**
         * <code>required string retcode = 1;</code>
         */
        private void setRetcodeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            // The bytes are decoded as UTF-8 into a String; the message keeps only the String
            // form, and getRetcodeBytes re-encodes it on demand.
            retcode_ = value.toStringUtf8();
        }

        /**
         * Field number 2 for retdesc; with wire type 2 this yields tag 18 in the parser.
         */
        public static final int RETDESC_FIELD_NUMBER = 2;
        private java.lang.String retdesc_;

        /**
         * <code>required string retdesc = 2;</code>
         */
        @java.lang.Override
        public boolean hasRetdesc() {
            // Presence of retdesc lives in bit 0x02; like retcode it is required, so
            // IS_INITIALIZED checks this bit.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required string retdesc = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getRetdesc() {
            return retdesc_;
        }

        /**
         * <code>required string retdesc = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getRetdescBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(retdesc_);
        }

        /**
         * <code>required string retdesc = 2;</code>
         */
        private void setRetdesc(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            retdesc_ = value;
        }

        /**
         * <code>required string retdesc = 2;</code>
         */
        private void clearRetdesc() {
            bitField0_ = (bitField0_ & ~0x00000002);
            retdesc_ = getDefaultInstance().getRetdesc();
        }

        /**
         * <code>required string retdesc = 2;</code>
         */
        private void setRetdescBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            retdesc_ = value.toStringUtf8();
        }

        /**
         * Field number 3 for tc; with wire type 2 this yields tag 26 in the parser.
         */
        public static final int TC_FIELD_NUMBER = 3;
        private java.lang.String tc_;

        /**
         * <code>optional string tc = 3;</code>
         */
        @java.lang.Override
        public boolean hasTc() {
            // tc uses bit 0x04 and is optional, so its absence does not affect the initialization
            // check.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string tc = 3;</code>
         */
        @java.lang.Override
        public java.lang.String getTc() {
            return tc_;
        }

        /**
         * <code>optional string tc = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTcBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(tc_);
        }

        /**
         * <code>optional string tc = 3;</code>
         */
        private void setTc(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            tc_ = value;
        }

        /**
         * <code>optional string tc = 3;</code>
         */
        private void clearTc() {
            bitField0_ = (bitField0_ & ~0x00000004);
            tc_ = getDefaultInstance().getTc();
        }

        /**
         * <code>optional string tc = 3;</code>
         */
        private void setTcBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            tc_ = value.toStringUtf8();
        }

        /**
         * Field number 4 for odid; with wire type 2 this yields tag 34 in the parser.
         */
        public static final int ODID_FIELD_NUMBER = 4;
        private java.lang.String odid_;

        /**
         * <code>optional string odid = 4;</code>
         */
        @java.lang.Override
        public boolean hasOdid() {
            // odid uses bit 0x08 and is optional.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional string odid = 4;</code>
         */
        @java.lang.Override
        public java.lang.String getOdid() {
            return odid_;
        }

        /**
         * <code>optional string odid = 4;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getOdidBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(odid_);
        }

        /**
         * <code>optional string odid = 4;</code>
         */
        private void setOdid(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            odid_ = value;
        }

        /**
         * <code>optional string odid = 4;</code>
         */
        private void clearOdid() {
            bitField0_ = (bitField0_ & ~0x00000008);
            odid_ = getDefaultInstance().getOdid();
        }

        /**
         * <code>optional string odid = 4;</code>
         */
        private void setOdidBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            odid_ = value.toStringUtf8();
        }

        /**
         * Field number 5 for url; with wire type 2 this yields tag 42 in the parser.
         */
        public static final int URL_FIELD_NUMBER = 5;
        private java.lang.String url_;

        /**
         * <code>optional string url = 5;</code>
         */
        @java.lang.Override
        public boolean hasUrl() {
            // url uses bit 0x10, the highest bit in use; no bits above 0x10 are set by any shown
            // code.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional string url = 5;</code>
         */
        @java.lang.Override
        public java.lang.String getUrl() {
            return url_;
        }

        /**
         * <code>optional string url = 5;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(url_);
        }

        /**
         * <code>optional string url = 5;</code>
         */
        private void setUrl(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            url_ = value;
        }

        /**
         * <code>optional string url = 5;</code>
         */
        private void clearUrl() {
            bitField0_ = (bitField0_ & ~0x00000010);
            url_ = getDefaultInstance().getUrl();
        }

        /**
         * <code>optional string url = 5;</code>
         */
        private void setUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            url_ = value.toStringUtf8();
        }

        /**
         * Writes each present field in ascending field-number order, then any unknown fields kept
         * from parsing. Absent fields are skipped entirely, even if their string is non-empty,
         * because only the presence bit is consulted.
         */
        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getRetcode());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getRetdesc());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getTc());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(4, getOdid());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(5, getUrl());
            }
            // Unknown fields captured by parseUnknownField during parsing are written back, so a
            // parse-then-write round trip keeps fields this class does not model.
            unknownFields.writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            // The size is memoized after the first computation, and -1 marks it as not yet
            // computed; this relies on the message not changing after the size is first requested.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // The size is summed with the same presence checks as writeTo so it matches the bytes
            // actually written. For example, only retcode set to "0" gives 1 tag byte + 1 length
            // byte + 1 data byte = 3, plus the unknown-field size.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getRetcode());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getRetdesc());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getTc());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(4, getOdid());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getUrl());
            }
            // Unknown fields are counted too, matching the final step of writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parseFrom overloads hand the default instance to the library, which asks
         * dynamicMethod for a new mutable instance and fills it through the MERGE_FROM_STREAM case
         * below.
         */
        public static QueryOrderVipUrlResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static QueryOrderVipUrlResponse parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryOrderVipUrlResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static QueryOrderVipUrlResponse parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryOrderVipUrlResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static QueryOrderVipUrlResponse parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length-prefixed message, so several messages can be read one after another from
         * a single stream.
         */
        public static QueryOrderVipUrlResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryOrderVipUrlResponse parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QueryOrderVipUrlResponse parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static QueryOrderVipUrlResponse parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A new Builder wraps a copy-on-write view of the default instance, so it starts with
         * every field absent.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(QueryOrderVipUrlResponse prototype) {
            // Starts from the default instance and merges the prototype, which copies every field
            // whose presence bit is set in the prototype.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Single dispatch point the lite runtime calls for instance creation, the initialization
         * check, builders, merging, parsing and parser lookup. Each case reads or interprets arg0
         * and arg1 differently.
         */
        protected final
        @Override
        java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.
                        MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new QueryOrderVipUrlResponse();
                }
                case IS_INITIALIZED: {
                    // A cached answer short-circuits the check. Success is signalled by returning
                    // a non-null object (the default instance) and failure by returning null.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 says whether this call may store its result in memoizedIsInitialized;
                    // when false the check is repeated on every call.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Only retcode and retdesc are required. For example, a message with just url
                    // set fails here at the first check and returns null.
                    if (!hasRetcode()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasRetdesc()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // Nothing is frozen here, because every field is an immutable String and no
                // collections are held.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Merges or compares field by field. The visitor receives both presence flags and
                // both values for each field and returns the value to keep.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    QueryOrderVipUrlResponse other = (QueryOrderVipUrlResponse) arg1;
                    retcode_ = visitor.visitString(
                            hasRetcode(), retcode_,
                            other.hasRetcode(), other.retcode_);
                    retdesc_ = visitor.visitString(
                            hasRetdesc(), retdesc_,
                            other.hasRetdesc(), other.retdesc_);
                    tc_ = visitor.visitString(
                            hasTc(), tc_,
                            other.hasTc(), other.tc_);
                    odid_ = visitor.visitString(
                            hasOdid(), odid_,
                            other.hasOdid(), other.odid_);
                    url_ = visitor.visitString(
                            hasUrl(), url_,
                            other.hasUrl(), other.url_);
                    // Only a merge ORs in the other message's presence bits, so any field present
                    // in either message stays present. Other visitors leave this message's bits
                    // unchanged.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Each tag packs field number and wire type as (field << 3) | type, so
                            // a length-delimited field 1 reads as 10.
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 means the input is exhausted, which ends the loop
                                // normally.
                                case 0:
                                    done = true;
                                    break;
                                // Unrecognised tags are stored as unknown fields. A false return
                                // from parseUnknownField (an end-group tag) also stops the loop.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 = (1 << 3) | 2, the length-delimited retcode. A repeated
                                // occurrence simply overwrites the earlier value, so the last one
                                // wins.
                                case 10: {
                                    java.lang.String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    retcode_ = s;
                                    break;
                                }
                                // Tag 18 = (2 << 3) | 2, the length-delimited retdesc.
                                case 18: {
                                    java.lang.String s = input.readString();
                                    bitField0_ |= 0x00000002;
                                    retdesc_ = s;
                                    break;
                                }
                                // Tag 26 = (3 << 3) | 2, the length-delimited tc.
                                case 26: {
                                    java.lang.String s = input.readString();
                                    bitField0_ |= 0x00000004;
                                    tc_ = s;
                                    break;
                                }
                                // Tag 34 = (4 << 3) | 2, the length-delimited odid.
                                case 34: {
                                    java.lang.String s = input.readString();
                                    bitField0_ |= 0x00000008;
                                    odid_ = s;
                                    break;
                                }
                                // Tag 42 = (5 << 3) | 2, the length-delimited url.
                                case 42: {
                                    java.lang.String s = input.readString();
                                    bitField0_ |= 0x00000010;
                                    url_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors carry the partly filled message and are rethrown unchecked,
                        // because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors are wrapped as an InvalidProtocolBufferException, with
                        // the partial message attached, before being rethrown the same way.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // The stream case has no return of its own, so after a successful parse control
                // falls into this case and returns the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The parser is created lazily with double-checked locking on the class.
                    // PARSER is volatile so other threads see a fully built parser.
                    if (PARSER == null) {
                        synchronized (QueryOrderVipUrlResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<QueryOrderVipUrlResponse>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for method kinds none of the cases above handle.
            throw new UnsupportedOperationException();
        }

        private static final QueryOrderVipUrlResponse DEFAULT_INSTANCE;

        static {
            // The shared default instance is built once at class load and made immutable; clear
            // methods, builders and parsers all start from it.
            DEFAULT_INSTANCE = new QueryOrderVipUrlResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static QueryOrderVipUrlResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<QueryOrderVipUrlResponse> PARSER;

        /**
         * Returns the lazily created parser through the GET_PARSER case of dynamicMethod.
         */
        public static com.google.protobuf.Parser<QueryOrderVipUrlResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Mutable front end for the message. Reads pass straight through to the wrapped instance,
         * and every write calls copyOnWrite first.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        QueryOrderVipUrlResponse, Builder> implements
                QueryOrderVipUrlResponseOrBuilder {
            /**
             * Wraps the default instance; the first write replaces it with a private copy, so the
             * shared default is never modified.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>required string retcode = 1;</code>
             */
            @Override
            public boolean hasRetcode() {
                return instance.hasRetcode();
            }

            /**
             * <code>required string retcode = 1;</code>
             */
            @Override
            public java.lang.String getRetcode() {
                return instance.getRetcode();
            }

            /**
             * <code>required string retcode = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getRetcodeBytes() {
                return instance.getRetcodeBytes();
            }

            /**
             * <code>required string retcode = 1;</code>
             */
            public Builder setRetcode(
                    java.lang.String value) {
                // copyOnWrite must run before the instance setter so a message already returned by
                // build() is not changed by later builder calls.
                copyOnWrite();
                instance.setRetcode(value);
                return this;
            }

            /**
             * <code>required string retcode = 1;</code>
             */
            public Builder clearRetcode() {
                // Clearing also copies first; the copied instance then drops retcode's bit and
                // restores the default empty value.
                copyOnWrite();
                instance.clearRetcode();
                return this;
            }

            /**
             * <code>required string retcode = 1;</code>
             */
            public Builder setRetcodeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setRetcodeBytes(value);
                return this;
            }

            /**
             * <code>required string retdesc = 2;</code>
             */
            @Override
            public boolean hasRetdesc() {
                return instance.hasRetdesc();
            }

            /**
             * <code>required string retdesc = 2;</code>
             */
            @Override
            public java.lang.String getRetdesc() {
                return instance.getRetdesc();
            }

            /**
             * <code>required string retdesc = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getRetdescBytes() {
                return instance.getRetdescBytes();
            }

            /**
             * <code>required string retdesc = 2;</code>
             */
            public Builder setRetdesc(
                    java.lang.String value) {
                // Same copy-then-set order as setRetcode, so earlier built messages keep their
                // retdesc.
                copyOnWrite();
                instance.setRetdesc(value);
                return this;
            }

            /**
             * <code>required string retdesc = 2;</code>
             */
            public Builder clearRetdesc() {
                copyOnWrite();
                instance.clearRetdesc();
                return this;
            }

            /**
             * <code>required string retdesc = 2;</code>
             */
            public Builder setRetdescBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setRetdescBytes(value);
                return this;
            }

            /**
             * <code>optional string tc = 3;</code>
             */
            @Override
            public boolean hasTc() {
                return instance.hasTc();
            }

            /**
             * <code>optional string tc = 3;</code>
             */
            @Override
            public java.lang.String getTc() {
                return instance.getTc();
            }

            /**
             * <code>optional string tc = 3;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getTcBytes() {
                return instance.getTcBytes();
            }

            /**
             * <code>optional string tc = 3;</code>
             */
            public Builder setTc(
                    java.lang.String value) {
                // Same copy-then-set order; tc is optional, so leaving it unset never blocks the
                // initialization check.
                copyOnWrite();
                instance.setTc(value);
                return this;
            }

            /**
             * <code>optional string tc = 3;</code>
             */
            public Builder clearTc() {
                copyOnWrite();
                instance.clearTc();
                return this;
            }

            /**
             * <code>optional string tc = 3;</code>
             */
            public Builder setTcBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTcBytes(value);
                return this;
            }

            /**
             * <code>optional string odid = 4;</code>
             */
            @Override
            public boolean hasOdid() {
                return instance.hasOdid();
            }

            /**
             * <code>optional string odid = 4;</code>
             */
            @Override
            public java.lang.String getOdid() {
                return instance.getOdid();
            }

            /**
             * <code>optional string odid = 4;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getOdidBytes() {
                return instance.getOdidBytes();
            }

            /**
             * <code>optional string odid = 4;</code>
             */
            public Builder setOdid(
                    java.lang.String value) {
                // Same copy-then-set order for odid, which is also optional.
                copyOnWrite();
                instance.setOdid(value);
                return this;
            }

            /**
             * <code>optional string odid = 4;</code>
             */
            public Builder clearOdid() {
                copyOnWrite();
                instance.clearOdid();
                return this;
            }

            /**
             * <code>optional string odid = 4;</code>
             */
            public Builder setOdidBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOdidBytes(value);
                return this;
            }

            /**
             * <code>optional string url = 5;</code>
             */
            @Override
            public boolean hasUrl() {
                return instance.hasUrl();
            }

            /**
             * <code>optional string url = 5;</code>
             */
            @Override
            public java.lang.String getUrl() {
                return instance.getUrl();
            }

            /**
             * <code>optional string url = 5;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getUrlBytes() {
                return instance.getUrlBytes();
            }

            /**
             * <code>optional string url = 5;</code>
             */
            public Builder setUrl(
                    java.lang.String value) {
                // Same copy-then-set order for url. The wrapped setter throws NullPointerException
                // on null after the copy has been made.
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }

            /**
             * <code>optional string url = 5;</code>
             */
            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }

            /**
             * <code>optional string url = 5;</code>
             */
            public Builder setUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUrlBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only accessors shared by the message and its Builder. hasX reports the presence bit,
     * getX returns the stored String, and getXBytes its UTF-8 encoding.
     */
    public interface QueryOrderVipUrlResponseOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>required string retcode = 1;</code>
         */
        boolean hasRetcode();

        /**
         * <code>required string retcode = 1;</code>
         */
        java.lang.String getRetcode();

        /**
         * <code>required string retcode = 1;</code>
         */
        com.google.protobuf.ByteString
        getRetcodeBytes();

        /**
         * <code>required string retdesc = 2;</code>
         */
        boolean hasRetdesc();

        /**
         * <code>required string retdesc = 2;</code>
         */
        java.lang.String getRetdesc();

        /**
         * <code>required string retdesc = 2;</code>
         */
        com.google.protobuf.ByteString
        getRetdescBytes();

        /**
         * <code>optional string tc = 3;</code>
         */
        boolean hasTc();

        /**
         * <code>optional string tc = 3;</code>
         */
        java.lang.String getTc();

        /**
         * <code>optional string tc = 3;</code>
         */
        com.google.protobuf.ByteString
        getTcBytes();

        /**
         * <code>optional string odid = 4;</code>
         */
        boolean hasOdid();

        /**
         * <code>optional string odid = 4;</code>
         */
        java.lang.String getOdid();

        /**
         * <code>optional string odid = 4;</code>
         */
        com.google.protobuf.ByteString
        getOdidBytes();

        /**
         * <code>optional string url = 5;</code>
         */
        boolean hasUrl();

        /**
         * <code>optional string url = 5;</code>
         */
        java.lang.String getUrl();

        /**
         * <code>optional string url = 5;</code>
         */
        com.google.protobuf.ByteString
        getUrlBytes();
    }

    /**
     * The holder class is never instantiated; all of its members are static or nested.
     */
    private QueryOrderVipUrlResponseProtobuf() {
    }

    /**
     * Has no extensions to register, so the registry is left unchanged.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
