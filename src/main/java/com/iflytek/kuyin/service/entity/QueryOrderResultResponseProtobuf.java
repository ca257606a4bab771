/*
 * Defines a protocol-buffer lite message holding six string fields (retcode, retdesc, tc, status,
 * odcode, oddesc), along with its Builder and a read-only interface they share. Values enter
 * either through a Builder's setters or through the MERGE_FROM_STREAM branch of dynamicMethod.
 * Each store also sets one bit in bitField0_, and writeTo and getSerializedSize emit only fields
 * whose bit is set. The message's own setters are private, so outside code changes fields only
 * through a Builder, which copies its wrapped instance before writing. Both parsing and building
 * pass through IS_INITIALIZED, which demands that retcode and retdesc be present.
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
 * Holder only: the private constructor blocks instantiation, and the nested types carry all
 * behavior.
 */
public final class QueryOrderResultResponseProtobuf {
    private QueryOrderResultResponseProtobuf() {
    }

    /**
     * The body is empty, so calling it leaves the given registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Immutable once built or parsed; fields change only on an instance owned by a Builder or
     * during stream parsing. Fields default to the empty string and presence is tracked
     * separately, so an explicitly set empty string and an unset field read the same through getX
     * but differ through hasX and on the wire.
     */
    public static final class QueryOrderResultResponse extends GeneratedMessageLite<QueryOrderResultResponse, QueryOrderResultResponse.Builder> implements QueryOrderResultResponseOrBuilder {
        /**
         * Wire field numbers. Each tag in MERGE_FROM_STREAM is the number shifted left three bits
         * plus wire type 2 for length-delimited strings, for example 1 gives 8 + 2 = 10 and 6
         * gives 48 + 2 = 50.
         */
        public static final int RETCODE_FIELD_NUMBER = 1;
        public static final int RETDESC_FIELD_NUMBER = 2;
        public static final int TC_FIELD_NUMBER = 3;
        public static final int STATUS_FIELD_NUMBER = 4;
        public static final int ODCODE_FIELD_NUMBER = 5;
        public static final int ODDESC_FIELD_NUMBER = 6;
        /**
         * Shared empty prototype: clear methods take their defaults from it, builders and the
         * parser start from it, and IS_INITIALIZED returns it as a non-null marker meaning true.
         */
        private static final QueryOrderResultResponse DEFAULT_INSTANCE = new QueryOrderResultResponse();
        /**
         * Created lazily in GET_PARSER; volatile makes the fully constructed parser visible to
         * threads that read it without taking the lock.
         */
        private static volatile Parser<QueryOrderResultResponse> PARSER;
        /**
         * Cache for IS_INITIALIZED: -1 means not yet checked, 1 means retcode and retdesc were
         * both present, 0 means one was missing.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Presence bits in field-number order: 1 retcode, 2 retdesc, 4 tc, 8 status, 16 odcode, 32
         * oddesc; only the low six bits are used.
         */
        private int bitField0_;
        private String retcode_ = "";
        private String retdesc_ = "";
        private String tc_ = "";
        private String status_ = "";
        private String odcode_ = "";
        private String oddesc_ = "";

        static {
            // Freezes the shared prototype; MAKE_IMMUTABLE has nothing extra to do because every
            // field is an immutable String.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private QueryOrderResultResponse() {
        }

        public static QueryOrderResultResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through GET_PARSER, so every caller gets the same lazily created parser.
         */
        public static Parser<QueryOrderResultResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Each parseFrom overload hands DEFAULT_INSTANCE to the library's static helper, which
         * makes a new instance through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM
         * and then checks it with IS_INITIALIZED, so input lacking retcode or retdesc is rejected
         * with InvalidProtocolBufferException.
         */
        public static QueryOrderResultResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryOrderResultResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryOrderResultResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryOrderResultResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryOrderResultResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryOrderResultResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then only that many bytes, so several messages can be
         * read one after another from one stream.
         */
        public static QueryOrderResultResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryOrderResultResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QueryOrderResultResponse parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryOrderResultResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * toBuilder on the prototype reaches NEW_BUILDER, giving a Builder whose instance starts
         * with every field empty and no presence bits set.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's set fields through the VISIT merge, so fields it lacks stay unset
         * in the builder rather than arriving as present empty strings.
         */
        public static Builder newBuilder(QueryOrderResultResponse prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * getRetcode returns the empty string whether or not this is true, so callers that must
         * tell absent from empty need this check.
         */
        public boolean hasRetcode() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getRetcode() {
            return this.retcode_;
        }

        /**
         * Encodes the stored String to UTF-8 on every call, building a new ByteString each time.
         */
        public ByteString getRetcodeBytes() {
            return ByteString.copyFromUtf8(this.retcode_);
        }

        /**
         * Reachable only from this class and its Builder; a null value throws before the bit is
         * set, leaving both value and presence unchanged.
         */
        private void setRetcode(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 1;
                this.retcode_ = value;
            }
        }

        private void clearRetcode() {
            // -2 has every bit but bit 1 set, so only retcode's presence is dropped; the value is
            // reset to the prototype's empty string so a cleared field reads like one never set.
            this.bitField0_ &= -2;
            this.retcode_ = getDefaultInstance().getRetcode();
        }

        /**
         * Decodes the bytes as UTF-8 and marks the field present just as setRetcode does; the
         * stored form is always a String.
         */
        private void setRetcodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 1;
                this.retcode_ = value.toStringUtf8();
            }
        }

        /**
         * The other five fields repeat the retcode pattern, each with its own bit: 2 here, then 4,
         * 8, 16 and 32.
         */
        public boolean hasRetdesc() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getRetdesc() {
            return this.retdesc_;
        }

        public ByteString getRetdescBytes() {
            return ByteString.copyFromUtf8(this.retdesc_);
        }

        private void setRetdesc(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 2;
                this.retdesc_ = value;
            }
        }

        private void clearRetdesc() {
            // -3 clears bit 2 alone, for example 0b111 & -3 = 0b101, keeping retcode and tc
            // present.
            this.bitField0_ &= -3;
            this.retdesc_ = getDefaultInstance().getRetdesc();
        }

        private void setRetdescBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 2;
                this.retdesc_ = value.toStringUtf8();
            }
        }

        public boolean hasTc() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getTc() {
            return this.tc_;
        }

        public ByteString getTcBytes() {
            return ByteString.copyFromUtf8(this.tc_);
        }

        private void setTc(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 4;
                this.tc_ = value;
            }
        }

        private void clearTc() {
            // -5 is the complement of 4, so only tc's presence is dropped.
            this.bitField0_ &= -5;
            this.tc_ = getDefaultInstance().getTc();
        }

        private void setTcBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 4;
                this.tc_ = value.toStringUtf8();
            }
        }

        public boolean hasStatus() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getStatus() {
            return this.status_;
        }

        public ByteString getStatusBytes() {
            return ByteString.copyFromUtf8(this.status_);
        }

        private void setStatus(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 8;
                this.status_ = value;
            }
        }

        private void clearStatus() {
            // -9 is the complement of 8, so this drops status's presence and nothing else.
            this.bitField0_ &= -9;
            this.status_ = getDefaultInstance().getStatus();
        }

        private void setStatusBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 8;
                this.status_ = value.toStringUtf8();
            }
        }

        public boolean hasOdcode() {
            return (this.bitField0_ & 16) == 16;
        }

        public String getOdcode() {
            return this.odcode_;
        }

        public ByteString getOdcodeBytes() {
            return ByteString.copyFromUtf8(this.odcode_);
        }

        private void setOdcode(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 16;
                this.odcode_ = value;
            }
        }

        private void clearOdcode() {
            // -17 clears bit 16 only.
            this.bitField0_ &= -17;
            this.odcode_ = getDefaultInstance().getOdcode();
        }

        private void setOdcodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 16;
                this.odcode_ = value.toStringUtf8();
            }
        }

        public boolean hasOddesc() {
            return (this.bitField0_ & 32) == 32;
        }

        public String getOddesc() {
            return this.oddesc_;
        }

        public ByteString getOddescBytes() {
            return ByteString.copyFromUtf8(this.oddesc_);
        }

        private void setOddesc(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 32;
                this.oddesc_ = value;
            }
        }

        private void clearOddesc() {
            // -33 clears bit 32 only.
            this.bitField0_ &= -33;
            this.oddesc_ = getDefaultInstance().getOddesc();
        }

        private void setOddescBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 32;
                this.oddesc_ = value.toStringUtf8();
            }
        }

        /**
         * Writes present fields in ascending field-number order, then any unknown fields kept from
         * parsing, so data this class does not recognise survives a parse-and-write round trip. A
         * present empty string is still written, as a one-byte tag and a zero length.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, this.getRetcode());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, this.getRetdesc());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, this.getTc());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeString(4, this.getStatus());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeString(5, this.getOdcode());
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeString(6, this.getOddesc());
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Cached in the inherited memoizedSerializedSize, where -1 means not yet computed. Each
         * present field adds tag, length varint and UTF-8 bytes: retcode "200" alone gives 1 + 1 +
         * 3 = 5. The cache stays valid because a built or parsed message is not changed
         * afterwards.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeStringSize(1, this.getRetcode());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeStringSize(2, this.getRetdesc());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeStringSize(3, this.getTc());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeStringSize(4, this.getStatus());
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeStringSize(5, this.getOdcode());
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeStringSize(6, this.getOddesc());
                }

                // Kept unknown fields count too, matching what writeTo emits after the known
                // fields.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Single entry point the library calls for creating, checking, merging, parsing and
         * finding the parser; the case is picked by method, and arg0 and arg1 mean different
         * things per case.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new QueryOrderResultResponse();
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    // Any non-null return means initialized; DEFAULT_INSTANCE serves only as a
                    // convenient non-null value.
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    } else if (isInitialized == 0) {
                        return null;
                    } else {
                        // The answer is cached only when the caller asks for it through arg0.
                        boolean shouldMemoize = (Boolean) arg0;
                        // retcode and retdesc are the only fields this check requires; tc, status,
                        // odcode and oddesc may be absent.
                        if (!this.hasRetcode()) {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = 0;
                            }

                            return null;
                        } else if (!this.hasRetdesc()) {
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
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merges other into this: for each field the visitor chooses between the two
                // values given both presence flags.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    QueryOrderResultResponse other = (QueryOrderResultResponse) arg1;
                    this.retcode_ = visitor.visitString(this.hasRetcode(), this.retcode_, other.hasRetcode(), other.retcode_);
                    this.retdesc_ = visitor.visitString(this.hasRetdesc(), this.retdesc_, other.hasRetdesc(), other.retdesc_);
                    this.tc_ = visitor.visitString(this.hasTc(), this.tc_, other.hasTc(), other.tc_);
                    this.status_ = visitor.visitString(this.hasStatus(), this.status_, other.hasStatus(), other.status_);
                    this.odcode_ = visitor.visitString(this.hasOdcode(), this.odcode_, other.hasOdcode(), other.odcode_);
                    this.oddesc_ = visitor.visitString(this.hasOddesc(), this.oddesc_, other.hasOddesc(), other.oddesc_);
                    // Presence bits are combined only for a merge, so a field set in either
                    // message ends up present here; other visitors leave bitField0_ as it is.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }

                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Loops tag by tag until end of input (tag 0) or until parseUnknownField
                    // returns false; a repeated tag overwrites the earlier value, so the last
                    // occurrence wins.
                    boolean done = false;

                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // readString decodes the length-prefixed bytes as UTF-8, and
                                    // the bit is set only after a successful read.
                                    String retcode = input.readString();
                                    this.bitField0_ |= 1;
                                    this.retcode_ = retcode;
                                    break;
                                case 18:
                                    String retdesc = input.readString();
                                    this.bitField0_ |= 2;
                                    this.retdesc_ = retdesc;
                                    break;
                                case 26:
                                    String tc = input.readString();
                                    this.bitField0_ |= 4;
                                    this.tc_ = tc;
                                    break;
                                case 34:
                                    String status = input.readString();
                                    this.bitField0_ |= 8;
                                    this.status_ = status;
                                    break;
                                case 42:
                                    String odcode = input.readString();
                                    this.bitField0_ |= 16;
                                    this.odcode_ = odcode;
                                    break;
                                case 50:
                                    String oddesc = input.readString();
                                    this.bitField0_ |= 32;
                                    this.oddesc_ = oddesc;
                                    break;
                                // Unrecognised tags, including a known field number sent with a
                                // different wire type, go to unknownFields so writeTo can emit
                                // them again.
                                default:
                                    if (!this.parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Errors leave as unchecked exceptions carrying the partly filled
                            // message; the library's parse helpers unwrap them back into
                            // InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are first turned into
                            // InvalidProtocolBufferException with the same message, so both kinds
                            // of failure reach callers in one form.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // The stream case has no return of its own, so when its loop ends control falls
                // into this case and returns DEFAULT_INSTANCE, while the parsed values stay in
                // this instance.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the outer test skips the lock once the parser
                    // exists, and the inner one stops two threads that both saw null from each
                    // creating a parser.
                    if (PARSER == null) {
                        synchronized (QueryOrderResultResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Wraps a private message instance. Every setter and clear calls copyOnWrite first, so a
         * message already returned by build is not altered by later builder calls, while getters
         * read the current instance directly.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<QueryOrderResultResponse, Builder> implements QueryOrderResultResponseOrBuilder {
            /**
             * Starts from DEFAULT_INSTANCE; the first mutation copies it, so the shared prototype
             * itself is never written.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Reads from the wrapped instance without copying, so it reflects every change made so
             * far.
             */
            public boolean hasRetcode() {
                return this.instance.hasRetcode();
            }

            public String getRetcode() {
                return this.instance.getRetcode();
            }

            public ByteString getRetcodeBytes() {
                return this.instance.getRetcodeBytes();
            }

            /**
             * A null value throws NullPointerException from the message's setter after the copy,
             * leaving the field unchanged; otherwise the builder is returned for chaining.
             */
            public Builder setRetcode(String value) {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).setRetcode(value);
                return this;
            }

            /**
             * Drops both value and presence bit, so build() rejects the message until retcode is
             * set again, since IS_INITIALIZED requires it.
             */
            public Builder clearRetcode() {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).clearRetcode();
                return this;
            }

            public Builder setRetcodeBytes(ByteString value) {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).setRetcodeBytes(value);
                return this;
            }

            public boolean hasRetdesc() {
                return this.instance.hasRetdesc();
            }

            public String getRetdesc() {
                return this.instance.getRetdesc();
            }

            public ByteString getRetdescBytes() {
                return this.instance.getRetdescBytes();
            }

            public Builder setRetdesc(String value) {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).setRetdesc(value);
                return this;
            }

            /**
             * As with retcode, a builder with retdesc cleared cannot build until retdesc is set
             * again.
             */
            public Builder clearRetdesc() {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).clearRetdesc();
                return this;
            }

            public Builder setRetdescBytes(ByteString value) {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).setRetdescBytes(value);
                return this;
            }

            public boolean hasTc() {
                return this.instance.hasTc();
            }

            public String getTc() {
                return this.instance.getTc();
            }

            public ByteString getTcBytes() {
                return this.instance.getTcBytes();
            }

            /**
             * tc is not required, so setting or clearing it never changes whether build()
             * succeeds.
             */
            public Builder setTc(String value) {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).setTc(value);
                return this;
            }

            public Builder clearTc() {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).clearTc();
                return this;
            }

            public Builder setTcBytes(ByteString value) {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).setTcBytes(value);
                return this;
            }

            public boolean hasStatus() {
                return this.instance.hasStatus();
            }

            public String getStatus() {
                return this.instance.getStatus();
            }

            public ByteString getStatusBytes() {
                return this.instance.getStatusBytes();
            }

            public Builder setStatus(String value) {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).clearStatus();
                return this;
            }

            public Builder setStatusBytes(ByteString value) {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).setStatusBytes(value);
                return this;
            }

            public boolean hasOdcode() {
                return this.instance.hasOdcode();
            }

            public String getOdcode() {
                return this.instance.getOdcode();
            }

            public ByteString getOdcodeBytes() {
                return this.instance.getOdcodeBytes();
            }

            public Builder setOdcode(String value) {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).setOdcode(value);
                return this;
            }

            public Builder clearOdcode() {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).clearOdcode();
                return this;
            }

            /**
             * The bytes are decoded into a String when stored; the ByteString itself is not kept.
             */
            public Builder setOdcodeBytes(ByteString value) {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).setOdcodeBytes(value);
                return this;
            }

            public boolean hasOddesc() {
                return this.instance.hasOddesc();
            }

            public String getOddesc() {
                return this.instance.getOddesc();
            }

            public ByteString getOddescBytes() {
                return this.instance.getOddescBytes();
            }

            public Builder setOddesc(String value) {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).setOddesc(value);
                return this;
            }

            public Builder clearOddesc() {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).clearOddesc();
                return this;
            }

            public Builder setOddescBytes(ByteString value) {
                this.copyOnWrite();
                ((QueryOrderResultResponse) this.instance).setOddescBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so reading code can accept either; the
     * Builder's versions delegate to its wrapped instance.
     */
    public interface QueryOrderResultResponseOrBuilder extends MessageLiteOrBuilder {
        boolean hasRetcode();

        String getRetcode();

        ByteString getRetcodeBytes();

        boolean hasRetdesc();

        String getRetdesc();

        ByteString getRetdescBytes();

        boolean hasTc();

        String getTc();

        ByteString getTcBytes();

        boolean hasStatus();

        String getStatus();

        ByteString getStatusBytes();

        boolean hasOdcode();

        String getOdcode();

        ByteString getOdcodeBytes();

        /**
         * Like the other has methods, this reports the presence bit, not whether the string is
         * non-empty.
         */
        boolean hasOddesc();

        String getOddesc();

        ByteString getOddescBytes();
    }
}
