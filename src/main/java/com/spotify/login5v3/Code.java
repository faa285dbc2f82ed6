/*
 * Defines two protocol-buffer messages for a code challenge exchange. CodeChallenge carries a
 * delivery method, a code length, an expiry value and a phone number; CodeSolution carries one
 * code string. Each message comes from its Builder (build copies the builder's fields into a new
 * instance), from PARSER reading wire input, or from a shared default instance. Parsing fills
 * fields by wire tag and keeps every other tag as unknown fields; serialization writes only fields
 * that differ from their defaults, then the unknown fields. The static block at the end fills the
 * descriptor and accessor-table fields that getDescriptor and internalGetFieldAccessorTable
 * return.
 */
package com.spotify.login5v3;

public final class Code {
  private Code() {}
  /**
   * Casts the registry to the other overload's parameter type and forwards it, so a registry whose
   * runtime type is not also that type fails with ClassCastException.
   */
  public static void registerAllExtensions(
      d.c.c.b0 registry) {
    registerAllExtensions(
        (d.c.c.d0) registry);
  }

  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      d.c.c.d0 registry) {
  }
  /**
   * Read-only view implemented by both CodeChallenge and its Builder, so code that only inspects
   * values can accept either one.
   */
  public interface CodeChallengeOrBuilder extends
      d.c.c.o1 {

    /**
     * <code>.spotify.login5.v3.challenges.CodeChallenge.Method method = 1;</code>
     * @return The enum numeric value on the wire for method.
     */
    int getMethodValue();
    /**
     * <code>.spotify.login5.v3.challenges.CodeChallenge.Method method = 1;</code>
     * @return The method.
     */
    CodeChallenge.Method getMethod();

    /**
     * @return The codeLength.
     */
    int getCodeLength();

    /**
     * @return The expiresIn.
     */
    int getExpiresIn();

    /**
     * <code>string canonical_phone_number = 4;</code>
     * @return The canonicalPhoneNumber.
     */
    java.lang.String getCanonicalPhoneNumber();
    /**
     * <code>string canonical_phone_number = 4;</code>
     * @return The bytes for canonicalPhoneNumber.
     */
    d.c.c.m_2
        getCanonicalPhoneNumberBytes();

    /**
     * The declarations from here down restate reflective accessors from the parent interface;
     * neither implementer in this document defines them, so their bodies come from the
     * superclasses.
     */
    java.util.List<java.lang.String> findInitializationErrors();

    @java.lang.Override
    java.util.Map<d.c.c.t.g_2, java.lang.Object> getAllFields();

    @java.lang.Override
    d.c.c.i1 getDefaultInstanceForType();

    @java.lang.Override
    d.c.c.l1 getDefaultInstanceForType_2();

    @java.lang.Override
    d.c.c.t.b_2 getDescriptorForType();

    @java.lang.Override
    java.lang.Object getField(d.c.c.t.g_2 field);

    java.lang.String getInitializationErrorString();

    d.c.c.t.g_2 getOneofFieldDescriptor(d.c.c.t.l_2 oneof);

    java.lang.Object getRepeatedField(d.c.c.t.g_2 field, int index);

    int getRepeatedFieldCount(d.c.c.t.g_2 field);

    @java.lang.Override
    d.c.c.t2 getUnknownFields();

    @java.lang.Override
    boolean hasField(d.c.c.t.g_2 field);

    boolean hasOneof(d.c.c.t.l_2 oneof);

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code spotify.login5.v3.challenges.CodeChallenge}
   */
  public  static final class CodeChallenge extends
      d.c.c.o0 implements
      CodeChallengeOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use CodeChallenge.newBuilder() to construct.
    private CodeChallenge(d.c.c.o0.b_2<?> builder) {
      // Only buildPartial calls this constructor, and it assigns all four fields right after this
      // call.
      super(builder);
    }
    /**
     * Only method_ and canonicalPhoneNumber_ need explicit defaults; codeLength_ and expiresIn_
     * already start at 0 as Java int fields.
     */
    private CodeChallenge() {
      method_ = 0;
      canonicalPhoneNumber_ = "";
    }

    /**
     * Returns an empty instance; the argument is ignored.
     */
    @Override
    @SuppressWarnings({"unused"})
    public java.lang.Object newInstance(
        d.c.c.o0.g_2 unused) {
      return new CodeChallenge();
    }

    @Override
    public final d.c.c.t2
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses straight from input: this() sets the defaults, then the loop handles one tag per pass
     * until tag 0 appears or parseUnknownField returns false. Fields absent from the input keep
     * their defaults, and a field that appears twice keeps the last value read.
     */
    private CodeChallenge(
        d.c.c.n_2 input,
        d.c.c.d0 extensionRegistry)
        throws d.c.c.r0 {
      this();
      // Fails before any input is consumed, so a null registry never yields a half-filled message.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      // Collects every tag that no case below handles, so those bytes can be written back out
      // unchanged by writeTo.
      d.c.c.t2.b_2 unknownFields =
          d.c.c.t2.g();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.K();
          // Cases follow the protobuf tag rule, tag = field number times 8 plus wire type: 8 is
          // field 1 as varint, 16 is field 2, 24 is field 3, and 34 is 4 times 8 plus 2, field 4
          // as length-delimited.
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // The number is stored without checking it against Method, so a value such as 7 is
              // kept: getMethodValue returns 7 while getMethod returns UNRECOGNIZED.
              int rawValue = input.t();
              method_ = rawValue;
              break;
            }
            case 16: {

              codeLength_ = input.y();
              break;
            }
            case 24: {

              expiresIn_ = input.y();
              break;
            }
            case 34: {
              // Stored as a String here; the getters may later swap the field to the byte form.
              java.lang.String s = input.J();

              canonicalPhoneNumber_ = s;
              break;
            }
            default: {
              // Any other tag, for example 42 (field 5, length-delimited), goes to
              // parseUnknownField together with the unknown-field builder; a false result ends the
              // loop.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (d.c.c.r0 e) {
        // Passes this partly filled message to the exception before rethrowing;
        // Builder.mergeFrom_13 later casts the object from e.a() to CodeChallenge.
        e.k(this);
        throw e;
      } catch (java.io.IOException e) {
        // IOExceptions are wrapped in the same exception type as parse errors, so callers of this
        // constructor face one checked exception type.
        d.c.c.r0 wrapped = new d.c.c.r0(
            e);
        wrapped.k(this);
        throw wrapped;
      } finally {
        // Runs on success and on failure alike, so unknownFields is always set, even on a message
        // that is attached to a thrown exception.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final d.c.c.t.b_2
        getDescriptor() {
      return Code.internal_static_spotify_login5_v3_challenges_CodeChallenge_descriptor;
    }

    @Override
    public d.c.c.o0.f_2 internalGetFieldAccessorTable() {
      // A single table serves every instance and the Builder. It is built in Code's static block
      // from this type's descriptor and the names Method, CodeLength, ExpiresIn and
      // CanonicalPhoneNumber.
      d.c.c.o0.f_2 table = Code.internal_static_spotify_login5_v3_challenges_CodeChallenge_fieldAccessorTable;
      table.d(
              CodeChallenge.class, Builder.class);
      return table;
    }

    /**
     * Protobuf enum {@code spotify.login5.v3.challenges.CodeChallenge.Method}
     */
    public enum Method
        implements d.c.c.q0.c_2 {
      /**
       * <code>UNKNOWN = 0;</code>
       */
      UNKNOWN(0),
      /**
       * <code>SMS = 1;</code>
       */
      SMS(1),
      /**
       * -1 is only a marker. getNumber throws for this constant, and valueOf(descriptor) returns
       * it when desc.e() yields -1.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>UNKNOWN = 0;</code>
       */
      public static final int UNKNOWN_VALUE = 0;
      /**
       * <code>SMS = 1;</code>
       */
      public static final int SMS_VALUE = 1;


      /**
       * Because UNRECOGNIZED has no wire number, Builder.setMethod(UNRECOGNIZED) throws
       * IllegalArgumentException here instead of storing -1.
       */
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Method valueOf(int value) {
        // getMethod still calls this deprecated form and suppresses the warning; the result is the
        // same as forNumber.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Method forNumber(int value) {
        // Returns null, not UNRECOGNIZED, for any other number, so forNumber(2) is null. Both
        // getMethod methods turn that null into UNRECOGNIZED.
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return SMS;
          default: return null;
        }
      }

      public static d.c.c.q0.d_2<Method>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Exposes forNumber as a lookup object, so it follows the same rule of null for numbers
       * other than 0 and 1.
       */
      private static final d.c.c.q0.d_2<
          Method> internalValueMap =
            new d.c.c.q0.d_2<Method>() {
              @Override
              public Method findValueByNumber(int number) {
                return Method.forNumber(number);
              }
            };

      /**
       * Uses ordinal() as the position in the list taken from the enum descriptor, so UNKNOWN maps
       * to position 0 and SMS to position 1. Reordering the constants would change this mapping.
       */
      public final d.c.c.t.f_2
          getValueDescriptor() {
        return getDescriptor().i().get(ordinal());
      }
      public final d.c.c.t.e_2
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * Takes entry 0 from the list obtained from CodeChallenge's descriptor. Method is the only
       * enum nested in CodeChallenge here.
       */
      public static final d.c.c.t.e_2
          getDescriptor() {
        return CodeChallenge.getDescriptor().i().get(0);
      }

      /**
       * Cached once because values() returns a new array on each call, and valueOf(descriptor)
       * indexes this array on every lookup.
       */
      private static final Method[] VALUES = values();

      /**
       * Throws IllegalArgumentException when desc.f() is not this enum's descriptor. A result of
       * -1 from desc.e() gives UNRECOGNIZED; any other result is used as a position in VALUES, so
       * 1 gives SMS.
       */
      public static Method valueOf(
          d.c.c.t.f_2 desc) {
        if (desc.f() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        if (desc.e() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.e()];
      }

      /**
       * Holds the wire number passed to the constructor; getNumber returns it for every constant
       * except UNRECOGNIZED.
       */
      private final int value;

      private Method(int value) {
        this.value = value;
      }
    }

    public static final int METHOD_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number rather than the enum, so numbers Method does not know are kept and
     * written back unchanged.
     */
    private int method_;
    /**
     * <code>.spotify.login5.v3.challenges.CodeChallenge.Method method = 1;</code>
     * @return The enum numeric value on the wire for method.
     */
    @java.lang.Override public int getMethodValue() {
      return method_;
    }
    /**
     * <code>.spotify.login5.v3.challenges.CodeChallenge.Method method = 1;</code>
     * @return The method.
     */
    @java.lang.Override public Method getMethod() {
      // Converts on each call: method_ = 5 makes valueOf return null, and the result becomes
      // UNRECOGNIZED.
      @SuppressWarnings("deprecation")
      Method result = Method.valueOf(method_);
      return result == null ? Method.UNRECOGNIZED : result;
    }

    public static final int CODE_LENGTH_FIELD_NUMBER = 2;
    private int codeLength_;
    /**
     * @return The codeLength.
     */
    @java.lang.Override
    public int getCodeLength() {
      return codeLength_;
    }

    public static final int EXPIRES_IN_FIELD_NUMBER = 3;
    private int expiresIn_;
    /**
     * @return The expiresIn.
     */
    @java.lang.Override
    public int getExpiresIn() {
      return expiresIn_;
    }

    public static final int CANONICAL_PHONE_NUMBER_FIELD_NUMBER = 4;
    /**
     * Holds either a String or the byte form. Each getter converts on demand and stores the
     * converted form back here; volatile makes that swap by one thread visible to others.
     */
    private volatile java.lang.Object canonicalPhoneNumber_;
    /**
     * <code>string canonical_phone_number = 4;</code>
     * @return The canonicalPhoneNumber.
     */
    @java.lang.Override
    public java.lang.String getCanonicalPhoneNumber() {
      // In the non-String case the field is cast to the byte type and replaced with the String
      // that bs.F() returns, so later calls take the first branch.
      java.lang.Object ref = canonicalPhoneNumber_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        d.c.c.m_2 bs = 
            (d.c.c.m_2) ref;
        java.lang.String s = bs.F();
        canonicalPhoneNumber_ = s;
        return s;
      }
    }
    /**
     * <code>string canonical_phone_number = 4;</code>
     * @return The bytes for canonicalPhoneNumber.
     */
    @java.lang.Override
    public d.c.c.m_2
        getCanonicalPhoneNumberBytes() {
      // Stores the byte form back in place of the String. writeTo and getSerializedSize call this,
      // so after serialization the field holds bytes until getCanonicalPhoneNumber swaps it again.
      java.lang.Object ref = canonicalPhoneNumber_;
      if (ref instanceof java.lang.String) {
        d.c.c.m_2 b = 
            d.c.c.m_2.l(
                (java.lang.String) ref);
        canonicalPhoneNumber_ = b;
        return b;
      } else {
        return (d.c.c.m_2) ref;
      }
    }

    /**
     * Caches the result of isInitialized: -1 means not yet computed, 1 means true and 0 means
     * false.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Nothing is checked, so the first call caches 1 and every call returns true; the 0 branch
      // is never reached by this code.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order and skips each one equal to its default (0, or an empty
     * string), so a message with only codeLength 6 writes field 2 alone, followed by the unknown
     * fields.
     */
    @java.lang.Override
    public void writeTo(d.c.c.p output)
                        throws java.io.IOException {
      // The default compared against is UNKNOWN, number 0. An unrecognized number such as 7 is not
      // 0, so it is still written.
      if (method_
          != Method.UNKNOWN.getNumber()) {
        output.u0(1, method_);
      }
      if (codeLength_ != 0) {
        output.G0(2, codeLength_);
      }
      if (expiresIn_ != 0) {
        output.G0(3, expiresIn_);
      }
      // Checks emptiness on the byte form, which also leaves canonicalPhoneNumber_ in byte form
      // for the writeString call that follows.
      if (!getCanonicalPhoneNumberBytes().isEmpty()) {
        d.c.c.o0.writeString(output, 4, canonicalPhoneNumber_);
      }
      // Appends the fields kept during parsing, so tags this class does not know are carried
      // through a parse and write cycle.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSize is inherited; -1 means not yet computed, and after the first call the stored
      // total is returned without recounting.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Uses the same skip conditions as writeTo. If either method changes, the other must change
      // too, or the reported size will not match the bytes actually written.
      if (method_
          != Method.UNKNOWN.getNumber()) {
        size += d.c.c.p
          .l(1, method_);
      }
      if (codeLength_ != 0) {
        size += d.c.c.p
          .x(2, codeLength_);
      }
      if (expiresIn_ != 0) {
        size += d.c.c.p
          .x(3, expiresIn_);
      }
      if (!getCanonicalPhoneNumberBytes().isEmpty()) {
        size += d.c.c.o0.computeStringSize(4, canonicalPhoneNumber_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Any object that is not a CodeChallenge goes to super.equals. Otherwise all four fields and
     * the unknown fields must match.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CodeChallenge)) {
        return super.equals(obj);
      }
      CodeChallenge other = (CodeChallenge) obj;

      // Compares raw numbers, so messages holding 5 and 7 are unequal even though both report
      // UNRECOGNIZED from getMethod.
      if (method_ != other.method_) return false;
      if (getCodeLength()
          != other.getCodeLength()) return false;
      if (getExpiresIn()
          != other.getExpiresIn()) return false;
      // Compares through the String getter, so one message holding the String form and another
      // holding the byte form still compare equal when the text is the same.
      if (!getCanonicalPhoneNumber()
          .equals(other.getCanonicalPhoneNumber())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // 0 means not yet computed, so a message whose hash happens to be 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts at 779 and mixes in the descriptor's hash. Each field then adds its number times 37
      // and its value times 53, and the unknown fields are added last times 29. method_ enters as
      // its raw number, which keeps this consistent with equals.
      int hash = 779;
      hash = (37 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + method_;
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getCodeLength();
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getExpiresIn();
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getCanonicalPhoneNumber().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each overload delegates to PARSER. The byte-array, ByteBuffer and byte-string forms throw
     * only the parse exception type; the stream forms below go through parseWithIOException and
     * may throw IOException.
     */
    public static CodeChallenge parseFrom(
        java.nio.ByteBuffer data)
        throws d.c.c.r0 {
      return PARSER.parseFrom(data);
    }
    public static CodeChallenge parseFrom(
        java.nio.ByteBuffer data,
        d.c.c.d0 extensionRegistry)
        throws d.c.c.r0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CodeChallenge parseFrom(
        d.c.c.m_2 data)
        throws d.c.c.r0 {
      return PARSER.parseFrom(data);
    }
    public static CodeChallenge parseFrom(
        d.c.c.m_2 data,
        d.c.c.d0 extensionRegistry)
        throws d.c.c.r0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CodeChallenge parseFrom(byte[] data)
        throws d.c.c.r0 {
      return PARSER.parseFrom(data);
    }
    public static CodeChallenge parseFrom(
        byte[] data,
        d.c.c.d0 extensionRegistry)
        throws d.c.c.r0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads input as a single message; use parseDelimitedFrom when several messages share one
     * stream.
     */
    public static CodeChallenge parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return d.c.c.o0
          .parseWithIOException(PARSER, input);
    }
    public static CodeChallenge parseFrom(
        java.io.InputStream input,
        d.c.c.d0 extensionRegistry)
        throws java.io.IOException {
      return d.c.c.o0
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a length prefix first, so several messages written one after another in one stream can
     * be read back one at a time.
     */
    public static CodeChallenge parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return d.c.c.o0
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CodeChallenge parseDelimitedFrom(
        java.io.InputStream input,
        d.c.c.d0 extensionRegistry)
        throws java.io.IOException {
      return d.c.c.o0
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CodeChallenge parseFrom(
        d.c.c.n_2 input)
        throws java.io.IOException {
      return d.c.c.o0
          .parseWithIOException(PARSER, input);
    }
    public static CodeChallenge parseFrom(
        d.c.c.n_2 input,
        d.c.c.d0 extensionRegistry)
        throws java.io.IOException {
      return d.c.c.o0
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * toBuilder on the default instance returns a fresh Builder with nothing merged into it.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Only the prototype's non-default fields and its unknown fields reach the new builder,
     * because mergeFrom skips default values.
     */
    public static Builder newBuilder(CodeChallenge prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Skips the merge for the default instance, which holds only defaults; any other message is
     * copied through mergeFrom into a new Builder.
     */
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Passes parent to the Builder's superclass constructor; no field values are copied.
     */
    @java.lang.Override
    public Builder newBuilderForType(
        d.c.c.o0.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code spotify.login5.v3.challenges.CodeChallenge}
     */
    public static final class Builder extends
        d.c.c.o0.b_2 implements
        CodeChallengeOrBuilder {
      public static final d.c.c.t.b_2
          getDescriptor() {
        return Code.internal_static_spotify_login5_v3_challenges_CodeChallenge_descriptor;
      }

      @Override
      public d.c.c.o0.f_2 internalGetFieldAccessorTable() {
        d.c.c.o0.f_2 table = Code.internal_static_spotify_login5_v3_challenges_CodeChallenge_fieldAccessorTable;
        table.d(
                CodeChallenge.class, Builder.class);
        return table;
      }

      // Construct using Code.CodeChallenge.newBuilder()
      private Builder() {
        // Fields start at their declared defaults, which match the message's defaults.
        maybeForceBuilderInitialization();
      }

      private Builder(
          d.c.c.o0.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (d.c.c.o0.alwaysUseFieldBuilders) {
        }
      }
      @java.lang.Override
      public d.c.c.i1.a clear() {
        return clear_3();
      }

      @java.lang.Override
      public d.c.c.l1.a clear_2() {
        return clear_3();
      }

      /**
       * Resets the inherited state first, then each field to the same default the message's no-arg
       * constructor uses.
       */
      @java.lang.Override
      public Builder clear_3() {
        // Calls the superclass version, not the clear_4 override below, so clear_4 and clear_3 do
        // not call each other in a loop.
        super.clear_4();
        method_ = 0;

        codeLength_ = 0;

        expiresIn_ = 0;

        canonicalPhoneNumber_ = "";

        return this;
      }

      /**
       * Like clear and clear_2, this routes to clear_3, so all clear variants reset the same
       * fields.
       */
      @java.lang.Override
      public d.c.c.o0.b_2 clear_4() {
        return clear_3();
      }

      @java.lang.Override
      public d.c.c.t.b_2
          getDescriptorForType() {
        return Code.internal_static_spotify_login5_v3_challenges_CodeChallenge_descriptor;
      }

      @java.lang.Override
      public CodeChallenge getDefaultInstanceForType() {
        return CodeChallenge.getDefaultInstance();
      }

      @java.lang.Override
      public d.c.c.l1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @java.lang.Override
      public CodeChallenge build() {
        // Throws only when isInitialized on the result returns false, which CodeChallenge's
        // version never does, so build returns the same result as buildPartial here.
        CodeChallenge result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public CodeChallenge buildPartial() {
        // Copies each field into a new message. The builder keeps its values, so later setters
        // affect only later builds.
        CodeChallenge result = new CodeChallenge(this);
        result.method_ = method_;
        result.codeLength_ = codeLength_;
        result.expiresIn_ = expiresIn_;
        result.canonicalPhoneNumber_ = canonicalPhoneNumber_;
        // onBuilt is called after the fields are copied and before the message is returned.
        onBuilt();
        return result;
      }

      @java.lang.Override
      public d.c.c.i1.a clone() {
        return clone_4();
      }
      @java.lang.Override
      public d.c.c.b_2.a clone_2() {
        return clone_4();
      }
      @java.lang.Override
      public d.c.c.l1.a clone_3() {
        return clone_4();
      }
      /**
       * The clone, clone_2 and clone_3 variants all route here; the superclass copy is cast back
       * to Builder.
       */
      @java.lang.Override
      public Builder clone_4() {
        return (Builder) super.clone_4();
      }
      @java.lang.Override
      public Builder setField(
          d.c.c.t.g_2 field,
          java.lang.Object value) {
        return (Builder) super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          d.c.c.t.g_2 field) {
        return (Builder) super.clearField(field);
      }
      @java.lang.Override
      public d.c.c.i1.a clearOneof(
          d.c.c.t.l_2 oneof) {
        return clearOneof_2(oneof);
      }
      @java.lang.Override
      public Builder clearOneof_2(
          d.c.c.t.l_2 oneof) {
        return (Builder) super.clearOneof_2(oneof);
      }
      @java.lang.Override
      public d.c.c.i1.a setRepeatedField(
          d.c.c.t.g_2 field,
          int index, java.lang.Object value) {
        return setRepeatedField_2(field, index, value);
      }
      @java.lang.Override
      public Builder setRepeatedField_2(
          d.c.c.t.g_2 field,
          int index, java.lang.Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          d.c.c.t.g_2 field,
          java.lang.Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * CodeChallenge arguments take the typed path below; any other message goes to the
       * superclass merge.
       */
      @java.lang.Override
      public Builder mergeFrom(d.c.c.i1 other) {
        if (other instanceof CodeChallenge) {
          return mergeFrom((CodeChallenge)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges with overwrite-if-set rules: each field of other that differs from its default
       * replaces this builder's value. Merging a message with codeLength 0 leaves an earlier 6 in
       * place, and an empty phone number never clears one.
       */
      public Builder mergeFrom(CodeChallenge other) {
        // The default instance holds only defaults, so the merge would change nothing.
        if (other == CodeChallenge.getDefaultInstance()) return this;
        // Compares the raw number, so an unrecognized number such as 7 is copied as well.
        if (other.method_ != 0) {
          setMethodValue(other.getMethodValue());
        }
        if (other.getCodeLength() != 0) {
          setCodeLength(other.getCodeLength());
        }
        if (other.getExpiresIn() != 0) {
          setExpiresIn(other.getExpiresIn());
        }
        if (!other.getCanonicalPhoneNumber().isEmpty()) {
          // Copies the raw field rather than the getter's result, so whichever form other holds,
          // String or bytes, is kept without conversion.
          canonicalPhoneNumber_ = other.canonicalPhoneNumber_;
          onChanged();
        }
        // Unknown fields from other are merged into this builder's own, not swapped in.
        this.mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public d.c.c.i1.a mergeFrom(
          d.c.c.n_2 input,
          d.c.c.d0 extensionRegistry)
          throws java.io.IOException {
        return mergeFrom_13(input, extensionRegistry);
      }

      @java.lang.Override
      public d.c.c.b_2.a mergeFrom_11(
          d.c.c.n_2 input,
          d.c.c.d0 extensionRegistry)
          throws java.io.IOException {
        return mergeFrom_13(input, extensionRegistry);
      }

      /**
       * Parses a whole message with PARSER and then merges it field by field, following the same
       * rules as mergeFrom(CodeChallenge).
       */
      @java.lang.Override
      public Builder mergeFrom_13(
          d.c.c.n_2 input,
          d.c.c.d0 extensionRegistry)
          throws java.io.IOException {
        CodeChallenge parsedMessage = null;
        try {
          // parsePartialFrom runs the parsing constructor without any initialization check.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (d.c.c.r0 e) {
          // The object from e.a() is cast to CodeChallenge and merged in the finally block, even
          // though the exception from e.o() is thrown. When that object is the partly filled
          // message the parsing constructor passed through e.k(this), fields read before the
          // failure end up in this builder.
          parsedMessage = (CodeChallenge) e.a();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            // Runs on both paths, so this builder takes in whatever was parsed before any
            // exception leaves this method.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Like the message field, this holds the raw number, so values unknown to Method survive a
       * build.
       */
      private int method_ = 0;
      /**
       * <code>.spotify.login5.v3.challenges.CodeChallenge.Method method = 1;</code>
       * @return The enum numeric value on the wire for method.
       */
      @java.lang.Override public int getMethodValue() {
        return method_;
      }
      /**
       * <code>.spotify.login5.v3.challenges.CodeChallenge.Method method = 1;</code>
       * @param value The enum numeric value on the wire for method to set.
       * @return This builder for chaining.
       */
      public Builder setMethodValue(int value) {
        method_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.spotify.login5.v3.challenges.CodeChallenge.Method method = 1;</code>
       * @return The method.
       */
      @java.lang.Override
      public Method getMethod() {
        @SuppressWarnings("deprecation")
        Method result = Method.valueOf(method_);
        return result == null ? Method.UNRECOGNIZED : result;
      }
      /**
       * <code>.spotify.login5.v3.challenges.CodeChallenge.Method method = 1;</code>
       * @param value The method to set.
       * @return This builder for chaining.
       */
      public Builder setMethod(Method value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        // onChanged is called only after the number has been read, so a rejected value leaves the
        // builder untouched.
        method_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.spotify.login5.v3.challenges.CodeChallenge.Method method = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMethod() {
        
        // 0 is UNKNOWN's number, which writeTo skips, so a cleared method does not appear in the
        // output.
        method_ = 0;
        onChanged();
        return this;
      }

      private int codeLength_ ;
      /**
       * @return The codeLength.
       */
      @java.lang.Override
      public int getCodeLength() {
        return codeLength_;
      }
      /**
       * @param value The codeLength to set.
       * @return This builder for chaining.
       */
      public Builder setCodeLength(int value) {
        
        codeLength_ = value;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearCodeLength() {
        
        codeLength_ = 0;
        onChanged();
        return this;
      }

      private int expiresIn_ ;
      /**
       * @return The expiresIn.
       */
      @java.lang.Override
      public int getExpiresIn() {
        return expiresIn_;
      }
      /**
       * @param value The expiresIn to set.
       * @return This builder for chaining.
       */
      public Builder setExpiresIn(int value) {
        
        expiresIn_ = value;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearExpiresIn() {
        
        expiresIn_ = 0;
        onChanged();
        return this;
      }

      /**
       * Same String-or-bytes form as the message's field, converted by the two getters below;
       * buildPartial copies whichever form is held at that moment.
       */
      private java.lang.Object canonicalPhoneNumber_ = "";
      /**
       * <code>string canonical_phone_number = 4;</code>
       * @return The canonicalPhoneNumber.
       */
      public java.lang.String getCanonicalPhoneNumber() {
        // Converts the byte form to a String through bs.F() and keeps the String for later calls.
        java.lang.Object ref = canonicalPhoneNumber_;
        if (!(ref instanceof java.lang.String)) {
          d.c.c.m_2 bs =
              (d.c.c.m_2) ref;
          java.lang.String s = bs.F();
          canonicalPhoneNumber_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string canonical_phone_number = 4;</code>
       * @return The bytes for canonicalPhoneNumber.
       */
      public d.c.c.m_2
          getCanonicalPhoneNumberBytes() {
        // Converts a String to the byte form and keeps the bytes, so a later
        // getCanonicalPhoneNumber converts back.
        java.lang.Object ref = canonicalPhoneNumber_;
        if (ref instanceof String) {
          d.c.c.m_2 b =
              d.c.c.m_2.l(
                  (java.lang.String) ref);
          canonicalPhoneNumber_ = b;
          return b;
        } else {
          return (d.c.c.m_2) ref;
        }
      }
      /**
       * <code>string canonical_phone_number = 4;</code>
       * @param value The canonicalPhoneNumber to set.
       * @return This builder for chaining.
       */
      public Builder setCanonicalPhoneNumber(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        canonicalPhoneNumber_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string canonical_phone_number = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearCanonicalPhoneNumber() {
        
        // Takes its value from the default instance, which is the same value the message's no-arg
        // constructor sets.
        canonicalPhoneNumber_ = getDefaultInstance().getCanonicalPhoneNumber();
        onChanged();
        return this;
      }
      /**
       * <code>string canonical_phone_number = 4;</code>
       * @param value The bytes for canonicalPhoneNumber to set.
       * @return This builder for chaining.
       */
      public Builder setCanonicalPhoneNumberBytes(
          d.c.c.m_2 value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // The check runs before the assignment, so if it throws, the field keeps its old value.
  checkByteStringIsUtf8(value);
        
        canonicalPhoneNumber_ = value;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final d.c.c.t2 unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public d.c.c.i1.a mergeUnknownFields(
          final d.c.c.t2 unknownFields) {
        return mergeUnknownFields_2(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields_2(
          final d.c.c.t2 unknownFields) {
        return (Builder) super.mergeUnknownFields_2(unknownFields);
      }
    }

    /**
     * Shared empty message. newBuilder, toBuilder and mergeFrom compare against it by identity to
     * skip copying.
     */
    private static final CodeChallenge DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CodeChallenge();
    }

    public static CodeChallenge getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parsePartialFrom call creates a new message through the parsing constructor; all the
     * static parseFrom overloads above go through this object.
     */
    private static final d.c.c.z1<CodeChallenge>
        PARSER = new d.c.c.c_2<CodeChallenge>() {
      @java.lang.Override
      public CodeChallenge parsePartialFrom(
          d.c.c.n_2 input,
          d.c.c.d0 extensionRegistry)
          throws d.c.c.r0 {
        return new CodeChallenge(input, extensionRegistry);
      }
    };

    /**
     * Returns the same PARSER that getParserForType returns, so both parse the same way.
     */
    public static d.c.c.z1<CodeChallenge> parser() {
      return PARSER;
    }

    @java.lang.Override
    public d.c.c.z1<CodeChallenge> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public CodeChallenge getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public d.c.c.l1 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }

  /**
   * Read-only view shared by CodeSolution and its Builder, with one string field plus the same
   * reflective accessors as CodeChallengeOrBuilder.
   */
  public interface CodeSolutionOrBuilder extends
      d.c.c.o1 {

    /**
     * <code>string code = 1;</code>
     * @return The code.
     */
    java.lang.String getCode();
    /**
     * <code>string code = 1;</code>
     * @return The bytes for code.
     */
    d.c.c.m_2
        getCodeBytes();

    java.util.List<java.lang.String> findInitializationErrors();

    @java.lang.Override
    java.util.Map<d.c.c.t.g_2, java.lang.Object> getAllFields();

    @java.lang.Override
    d.c.c.i1 getDefaultInstanceForType();

    @java.lang.Override
    d.c.c.l1 getDefaultInstanceForType_2();

    @java.lang.Override
    d.c.c.t.b_2 getDescriptorForType();

    @java.lang.Override
    java.lang.Object getField(d.c.c.t.g_2 field);

    java.lang.String getInitializationErrorString();

    d.c.c.t.g_2 getOneofFieldDescriptor(d.c.c.t.l_2 oneof);

    java.lang.Object getRepeatedField(d.c.c.t.g_2 field, int index);

    int getRepeatedFieldCount(d.c.c.t.g_2 field);

    @java.lang.Override
    d.c.c.t2 getUnknownFields();

    @java.lang.Override
    boolean hasField(d.c.c.t.g_2 field);

    boolean hasOneof(d.c.c.t.l_2 oneof);

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code spotify.login5.v3.challenges.CodeSolution}
   */
  public  static final class CodeSolution extends
      d.c.c.o0 implements
      CodeSolutionOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use CodeSolution.newBuilder() to construct.
    private CodeSolution(d.c.c.o0.b_2<?> builder) {
      super(builder);
    }
    /**
     * Only code_ needs an explicit default; the message has no numeric fields.
     */
    private CodeSolution() {
      code_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public java.lang.Object newInstance(
        d.c.c.o0.g_2 unused) {
      return new CodeSolution();
    }

    @Override
    public final d.c.c.t2
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Same loop as CodeChallenge's parsing constructor, with a single known tag: 10 is field 1 (1
     * times 8) plus wire type 2, length-delimited. Every other tag goes to the unknown fields.
     */
    private CodeSolution(
        d.c.c.n_2 input,
        d.c.c.d0 extensionRegistry)
        throws d.c.c.r0 {
      this();
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      d.c.c.t2.b_2 unknownFields =
          d.c.c.t2.g();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.K();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              java.lang.String s = input.J();

              code_ = s;
              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (d.c.c.r0 e) {
        // The partly filled message is passed to the exception, and an IOException is wrapped the
        // same way as in CodeChallenge.
        e.k(this);
        throw e;
      } catch (java.io.IOException e) {
        d.c.c.r0 wrapped = new d.c.c.r0(
            e);
        wrapped.k(this);
        throw wrapped;
      } finally {
        // Runs whether or not parsing failed, so unknownFields is always set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final d.c.c.t.b_2
        getDescriptor() {
      return Code.internal_static_spotify_login5_v3_challenges_CodeSolution_descriptor;
    }

    @Override
    public d.c.c.o0.f_2 internalGetFieldAccessorTable() {
      d.c.c.o0.f_2 table = Code.internal_static_spotify_login5_v3_challenges_CodeSolution_fieldAccessorTable;
      table.d(
              CodeSolution.class, Builder.class);
      return table;
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Holds a String or the byte form, swapped by getCode and getCodeBytes; volatile makes that
     * swap visible across threads.
     */
    private volatile java.lang.Object code_;
    /**
     * <code>string code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public java.lang.String getCode() {
      // A byte value is converted once through bs.F(), and the String is stored for later calls.
      java.lang.Object ref = code_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        d.c.c.m_2 bs = 
            (d.c.c.m_2) ref;
        java.lang.String s = bs.F();
        code_ = s;
        return s;
      }
    }
    /**
     * <code>string code = 1;</code>
     * @return The bytes for code.
     */
    @java.lang.Override
    public d.c.c.m_2
        getCodeBytes() {
      // Stores the byte form back in place of the String; writeTo and getSerializedSize call this
      // before writing.
      java.lang.Object ref = code_;
      if (ref instanceof java.lang.String) {
        d.c.c.m_2 b = 
            d.c.c.m_2.l(
                (java.lang.String) ref);
        code_ = b;
        return b;
      } else {
        return (d.c.c.m_2) ref;
      }
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Nothing is checked, so the first call caches 1 and every call returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(d.c.c.p output)
                        throws java.io.IOException {
      // An empty code is not written, so a default CodeSolution serializes to its unknown fields
      // alone.
      if (!getCodeBytes().isEmpty()) {
        d.c.c.o0.writeString(output, 1, code_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Uses the same emptiness condition as writeTo, so the computed size matches the bytes
      // written.
      if (!getCodeBytes().isEmpty()) {
        size += d.c.c.o0.computeStringSize(1, code_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CodeSolution)) {
        return super.equals(obj);
      }
      CodeSolution other = (CodeSolution) obj;

      // Compares through getCode, so String and byte forms holding the same text compare equal;
      // unknown fields must match as well.
      if (!getCode()
          .equals(other.getCode())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (37 * hash) + getDescriptor().hashCode();
      // Uses CODE_FIELD_NUMBER, which is 1, the same role the literal numbers play in
      // CodeChallenge.hashCode.
      hash = (37 * hash) + CODE_FIELD_NUMBER;
      hash = (53 * hash) + getCode().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static CodeSolution parseFrom(
        java.nio.ByteBuffer data)
        throws d.c.c.r0 {
      return PARSER.parseFrom(data);
    }
    public static CodeSolution parseFrom(
        java.nio.ByteBuffer data,
        d.c.c.d0 extensionRegistry)
        throws d.c.c.r0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CodeSolution parseFrom(
        d.c.c.m_2 data)
        throws d.c.c.r0 {
      return PARSER.parseFrom(data);
    }
    public static CodeSolution parseFrom(
        d.c.c.m_2 data,
        d.c.c.d0 extensionRegistry)
        throws d.c.c.r0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Byte-array input throws only the parse exception type; the stream overloads below may also
     * throw IOException.
     */
    public static CodeSolution parseFrom(byte[] data)
        throws d.c.c.r0 {
      return PARSER.parseFrom(data);
    }
    public static CodeSolution parseFrom(
        byte[] data,
        d.c.c.d0 extensionRegistry)
        throws d.c.c.r0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CodeSolution parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return d.c.c.o0
          .parseWithIOException(PARSER, input);
    }
    public static CodeSolution parseFrom(
        java.io.InputStream input,
        d.c.c.d0 extensionRegistry)
        throws java.io.IOException {
      return d.c.c.o0
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a length prefix first, so messages written one after another can be read back singly.
     */
    public static CodeSolution parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return d.c.c.o0
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CodeSolution parseDelimitedFrom(
        java.io.InputStream input,
        d.c.c.d0 extensionRegistry)
        throws java.io.IOException {
      return d.c.c.o0
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CodeSolution parseFrom(
        d.c.c.n_2 input)
        throws java.io.IOException {
      return d.c.c.o0
          .parseWithIOException(PARSER, input);
    }
    public static CodeSolution parseFrom(
        d.c.c.n_2 input,
        d.c.c.d0 extensionRegistry)
        throws java.io.IOException {
      return d.c.c.o0
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CodeSolution prototype) {
      // Starts from an empty builder and copies only a non-empty code and the unknown fields from
      // prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default instance needs no merge; any other instance is copied through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    public Builder newBuilderForType(
        d.c.c.o0.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code spotify.login5.v3.challenges.CodeSolution}
     */
    public static final class Builder extends
        d.c.c.o0.b_2 implements
        CodeSolutionOrBuilder {
      public static final d.c.c.t.b_2
          getDescriptor() {
        return Code.internal_static_spotify_login5_v3_challenges_CodeSolution_descriptor;
      }

      @Override
      public d.c.c.o0.f_2 internalGetFieldAccessorTable() {
        d.c.c.o0.f_2 table = Code.internal_static_spotify_login5_v3_challenges_CodeSolution_fieldAccessorTable;
        table.d(
                CodeSolution.class, Builder.class);
        return table;
      }

      // Construct using Code.CodeSolution.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          d.c.c.o0.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (d.c.c.o0.alwaysUseFieldBuilders) {
        }
      }
      @java.lang.Override
      public d.c.c.i1.a clear() {
        return clear_3();
      }

      @java.lang.Override
      public d.c.c.l1.a clear_2() {
        return clear_3();
      }

      @java.lang.Override
      public Builder clear_3() {
        // Calls the superclass version, not the clear_4 override, so the two methods do not call
        // each other in a loop.
        super.clear_4();
        code_ = "";

        return this;
      }

      @java.lang.Override
      public d.c.c.o0.b_2 clear_4() {
        return clear_3();
      }

      @java.lang.Override
      public d.c.c.t.b_2
          getDescriptorForType() {
        return Code.internal_static_spotify_login5_v3_challenges_CodeSolution_descriptor;
      }

      @java.lang.Override
      public CodeSolution getDefaultInstanceForType() {
        return CodeSolution.getDefaultInstance();
      }

      @java.lang.Override
      public d.c.c.l1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @java.lang.Override
      public CodeSolution build() {
        CodeSolution result = buildPartial();
        // CodeSolution.isInitialized always returns true, so this never throws and build matches
        // buildPartial.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public CodeSolution buildPartial() {
        // Copies code_ in whichever form it holds; the builder keeps its value for later builds.
        CodeSolution result = new CodeSolution(this);
        result.code_ = code_;
        onBuilt();
        return result;
      }

      @java.lang.Override
      public d.c.c.i1.a clone() {
        return clone_4();
      }
      @java.lang.Override
      public d.c.c.b_2.a clone_2() {
        return clone_4();
      }
      @java.lang.Override
      public d.c.c.l1.a clone_3() {
        return clone_4();
      }
      @java.lang.Override
      public Builder clone_4() {
        return (Builder) super.clone_4();
      }
      @java.lang.Override
      public Builder setField(
          d.c.c.t.g_2 field,
          java.lang.Object value) {
        return (Builder) super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          d.c.c.t.g_2 field) {
        return (Builder) super.clearField(field);
      }
      @java.lang.Override
      public d.c.c.i1.a clearOneof(
          d.c.c.t.l_2 oneof) {
        return clearOneof_2(oneof);
      }
      @java.lang.Override
      public Builder clearOneof_2(
          d.c.c.t.l_2 oneof) {
        return (Builder) super.clearOneof_2(oneof);
      }
      @java.lang.Override
      public d.c.c.i1.a setRepeatedField(
          d.c.c.t.g_2 field,
          int index, java.lang.Object value) {
        return setRepeatedField_2(field, index, value);
      }
      @java.lang.Override
      public Builder setRepeatedField_2(
          d.c.c.t.g_2 field,
          int index, java.lang.Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          d.c.c.t.g_2 field,
          java.lang.Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(d.c.c.i1 other) {
        // CodeSolution arguments take the typed path; other message types go to the superclass
        // merge.
        if (other instanceof CodeSolution) {
          return mergeFrom((CodeSolution)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(CodeSolution other) {
        // The default instance holds only defaults, so there is nothing to merge.
        if (other == CodeSolution.getDefaultInstance()) return this;
        // An empty code never overwrites a code already set in this builder; the raw field is
        // copied, so no conversion happens.
        if (!other.getCode().isEmpty()) {
          code_ = other.code_;
          onChanged();
        }
        // Unknown fields of other are merged into this builder's own.
        this.mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public d.c.c.i1.a mergeFrom(
          d.c.c.n_2 input,
          d.c.c.d0 extensionRegistry)
          throws java.io.IOException {
        return mergeFrom_13(input, extensionRegistry);
      }

      @java.lang.Override
      public d.c.c.b_2.a mergeFrom_11(
          d.c.c.n_2 input,
          d.c.c.d0 extensionRegistry)
          throws java.io.IOException {
        return mergeFrom_13(input, extensionRegistry);
      }

      @java.lang.Override
      public Builder mergeFrom_13(
          d.c.c.n_2 input,
          d.c.c.d0 extensionRegistry)
          throws java.io.IOException {
        // As in CodeChallenge's Builder, whatever e.a() yields is cast and merged in the finally
        // block before the exception from e.o() leaves, so fields read before a failure are kept.
        CodeSolution parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (d.c.c.r0 e) {
          parsedMessage = (CodeSolution) e.a();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same String-or-bytes form as the message field.
       */
      private java.lang.Object code_ = "";
      /**
       * <code>string code = 1;</code>
       * @return The code.
       */
      public java.lang.String getCode() {
        java.lang.Object ref = code_;
        if (!(ref instanceof java.lang.String)) {
          d.c.c.m_2 bs =
              (d.c.c.m_2) ref;
          java.lang.String s = bs.F();
          code_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string code = 1;</code>
       * @return The bytes for code.
       */
      public d.c.c.m_2
          getCodeBytes() {
        java.lang.Object ref = code_;
        if (ref instanceof String) {
          d.c.c.m_2 b =
              d.c.c.m_2.l(
                  (java.lang.String) ref);
          code_ = b;
          return b;
        } else {
          return (d.c.c.m_2) ref;
        }
      }
      /**
       * <code>string code = 1;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(
          java.lang.String value) {
        // Rejects null with NullPointerException; a String needs no UTF-8 check.
        if (value == null) {
    throw new NullPointerException();
  }
  
        code_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        
        // Resets to the default instance's value, the same one the no-arg constructor sets.
        code_ = getDefaultInstance().getCode();
        onChanged();
        return this;
      }
      /**
       * <code>string code = 1;</code>
       * @param value The bytes for code to set.
       * @return This builder for chaining.
       */
      public Builder setCodeBytes(
          d.c.c.m_2 value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // The check runs before the assignment, so if it throws, code_ keeps its old value.
  checkByteStringIsUtf8(value);
        
        code_ = value;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final d.c.c.t2 unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public d.c.c.i1.a mergeUnknownFields(
          final d.c.c.t2 unknownFields) {
        return mergeUnknownFields_2(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields_2(
          final d.c.c.t2 unknownFields) {
        return (Builder) super.mergeUnknownFields_2(unknownFields);
      }
    }

    /**
     * Shared empty CodeSolution used for the identity shortcuts in newBuilder, toBuilder and
     * mergeFrom.
     */
    private static final CodeSolution DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CodeSolution();
    }

    public static CodeSolution getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new CodeSolution through the parsing constructor; all static parseFrom
     * overloads use this object.
     */
    private static final d.c.c.z1<CodeSolution>
        PARSER = new d.c.c.c_2<CodeSolution>() {
      @java.lang.Override
      public CodeSolution parsePartialFrom(
          d.c.c.n_2 input,
          d.c.c.d0 extensionRegistry)
          throws d.c.c.r0 {
        return new CodeSolution(input, extensionRegistry);
      }
    };

    public static d.c.c.z1<CodeSolution> parser() {
      return PARSER;
    }

    @java.lang.Override
    public d.c.c.z1<CodeSolution> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public CodeSolution getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public d.c.c.l1 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }

  /**
   * These four fields are assigned once in the static block below and read by each message's
   * getDescriptor and internalGetFieldAccessorTable.
   */
  private static final d.c.c.t.b_2
    internal_static_spotify_login5_v3_challenges_CodeChallenge_descriptor;
  private static final 
    d.c.c.o0.f_2 internal_static_spotify_login5_v3_challenges_CodeChallenge_fieldAccessorTable;
  private static final d.c.c.t.b_2
    internal_static_spotify_login5_v3_challenges_CodeSolution_descriptor;
  private static final 
    d.c.c.o0.f_2 internal_static_spotify_login5_v3_challenges_CodeSolution_fieldAccessorTable;

  /**
   * Returns the file-level descriptor built in the static block below.
   */
  public static d.c.c.t.h_2
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, but it is assigned only in the static block below, before anything reads it.
   */
  private static  d.c.c.t.h_2
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      ""
    };
    // Builds the file descriptor from descriptorData with no dependency descriptors, since the
    // second array is empty.
    descriptor = d.c.c.t.h_2
      .n(
        descriptorData,
        new d.c.c.t.h_2[] {
        });
    // Entry 0 of the list from getDescriptor().i() is bound to CodeChallenge;
    // CodeChallenge.Method.getDescriptor then reaches its enum through this descriptor.
    internal_static_spotify_login5_v3_challenges_CodeChallenge_descriptor =
      getDescriptor().i().get(0);
    // The names follow field-number order, and each is the suffix of that field's accessors, for
    // example CodeLength for getCodeLength and setCodeLength; renaming an accessor without
    // updating this list breaks the reflective access.
    internal_static_spotify_login5_v3_challenges_CodeChallenge_fieldAccessorTable = new
      d.c.c.o0.f_2(
        internal_static_spotify_login5_v3_challenges_CodeChallenge_descriptor,
        new java.lang.String[] { "Method", "CodeLength", "ExpiresIn", "CanonicalPhoneNumber", });
    // Entry 1 is bound to CodeSolution. Swapping 0 and 1 would give each class the other's
    // descriptor.
    internal_static_spotify_login5_v3_challenges_CodeSolution_descriptor =
      getDescriptor().i().get(1);
    // A one-name table: Code matches getCode and setCode in CodeSolution and its Builder.
    internal_static_spotify_login5_v3_challenges_CodeSolution_fieldAccessorTable = new
      d.c.c.o0.f_2(
        internal_static_spotify_login5_v3_challenges_CodeSolution_descriptor,
        new java.lang.String[] { "Code", });
  }
}
