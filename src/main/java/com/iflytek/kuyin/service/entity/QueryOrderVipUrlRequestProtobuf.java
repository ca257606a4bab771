/*
 * Defines the lite protocol-buffer message QueryOrderVipUrlRequest, which carries a nested
 * ApiBaseRequest breq plus the strings pno, pcgid, rd and dip, together with its Builder and a
 * read-only interface that both of them implement. The message itself exposes only readers. Every
 * change goes through the Builder, which calls copyOnWrite and then one of the message's private
 * mutators, and each mutator keeps one presence bit in bitField0_ in step with its field.
 * Serialization and size computation emit only fields whose bit is set. Parsing, merging, the
 * required-field check and parser creation are reached by the protobuf runtime through
 * dynamicMethod. breq, pno and dip must all be present, and breq itself initialized, for the
 * message to count as initialized, while pcgid and rd may be absent.
 */
package com.iflytek.kuyin.service.entity;

public final class QueryOrderVipUrlRequestProtobuf {
  /**
   * Private, so the holder is never instantiated and everything inside it is reached statically.
   */
  private QueryOrderVipUrlRequestProtobuf() {}
  /**
   * The body is empty, so any registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code QueryOrderVipUrlRequest}
   */
  public static final class QueryOrderVipUrlRequest extends
      com.google.protobuf.GeneratedMessageLite<
          QueryOrderVipUrlRequest, QueryOrderVipUrlRequest.Builder> implements
      // @@protoc_insertion_point(message_implements:QueryOrderVipUrlRequest)
      QueryOrderVipUrlRequestOrBuilder {
    /**
     * Each string starts as "" rather than null, so the string getters return "" while a field is
     * unset. breq_ stays null, and getBreq covers that case. The has-bits stay clear, so these
     * defaults are never written out.
     */
    private QueryOrderVipUrlRequest() {
      pno_ = "";
      pcgid_ = "";
      rd_ = "";
      dip_ = "";
    }
    /**
     * Presence bits, one per field in field-number order: 0x01 breq, 0x02 pno, 0x04 pcgid, 0x08
     * rd, 0x10 dip. A field counts as set only through its bit, so a string set to "" is still
     * present and still serialized.
     */
    private int bitField0_;
    public static final int BREQ_FIELD_NUMBER = 1;
    private ApiBaseRequestProtobuf.ApiBaseRequest breq_;
    /**
     * <pre>
     * Base请求
     * </pre>
     *
     * <code>required .ApiBaseRequest breq = 1;</code>
     */
    public boolean hasBreq() {
      // Reads the 0x01 bit, which separates an unset breq from one set to an empty ApiBaseRequest;
      // getBreq alone cannot tell these apart.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * Base请求
     * </pre>
     *
     * <code>required .ApiBaseRequest breq = 1;</code>
     */
    public ApiBaseRequestProtobuf.ApiBaseRequest getBreq() {
      // Never returns null. When breq_ is unset or cleared, the shared default ApiBaseRequest
      // stands in, so callers can chain getters without checking hasBreq first.
      return breq_ == null ? ApiBaseRequestProtobuf.ApiBaseRequest.getDefaultInstance() : breq_;
    }
    /**
     * <pre>
     * Base请求
     * </pre>
     *
     * <code>required .ApiBaseRequest breq = 1;</code>
     */
    private void setBreq(ApiBaseRequestProtobuf.ApiBaseRequest value) {
      // The null check comes before any write, so a null value leaves both breq_ and the presence
      // bit as they were.
      if (value == null) {
        throw new NullPointerException();
      }
      breq_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Base请求
     * </pre>
     *
     * <code>required .ApiBaseRequest breq = 1;</code>
     */
    private void setBreq(
        ApiBaseRequestProtobuf.ApiBaseRequest.Builder builderForValue) {
      // Stores the message the builder produces at call time, so later edits to builderForValue do
      // not reach this field.
      breq_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Base请求
     * </pre>
     *
     * <code>required .ApiBaseRequest breq = 1;</code>
     */
    private void mergeBreq(ApiBaseRequestProtobuf.ApiBaseRequest value) {
      // If breq_ is null or the shared default, value simply replaces it, so there is no work of
      // building a copy of an empty message before merging.
      if (breq_ != null &&
          breq_ != ApiBaseRequestProtobuf.ApiBaseRequest.getDefaultInstance()) {
        // Field-by-field merge: singular fields set in value overwrite those in breq_, and the
        // rest keep breq_'s values. buildPartial means a result still lacking required
        // ApiBaseRequest fields does not throw here; that check waits for the outer
        // IS_INITIALIZED.
        breq_ = ApiBaseRequestProtobuf.ApiBaseRequest.newBuilder(breq_).mergeFrom(value).buildPartial();
      } else {
        breq_ = value;
      }
      // The bit is set after either branch, so after any merge hasBreq returns true.
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Base请求
     * </pre>
     *
     * <code>required .ApiBaseRequest breq = 1;</code>
     */
    private void clearBreq() {  breq_ = null;
      // With breq_ back to null and the bit cleared, getBreq falls back to the default instance
      // and writeTo skips field 1.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int PNO_FIELD_NUMBER = 2;
    private java.lang.String pno_;
    /**
     * <code>required string pno = 2;</code>
     */
    public boolean hasPno() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string pno = 2;</code>
     */
    public java.lang.String getPno() {
      // Returns the stored String directly, which is "" when never set, so hasPno is the only way
      // to tell unset from empty.
      return pno_;
    }
    /**
     * <code>required string pno = 2;</code>
     */
    public com.google.protobuf.ByteString
        getPnoBytes() {
      // Encodes into a new UTF-8 ByteString on every call, since only the String form is kept.
      return com.google.protobuf.ByteString.copyFromUtf8(pno_);
    }
    /**
     * <code>required string pno = 2;</code>
     */
    private void setPno(
        java.lang.String value) {
      // As in setBreq, a null value throws before the bit or the field changes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      pno_ = value;
    }
    /**
     * <code>required string pno = 2;</code>
     */
    private void clearPno() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Resets to the default instance's value, which the constructor makes "". After this, getPno
      // returns "" and hasPno returns false.
      pno_ = getDefaultInstance().getPno();
    }
    /**
     * <code>required string pno = 2;</code>
     */
    private void setPnoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      // Decodes the bytes as UTF-8 and keeps only the resulting String; getPnoBytes re-encodes it
      // when asked.
      pno_ = value.toStringUtf8();
    }

    public static final int PCGID_FIELD_NUMBER = 3;
    private java.lang.String pcgid_;
    /**
     * <code>optional string pcgid = 3;</code>
     */
    public boolean hasPcgid() {
      // pcgid and rd follow the same pattern as pno, with bits 0x04 and 0x08. They are optional,
      // so leaving them out never makes the message uninitialized.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string pcgid = 3;</code>
     */
    public java.lang.String getPcgid() {
      return pcgid_;
    }
    /**
     * <code>optional string pcgid = 3;</code>
     */
    public com.google.protobuf.ByteString
        getPcgidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(pcgid_);
    }
    /**
     * <code>optional string pcgid = 3;</code>
     */
    private void setPcgid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      pcgid_ = value;
    }
    /**
     * <code>optional string pcgid = 3;</code>
     */
    private void clearPcgid() {
      bitField0_ = (bitField0_ & ~0x00000004);
      pcgid_ = getDefaultInstance().getPcgid();
    }
    /**
     * <code>optional string pcgid = 3;</code>
     */
    private void setPcgidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      pcgid_ = value.toStringUtf8();
    }

    public static final int RD_FIELD_NUMBER = 4;
    private java.lang.String rd_;
    /**
     * <code>optional string rd = 4;</code>
     */
    public boolean hasRd() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string rd = 4;</code>
     */
    public java.lang.String getRd() {
      return rd_;
    }
    /**
     * <code>optional string rd = 4;</code>
     */
    public com.google.protobuf.ByteString
        getRdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(rd_);
    }
    /**
     * <code>optional string rd = 4;</code>
     */
    private void setRd(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      rd_ = value;
    }
    /**
     * <code>optional string rd = 4;</code>
     */
    private void clearRd() {
      bitField0_ = (bitField0_ & ~0x00000008);
      rd_ = getDefaultInstance().getRd();
    }
    /**
     * <code>optional string rd = 4;</code>
     */
    private void setRdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      rd_ = value.toStringUtf8();
    }

    public static final int DIP_FIELD_NUMBER = 5;
    private java.lang.String dip_;
    /**
     * <code>required string dip = 5;</code>
     */
    public boolean hasDip() {
      // dip uses bit 0x10 and, like pno, is required: IS_INITIALIZED fails while this bit is
      // clear.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>required string dip = 5;</code>
     */
    public java.lang.String getDip() {
      return dip_;
    }
    /**
     * <code>required string dip = 5;</code>
     */
    public com.google.protobuf.ByteString
        getDipBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dip_);
    }
    /**
     * <code>required string dip = 5;</code>
     */
    private void setDip(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      dip_ = value;
    }
    /**
     * <code>required string dip = 5;</code>
     */
    private void clearDip() {
      bitField0_ = (bitField0_ & ~0x00000010);
      dip_ = getDefaultInstance().getDip();
    }
    /**
     * <code>required string dip = 5;</code>
     */
    private void setDipBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      dip_ = value.toStringUtf8();
    }

    /**
     * Cache for the required-field check: -1 means not yet computed, 0 means a required field was
     * found missing, and 1 means all were present.
     */
    private byte memoizedIsInitialized = -1;

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in field-number order and only when their bit is set. A string whose
      // bit is set is written even when it is "", and an unset one never is.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getBreq());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getPno());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getPcgid());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, getRd());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeString(5, getDip());
      }
      // Data read during parsing that matched no known tag is kept and written after the known
      // fields, so unrecognized fields survive a round trip.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means not computed yet; any other value is a size computed earlier and returned at
      // once.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each term is tag size plus payload. For example, with only pno = "abc" set,
      // computeStringSize(2, "abc") is 1 tag byte + 1 length byte + 3 bytes = 5, so the total is 5
      // when there are no unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getBreq());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getPno());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getPcgid());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getRd());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getDip());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype. The library
     * fills a new instance through MERGE_FROM_STREAM in dynamicMethod and then applies the
     * IS_INITIALIZED check, so input lacking breq, pno or dip ends in
     * InvalidProtocolBufferException.
     */
    public static QueryOrderVipUrlRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static QueryOrderVipUrlRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryOrderVipUrlRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static QueryOrderVipUrlRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryOrderVipUrlRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static QueryOrderVipUrlRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static QueryOrderVipUrlRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryOrderVipUrlRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueryOrderVipUrlRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static QueryOrderVipUrlRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype over the empty default. breq is merged as a message, and each string is
     * taken from the prototype only when its bit is set there.
     */
    public static Builder newBuilder(QueryOrderVipUrlRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code QueryOrderVipUrlRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          QueryOrderVipUrlRequest, Builder> implements
        // @@protoc_insertion_point(builder_implements:QueryOrderVipUrlRequest)
        QueryOrderVipUrlRequestOrBuilder {
      // Construct using com.iflytek.kuyin.service.entity.QueryOrderVipUrlRequestProtobuf.QueryOrderVipUrlRequest.newBuilder()
      private Builder() {
        // Hands the default instance to the library Builder, which keeps the message under
        // construction in the inherited field instance that every method below reads and writes.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Base请求
       * </pre>
       *
       * <code>required .ApiBaseRequest breq = 1;</code>
       */
      public boolean hasBreq() {
        // Readers go straight to instance without copying, so they see every change made so far
        // through this builder.
        return instance.hasBreq();
      }
      /**
       * <pre>
       * Base请求
       * </pre>
       *
       * <code>required .ApiBaseRequest breq = 1;</code>
       */
      public ApiBaseRequestProtobuf.ApiBaseRequest getBreq() {
        return instance.getBreq();
      }
      /**
       * <pre>
       * Base请求
       * </pre>
       *
       * <code>required .ApiBaseRequest breq = 1;</code>
       */
      public Builder setBreq(ApiBaseRequestProtobuf.ApiBaseRequest value) {
        // copyOnWrite runs before each mutation so that a message already returned by build() is
        // copied rather than altered. Every setter, merger and clearer below keeps this order.
        copyOnWrite();
        instance.setBreq(value);
        return this;
      }
      /**
       * <pre>
       * Base请求
       * </pre>
       *
       * <code>required .ApiBaseRequest breq = 1;</code>
       */
      public Builder setBreq(
          ApiBaseRequestProtobuf.ApiBaseRequest.Builder builderForValue) {
        copyOnWrite();
        instance.setBreq(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Base请求
       * </pre>
       *
       * <code>required .ApiBaseRequest breq = 1;</code>
       */
      public Builder mergeBreq(ApiBaseRequestProtobuf.ApiBaseRequest value) {
        copyOnWrite();
        instance.mergeBreq(value);
        return this;
      }
      /**
       * <pre>
       * Base请求
       * </pre>
       *
       * <code>required .ApiBaseRequest breq = 1;</code>
       */
      public Builder clearBreq() {
        copyOnWrite();
        instance.clearBreq();
        return this;
      }

      /**
       * <code>required string pno = 2;</code>
       */
      public boolean hasPno() {
        return instance.hasPno();
      }
      /**
       * <code>required string pno = 2;</code>
       */
      public java.lang.String getPno() {
        return instance.getPno();
      }
      /**
       * <code>required string pno = 2;</code>
       */
      public com.google.protobuf.ByteString
          getPnoBytes() {
        return instance.getPnoBytes();
      }
      /**
       * <code>required string pno = 2;</code>
       */
      public Builder setPno(
          java.lang.String value) {
        copyOnWrite();
        instance.setPno(value);
        return this;
      }
      /**
       * <code>required string pno = 2;</code>
       */
      public Builder clearPno() {
        copyOnWrite();
        instance.clearPno();
        return this;
      }
      /**
       * <code>required string pno = 2;</code>
       */
      public Builder setPnoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPnoBytes(value);
        return this;
      }

      /**
       * <code>optional string pcgid = 3;</code>
       */
      public boolean hasPcgid() {
        return instance.hasPcgid();
      }
      /**
       * <code>optional string pcgid = 3;</code>
       */
      public java.lang.String getPcgid() {
        return instance.getPcgid();
      }
      /**
       * <code>optional string pcgid = 3;</code>
       */
      public com.google.protobuf.ByteString
          getPcgidBytes() {
        return instance.getPcgidBytes();
      }
      /**
       * <code>optional string pcgid = 3;</code>
       */
      public Builder setPcgid(
          java.lang.String value) {
        copyOnWrite();
        instance.setPcgid(value);
        return this;
      }
      /**
       * <code>optional string pcgid = 3;</code>
       */
      public Builder clearPcgid() {
        copyOnWrite();
        instance.clearPcgid();
        return this;
      }
      /**
       * <code>optional string pcgid = 3;</code>
       */
      public Builder setPcgidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPcgidBytes(value);
        return this;
      }

      /**
       * <code>optional string rd = 4;</code>
       */
      public boolean hasRd() {
        return instance.hasRd();
      }
      /**
       * <code>optional string rd = 4;</code>
       */
      public java.lang.String getRd() {
        return instance.getRd();
      }
      /**
       * <code>optional string rd = 4;</code>
       */
      public com.google.protobuf.ByteString
          getRdBytes() {
        return instance.getRdBytes();
      }
      /**
       * <code>optional string rd = 4;</code>
       */
      public Builder setRd(
          java.lang.String value) {
        copyOnWrite();
        instance.setRd(value);
        return this;
      }
      /**
       * <code>optional string rd = 4;</code>
       */
      public Builder clearRd() {
        copyOnWrite();
        instance.clearRd();
        return this;
      }
      /**
       * <code>optional string rd = 4;</code>
       */
      public Builder setRdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRdBytes(value);
        return this;
      }

      /**
       * <code>required string dip = 5;</code>
       */
      public boolean hasDip() {
        return instance.hasDip();
      }
      /**
       * <code>required string dip = 5;</code>
       */
      public java.lang.String getDip() {
        return instance.getDip();
      }
      /**
       * <code>required string dip = 5;</code>
       */
      public com.google.protobuf.ByteString
          getDipBytes() {
        return instance.getDipBytes();
      }
      /**
       * <code>required string dip = 5;</code>
       */
      public Builder setDip(
          java.lang.String value) {
        copyOnWrite();
        instance.setDip(value);
        return this;
      }
      /**
       * <code>required string dip = 5;</code>
       */
      public Builder clearDip() {
        copyOnWrite();
        instance.clearDip();
        return this;
      }
      /**
       * <code>required string dip = 5;</code>
       */
      public Builder setDipBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDipBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:QueryOrderVipUrlRequest)
    }
    /**
     * The protobuf runtime calls this single entry point for creation, the required-field check,
     * merging, parsing and parser access. method selects the operation, and arg0 and arg1 carry
     * its inputs.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh instance with "" strings and no bits set, used by the library as the target
          // for parsing and building.
          return new QueryOrderVipUrlRequest();
        }
        case IS_INITIALIZED: {
          // The result must be an Object, so DEFAULT_INSTANCE stands for true and null for false.
          // A cached 1 or 0 answers at once.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether the answer may be stored in memoizedIsInitialized.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The check runs in the order breq, pno, dip, then breq's own required fields, and the
          // first failure ends it. pcgid and rd are never looked at. For example, a message with
          // breq and pno set but dip unset returns null at the third test.
          if (!hasBreq()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasPno()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasDip()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Reached only once breq is known to be present, so getBreq returns the stored message
          // and its own required fields are checked.
          if (!getBreq().isInitialized()) {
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
        case MAKE_IMMUTABLE: {
          // No repeated or map field exists here to freeze, so nothing is done.
          return null;
        }
        case NEW_BUILDER: {
          // Reached through toBuilder, which both newBuilder methods call.
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          QueryOrderVipUrlRequest other = (QueryOrderVipUrlRequest) arg1;
          // Used to merge another message in as well as to compare two messages. breq goes through
          // visitMessage, while each string passes both has-bits so the visitor can tell an unset
          // value from "".
          breq_ = visitor.visitMessage(breq_, other.breq_);
          pno_ = visitor.visitString(hasPno(), pno_,
              other.hasPno(), other.pno_);
          pcgid_ = visitor.visitString(hasPcgid(), pcgid_,
              other.hasPcgid(), other.pcgid_);
          rd_ = visitor.visitString(hasRd(), rd_,
              other.hasRd(), other.rd_);
          dip_ = visitor.visitString(hasDip(), dip_,
              other.hasDip(), other.dip_);
          // Only a merge adds other's presence bits to this one; with any other visitor the bits
          // stay as they were.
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
              // A tag packs field number and wire type as (number << 3) | type. Length-delimited
              // fields use type 2, so field 1 is 10, field 2 is 18, field 3 is 26, field 4 is 34
              // and field 5 is 42. readTag returns 0 at the end of input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unlisted tags are kept in unknownFields. parseUnknownField returns false on an
                  // end-group tag, which also ends this message. Java matches case labels
                  // regardless of their order, so this default, though placed first, only catches
                  // unlisted tags.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  ApiBaseRequestProtobuf.ApiBaseRequest.Builder subBuilder = null;
                  // When breq was already read, a later occurrence is merged into the earlier one
                  // instead of replacing it, as the protobuf format does for embedded messages.
                  // The strings below simply keep the last value read.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = breq_.toBuilder();
                  }
                  breq_ = input.readMessage(ApiBaseRequestProtobuf.ApiBaseRequest.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(breq_);
                    breq_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 18: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000002;
                  pno_ = s;
                  break;
                }
                case 26: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000004;
                  pcgid_ = s;
                  break;
                }
                case 34: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000008;
                  rd_ = s;
                  break;
                }
                case 42: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000010;
                  dip_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Checked exceptions cannot leave dynamicMethod, so they are wrapped in
            // RuntimeException, with IOExceptions first turned into
            // InvalidProtocolBufferException. setUnfinishedMessage attaches the partly filled
            // message so the caller can still see what was read.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // After a normal end of input, MERGE_FROM_STREAM has no break or return and falls through
        // to here, returning DEFAULT_INSTANCE while the parsed data stays in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile PARSER is tested again under the class lock, so
          // concurrent first calls create only one parser, and later calls skip the lock.
          if (PARSER == null) {    synchronized (QueryOrderVipUrlRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
               }
           }
        }
        return PARSER;
      }
      default: {
          // Any operation not listed above is rejected.
          throw new UnsupportedOperationException();
       }
     }
   }

   /**
    * Shared empty prototype: every has-bit is clear, the strings are "" and breq_ is null.
    * makeImmutable freezes it inside the static initializer, so getDefaultInstance, newBuilder and
    * parsing all share one read-only object.
    */
   private static final QueryOrderVipUrlRequest DEFAULT_INSTANCE;
   static {    DEFAULT_INSTANCE = new QueryOrderVipUrlRequest();
    DEFAULT_INSTANCE.makeImmutable();
   }
  
  public static QueryOrderVipUrlRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<QueryOrderVipUrlRequest> PARSER;
  public static com.google.protobuf.Parser<QueryOrderVipUrlRequest> parser() {
    // Goes through getParserForType, which asks dynamicMethod for GET_PARSER and so returns the
    // lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
  }

  /**
   * Read-only view implemented by both the message and its Builder, so code that only reads fields
   * can accept either one.
   */
  public interface QueryOrderVipUrlRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:QueryOrderVipUrlRequest)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Base请求
     * </pre>
     *
     * <code>required .ApiBaseRequest breq = 1;</code>
     */
    boolean hasBreq();
    /**
     * <pre>
     * Base请求
     * </pre>
     *
     * <code>required .ApiBaseRequest breq = 1;</code>
     */
    ApiBaseRequestProtobuf.ApiBaseRequest getBreq();

    /**
     * <code>required string pno = 2;</code>
     */
    boolean hasPno();
    /**
     * <code>required string pno = 2;</code>
     */
    java.lang.String getPno();
    /**
     * <code>required string pno = 2;</code>
     */
    com.google.protobuf.ByteString
        getPnoBytes();

    /**
     * <code>optional string pcgid = 3;</code>
     */
    boolean hasPcgid();
    /**
     * <code>optional string pcgid = 3;</code>
     */
    java.lang.String getPcgid();
    /**
     * <code>optional string pcgid = 3;</code>
     */
    com.google.protobuf.ByteString
        getPcgidBytes();

    /**
     * <code>optional string rd = 4;</code>
     */
    boolean hasRd();
    /**
     * <code>optional string rd = 4;</code>
     */
    java.lang.String getRd();
    /**
     * <code>optional string rd = 4;</code>
     */
    com.google.protobuf.ByteString
        getRdBytes();

    /**
     * <code>required string dip = 5;</code>
     */
    boolean hasDip();
    /**
     * <code>required string dip = 5;</code>
     */
    java.lang.String getDip();
    /**
     * <code>required string dip = 5;</code>
     */
    com.google.protobuf.ByteString
        getDipBytes();
  }
}
