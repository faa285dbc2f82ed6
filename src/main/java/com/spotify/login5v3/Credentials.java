/*
 * Defines six protobuf message types for login credentials: StoredCredential, Password,
 * FacebookAccessToken, OneTimeToken, ParentChildCredential and AppleSignInCredential, each
 * immutable and paired with a mutable Builder. A message is made in one of two ways. The parseFrom
 * overloads pass PARSER along, and its parsePartialFrom runs a private constructor that switches
 * on tag values. Otherwise a Builder's buildPartial copies the builder's fields into a new
 * message. A static block at the end of the outer class creates the file descriptor and then one
 * descriptor and accessor table per message type; the nested classes read those static fields for
 * reflection and hashing. Each string field is held as an Object that is either a String or an
 * m_2, and the getters swap it to whichever form was last asked for. writeTo and getSerializedSize
 * skip empty strings, empty bytes and unset nested messages, so a default message writes only its
 * unknown fields.
 */
package com.spotify.login5v3;

import d.c.c.b0;
import d.c.c.d0;
import d.c.c.i1;
import d.c.c.k2;
import d.c.c.l1;
import d.c.c.m_2;
import d.c.c.n_2;
import d.c.c.o0;
import d.c.c.o1;
import d.c.c.p;
import d.c.c.r0;
import d.c.c.t;
import d.c.c.t2;
import d.c.c.z1;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Never instantiated. It serves as the namespace for the six message types and owns the descriptor
 * and accessor-table fields that its static block fills in.
 */
public final class Credentials {
  /**
   * Assigned once in the static block at the end of this class. Each per-type descriptor below is
   * read out of it by position.
   */
  private static t.h_2
    descriptor;
  /**
   * Descriptor for StoredCredential, taken from position 0 in the static block.
   * StoredCredential.getDescriptor, its Builder, and through them hashCode all read this field.
   */
  private static final t.b_2
          internal_static_spotify_login5_v3_credentials_StoredCredential_descriptor;
  /**
   * StoredCredential's accessor table, built from the descriptor above and the names Username and
   * Data. internalGetFieldAccessorTable calls d on it with the message and builder classes before
   * returning it.
   */
  private static final o0.f_2
          internal_static_spotify_login5_v3_credentials_StoredCredential_fieldAccessorTable;
  /**
   * Descriptor for Password, taken from position 1 in the static block.
   */
  private static final t.b_2
          internal_static_spotify_login5_v3_credentials_Password_descriptor;
  /**
   * Password's accessor table, built in the static block from the Password descriptor.
   */
  private static final o0.f_2
          internal_static_spotify_login5_v3_credentials_Password_fieldAccessorTable;
  /**
   * Descriptor for FacebookAccessToken, taken from position 2 in the static block.
   */
  private static final t.b_2
          internal_static_spotify_login5_v3_credentials_FacebookAccessToken_descriptor;
  /**
   * FacebookAccessToken's accessor table, built from its descriptor and the names FbUid and
   * AccessToken.
   */
  private static final o0.f_2
          internal_static_spotify_login5_v3_credentials_FacebookAccessToken_fieldAccessorTable;
  /**
   * Descriptor for OneTimeToken, taken from position 3 in the static block.
   */
  private static final t.b_2
          internal_static_spotify_login5_v3_credentials_OneTimeToken_descriptor;
  /**
   * OneTimeToken's accessor table, built with the single name Token.
   */
  private static final o0.f_2
          internal_static_spotify_login5_v3_credentials_OneTimeToken_fieldAccessorTable;
  /**
   * Descriptor for ParentChildCredential, taken from position 4 in the static block.
   */
  private static final t.b_2
          internal_static_spotify_login5_v3_credentials_ParentChildCredential_descriptor;
  /**
   * ParentChildCredential's accessor table, built with the names ChildId and
   * ParentStoredCredential.
   */
  private static final o0.f_2
          internal_static_spotify_login5_v3_credentials_ParentChildCredential_fieldAccessorTable;
  /**
   * Descriptor for AppleSignInCredential, taken from position 5, the last position the static
   * block reads.
   */
  private static final t.b_2
          internal_static_spotify_login5_v3_credentials_AppleSignInCredential_descriptor;
  /**
   * AppleSignInCredential's accessor table, built with the names AuthCode, RedirectUri and
   * BundleId.
   */
  private static final o0.f_2
          internal_static_spotify_login5_v3_credentials_AppleSignInCredential_fieldAccessorTable;

  /**
   * Private and empty, so nothing outside can create an instance; callers use only the static
   * members and nested types.
   */
  private Credentials() {}

  /**
   * Returns the file descriptor built in the static block. The per-type getDescriptor methods do
   * not call this; they return the per-type fields derived from it.
   */
  public static t.h_2
      getDescriptor() {
    return descriptor;
  }

  /**
   * The cast picks the d0 overload below, whose body is empty, so this call registers nothing.
   */
  public static void registerAllExtensions(
      b0 registry) {
    registerAllExtensions(
        (d0) registry);
  }

  /**
   * Empty body, so registering with this registry has no effect.
   */
  public static void registerAllExtensions(
      d0 registry) {
  }

  // Rethrows any throwable, checked ones included, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable leaves unchanged, whatever
    // its real type. The RuntimeException return type lets callers write "throw sneakyRethrow(e)",
    // so the compiler treats that branch as ending.
    throw (T) thrown;
  }

  /**
   * Protobuf type {@code spotify.login5.v3.credentials.AppleSignInCredential}
   */
  public static final class AppleSignInCredential extends
      o0 implements AppleSignInCredentialOrBuilder {
  /**
   * Fixed value for Java serialization; changing it makes instances serialized under the old value
   * fail to deserialize.
   */
  private static final long serialVersionUID = 0L;
    // Use AppleSignInCredential.newBuilder() to construct.
    private AppleSignInCredential(o0.b_2<?> builder) {
      // Builder path: the builder goes to the superclass constructor, and buildPartial assigns the
      // three string fields right after, so this constructor sets none of them.
      super(builder);
    }
    /**
     * Gives every string field an empty value, so a message with nothing set reads as empty
     * strings and never null. DEFAULT_INSTANCE, newInstance and the parsing constructor all start
     * here.
     */
    private AppleSignInCredential() {
      authCode_ = "";
      redirectUri_ = "";
      bundleId_ = "";
    }

    /**
     * Ignores its argument and returns a new empty message, a separate object from
     * DEFAULT_INSTANCE.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        o0.g_2 unused) {
      return new AppleSignInCredential();
    }

    /**
     * Returns the set filled in by the parsing constructor's finally block, or inherited through
     * the builder path. Fields whose tags this class does not handle are kept here and written
     * back out last by writeTo.
     */
    @Override
    public final t2
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor, reached from PARSER.parsePartialFrom. It starts from empty defaults and
     * loops over tag values until tag 0 or a declined unknown field ends the loop. Failures are
     * rethrown after k(this) is called on the exception.
     */
    private AppleSignInCredential(
        n_2 input,
        d0 extensionRegistry) {
      // Runs the default constructor first, so fields that never appear in the input keep their
      // empty-string defaults instead of staying null.
      this();
      try {
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        // Unknown fields are gathered in this local set and only become the message's set in the
        // finally block. This leaves unknownFields non-null even when parsing fails.
        t2.b_2 unknownFields =
            t2.g();
        try {
          // Lets the catch clauses below name the parser's exception type
          if (false) {
            throw (r0) null;
          }
          // Loop flag: set by tag 0 or by parseUnknownField returning false. There is no other way
          // out except an exception.
          boolean done = false;
          while (!done) {
            int tag = input.K();
            // Tag values combine field number and wire type as (field << 3) | type. So 10, 18 and
            // 26 are fields 1, 2 and 3 with type 2, matching the field numbers in the getters' doc
            // comments.
            switch (tag) {
              // A tag of 0 ends the loop normally.
              case 0:
                done = true;
                break;
              case 10: {
                // If tag 10 appears more than once, each later value overwrites the earlier one,
                // so the last value in the input wins.
                String s = input.J();

                authCode_ = s;
                break;
              }
              case 18: {
                // Same handling for field 2: the last occurrence wins.
                String s = input.J();

                redirectUri_ = s;
                break;
              }
              case 26: {
                // Same handling for field 3: the last occurrence wins.
                String s = input.J();

                bundleId_ = s;
                break;
              }
              // Every other tag lands here, including a known field number sent with another wire
              // type. For example, tag 8 is field 1 as a varint, and it goes to parseUnknownField
              // rather than into authCode_.
              default: {
                // A false return stops the loop. Fields read so far stay set.
                if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (r0 e) {
          // Parser errors are rethrown as the same object after k is called with this partly
          // filled message.
          e.k(this);
          throw e;
        } catch (IOException e) {
          // Other IO failures are wrapped in an r0 and given the same k(this) treatment, so
          // callers see a single exception type.
          r0 wrapped = new r0(
              e);
          wrapped.k(this);
          throw wrapped;
        } finally {
          // Runs on success and failure alike, so unknownFields is finalized and
          // makeExtensionsImmutable is called even when an exception is leaving.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      } catch (Throwable undeclared) {
        // Catches everything, including the r0 rethrown above, and passes it on unchanged through
        // sneakyRethrow, since this constructor declares no checked exceptions.
        throw sneakyRethrow(undeclared);
      }
    }
    /**
     * Returns the outer class's descriptor for this type. hashCode mixes in its hash, so messages
     * of different types with equal field values still tend to hash apart.
     */
    public static final t.b_2
        getDescriptor() {
      return Credentials.internal_static_spotify_login5_v3_credentials_AppleSignInCredential_descriptor;
    }

    /**
     * The table is shared by all instances. d is called with this class and Builder.class before
     * each return, and Builder's version of this method makes the same call.
     */
    @Override
    public o0.f_2
        internalGetFieldAccessorTable() {
      o0.f_2 table = Credentials.internal_static_spotify_login5_v3_credentials_AppleSignInCredential_fieldAccessorTable;
      table.d(
          AppleSignInCredential.class, Builder.class);
      return table;
    }

    /**
     * Field number for auth_code. hashCode mixes it in ahead of the field's value.
     */
    public static final int AUTH_CODE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or an m_2. It is volatile so that the form cached by one getter is
     * visible to other threads; either form is valid because each getter converts it and stores
     * the result back.
     */
    private volatile Object authCode_;
    /**
     * <code>string auth_code = 1;</code>
     * @return The authCode.
     */
    @Override
    public String getAuthCode() {
      // If the field holds an m_2, it is converted with F(), and the String replaces it so later
      // calls skip the conversion. The m_2 form gets here through getAuthCodeBytes or a builder's
      // setAuthCodeBytes.
      Object ref = authCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        m_2 bs =
            (m_2) ref;
        String s = bs.F();
        authCode_ = s;
        return s;
      }
    }
    /**
     * <code>string auth_code = 1;</code>
     * @return The bytes for authCode.
     */
    @Override
    public m_2
        getAuthCodeBytes() {
      // Inverse of getAuthCode: a String is converted with m_2.l and the result is cached in its
      // place. writeTo and getSerializedSize call this, so serializing a message leaves this field
      // in its m_2 form.
      Object ref = authCode_;
      if (ref instanceof String) {
        m_2 b =
            m_2.l(
                (String) ref);
        authCode_ = b;
        return b;
      } else {
        return (m_2) ref;
      }
    }

    /**
     * Field number for redirect_uri, written under tag 18.
     */
    public static final int REDIRECT_URI_FIELD_NUMBER = 2;
    /**
     * Same String-or-m_2 holder as authCode_, with the same caching rules.
     */
    private volatile Object redirectUri_;
    /**
     * <code>string redirect_uri = 2;</code>
     * @return The redirectUri.
     */
    @Override
    public String getRedirectUri() {
      // Converts a cached m_2 back to a String on first call and keeps the String.
      Object ref = redirectUri_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        m_2 bs =
            (m_2) ref;
        String s = bs.F();
        redirectUri_ = s;
        return s;
      }
    }
    /**
     * <code>string redirect_uri = 2;</code>
     * @return The bytes for redirectUri.
     */
    @Override
    public m_2
        getRedirectUriBytes() {
      // Converts a String to m_2 and keeps the m_2, as the auth_code version does.
      Object ref = redirectUri_;
      if (ref instanceof String) {
        m_2 b =
            m_2.l(
                (String) ref);
        redirectUri_ = b;
        return b;
      } else {
        return (m_2) ref;
      }
    }

    /**
     * Field number for bundle_id, written under tag 26.
     */
    public static final int BUNDLE_ID_FIELD_NUMBER = 3;
    /**
     * Same String-or-m_2 holder; the default constructor starts it as an empty String.
     */
    private volatile Object bundleId_;
    /**
     * <code>string bundle_id = 3;</code>
     * @return The bundleId.
     */
    @Override
    public String getBundleId() {
      // Converts and caches the String form, as the other string getters do.
      Object ref = bundleId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        m_2 bs =
            (m_2) ref;
        String s = bs.F();
        bundleId_ = s;
        return s;
      }
    }
    /**
     * <code>string bundle_id = 3;</code>
     * @return The bytes for bundleId.
     */
    @Override
    public m_2
        getBundleIdBytes() {
      // Converts and caches the m_2 form, which writeTo reads when the value is not empty.
      Object ref = bundleId_;
      if (ref instanceof String) {
        m_2 b =
            m_2.l(
                (String) ref);
        bundleId_ = b;
        return b;
      } else {
        return (m_2) ref;
      }
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false. Nothing in isInitialized ever
     * stores 0, so once computed the value stays 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // Reads the cached value into a local once, so the two checks below see the same value.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // This type has no checks to run, so the first call stores 1 and returns true. As a result,
      // build never throws for this type.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes non-empty fields in field-number order (1, 2, 3), followed by the unknown fields. A
     * default message therefore writes only its unknown fields.
     */
    @Override
    public void writeTo(p output)
                        throws IOException {
      // The emptiness test goes through getAuthCodeBytes, which also turns authCode_ into its m_2
      // form before writeString receives it.
      if (!getAuthCodeBytes().isEmpty()) {
        o0.writeString(output, 1, authCode_);
      }
      // An empty redirect_uri is skipped, so a reader cannot tell an explicit empty string from an
      // unset one.
      if (!getRedirectUriBytes().isEmpty()) {
        o0.writeString(output, 2, redirectUri_);
      }
      if (!getBundleIdBytes().isEmpty()) {
        o0.writeString(output, 3, bundleId_);
      }
      // Unknown fields from parsing or merging are written back out last.
      unknownFields.writeTo(output);
    }

    /**
     * The result is cached in memoizedSize. It is never reset here, so the cache relies on the
     * message's fields not changing after construction.
     */
    @Override
    public int getSerializedSize() {
      // -1 marks the size as not yet computed; any other value is returned at once.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getAuthCodeBytes().isEmpty()) {
        size += o0.computeStringSize(1, authCode_);
      }
      if (!getRedirectUriBytes().isEmpty()) {
        size += o0.computeStringSize(2, redirectUri_);
      }
      if (!getBundleIdBytes().isEmpty()) {
        size += o0.computeStringSize(3, bundleId_);
      }
      // Unknown fields count toward the size, so a round-tripped message keeps the same size.
      size += unknownFields.getSerializedSize();
      // Stored for later calls. Fields whose form the getters swapped do not change the size,
      // because the byte content is the same.
      memoizedSize = size;
      return size;
    }

    /**
     * Compares through the String getters, so a field held as m_2 in one message and as String in
     * the other still compares equal. The unknown fields must match as well.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof AppleSignInCredential)) {
        // Objects of another class go to the superclass's equals instead of returning false here.
        return super.equals(obj);
      }
      AppleSignInCredential other = (AppleSignInCredential) obj;

      // An empty string and an unset field are the same value here, since both read as "".
      if (!getAuthCode()
          .equals(other.getAuthCode())) return false;
      if (!getRedirectUri()
          .equals(other.getRedirectUri())) return false;
      if (!getBundleId()
          .equals(other.getBundleId())) return false;
      // Two messages with equal known fields but different unknown fields are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Memoized in memoizedHashCode, with 0 meaning not computed. A hash that happens to come out
     * as 0 is therefore recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Worked start: 41, then 19*41 = 779 plus the descriptor hash. Each field then adds 37*h
      // plus its field number, then 53*h plus its value's hash. int overflow wraps silently.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + AUTH_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getAuthCode().hashCode();
      hash = (37 * hash) + REDIRECT_URI_FIELD_NUMBER;
      hash = (53 * hash) + getRedirectUri().hashCode();
      hash = (37 * hash) + BUNDLE_ID_FIELD_NUMBER;
      hash = (53 * hash) + getBundleId().hashCode();
      // Unknown fields go in last with multiplier 29, matching equals, which also compares them.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The in-memory overloads (ByteBuffer, m_2, byte[]) hand the data straight to PARSER, whose
     * parsePartialFrom runs the parsing constructor.
     */
    public static AppleSignInCredential parseFrom(
            ByteBuffer data) {
      return PARSER.parseFrom(data);
    }
    public static AppleSignInCredential parseFrom(
            ByteBuffer data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AppleSignInCredential parseFrom(
            m_2 data) {
      return PARSER.parseFrom(data);
    }
    public static AppleSignInCredential parseFrom(
            m_2 data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The byte[] variant; like the others, it can raise whatever PARSER.parseFrom raises for
     * malformed input.
     */
    public static AppleSignInCredential parseFrom(byte[] data) {
      return PARSER.parseFrom(data);
    }
    public static AppleSignInCredential parseFrom(
            byte[] data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream variants pass PARSER to o0.parseWithIOException and declare IOException for read
     * failures.
     */
    public static AppleSignInCredential parseFrom(InputStream input)
            throws IOException {
      return o0.parseWithIOException(PARSER, input);
    }
    public static AppleSignInCredential parseFrom(
            InputStream input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited variants go through o0.parseDelimitedWithIOException instead of
     * o0.parseWithIOException.
     */
    public static AppleSignInCredential parseDelimitedFrom(InputStream input)
            throws IOException {
      return o0.parseDelimitedWithIOException(PARSER, input);
    }
    public static AppleSignInCredential parseDelimitedFrom(
            InputStream input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The n_2 variants take an input object of the same type the parsing constructor reads from.
     */
    public static AppleSignInCredential parseFrom(
            n_2 input)
            throws IOException {
      return o0.parseWithIOException(PARSER, input);
    }
    public static AppleSignInCredential parseFrom(
            n_2 input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Instance form of newBuilder, so generic code holding a message can get a fresh builder of
     * the matching type.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() takes the plain new Builder() branch, so the builder starts
     * with every field empty.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into an empty builder. Since every field starts empty, the builder ends up
     * holding prototype's values.
     */
    public static Builder newBuilder(AppleSignInCredential prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance gets a bare Builder, because merging it would copy nothing; any other
     * message is merged field by field.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder linked to the given parent, which goes to the superclass constructor.
     */
    @Override
    public Builder newBuilderForType(
        o0.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code spotify.login5.v3.credentials.AppleSignInCredential}
     */
    public static final class Builder extends
        o0.b_2 implements
        // @@protoc_insertion_point(builder_implements:spotify.login5.v3.credentials.AppleSignInCredential)
        AppleSignInCredentialOrBuilder {
      /**
       * Same descriptor as the message's getDescriptor, exposed on the builder for static access.
       */
      public static final t.b_2
          getDescriptor() {
        return Credentials.internal_static_spotify_login5_v3_credentials_AppleSignInCredential_descriptor;
      }

      /**
       * Same shared table as the message, with the same d call before it is returned.
       */
      @Override
      public o0.f_2
          internalGetFieldAccessorTable() {
        o0.f_2 table = Credentials.internal_static_spotify_login5_v3_credentials_AppleSignInCredential_fieldAccessorTable;
        table.d(
            AppleSignInCredential.class, Builder.class);
        return table;
      }

      // Construct using com.spotify.login5v3.Credentials.AppleSignInCredential.newBuilder()
      private Builder() {
        // Calls the hook below; its if-block is empty, so it does nothing whatever
        // alwaysUseFieldBuilders holds.
        maybeForceBuilderInitialization();
      }

      private Builder(
          o0.c_2 parent) {
        // The parent goes to the superclass; newBuilderForType(parent) is the caller.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The if-block is empty, so this method has no effect.
       */
      private void maybeForceBuilderInitialization() {
        if (o0.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets superclass state first, then all three strings to empty. clear_4, clear_2 and clear
       * all route here, so every clearing entry point resets the same fields.
       */
      @Override
      public Builder clear_3() {
        super.clear_4();
        authCode_ = "";

        redirectUri_ = "";

        bundleId_ = "";

        return this;
      }

      /**
       * Routes to clear_3, so the superclass's reset is always followed by the field resets.
       */
      @Override
      public o0.b_2 clear_4() {
        return clear_3();
      }

      /**
       * Another clear overload that routes to clear_3.
       */
      @Override
      public l1.a clear_2() {
        return clear_3();
      }

      /**
       * Another clear overload that routes to clear_3.
       */
      @Override
      public i1.a clear() {
        return clear_3();
      }

      /**
       * Descriptor for this builder's message type, the same one the message's getDescriptor
       * returns.
       */
      @Override
      public t.b_2
          getDescriptorForType() {
        return Credentials.internal_static_spotify_login5_v3_credentials_AppleSignInCredential_descriptor;
      }

      /**
       * Returns the shared DEFAULT_INSTANCE through the message class.
       */
      @Override
      public AppleSignInCredential getDefaultInstanceForType() {
      return AppleSignInCredential.getDefaultInstance();
      }

      /**
       * Untyped form of the method above, returning the same object.
       */
      @Override
      public l1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      /**
       * isInitialized of the message always returns true for this type, so build gives the same
       * result as buildPartial.
       */
      @Override
      public AppleSignInCredential build() {
        AppleSignInCredential result = buildPartial();
        // The newUninitializedMessageException branch is never taken for this type, since
        // isInitialized has nothing to fail on.
        if (!result.isInitialized()) {
          throw d.c.c.a.a_2.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies field references in whatever form they are held, String or m_2, into a new message.
       * Later builder setters replace the builder's own fields and leave the built message
       * untouched.
       */
      @Override
      public AppleSignInCredential buildPartial() {
        AppleSignInCredential result = new AppleSignInCredential(this);
        // The value is copied as held, without conversion; the message's getters convert it
        // lazily.
        result.authCode_ = authCode_;
        result.redirectUri_ = redirectUri_;
        result.bundleId_ = bundleId_;
        // onBuilt is called after the fields are copied and before the message is returned.
        onBuilt();
        return result;
      }

      /**
       * The other clone overloads route here; this one casts the superclass's copy back to
       * Builder.
       */
      @Override
      public Builder clone_4() {
        return (Builder) super.clone_4();
      }
      /**
       * Untyped clone that routes to clone_4.
       */
      @Override
      public i1.a clone() {
        return clone_4();
      }
      @Override
      public d.c.c.b_2.a clone_2() {
        return clone_4();
      }
      @Override
      public l1.a clone_3() {
        return clone_4();
      }
      /**
       * Reflective setter: it delegates to the superclass, which uses the accessor table, and
       * casts the result back to Builder for chaining.
       */
      @Override
      public Builder setField(
          t.g_2 field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      /**
       * Reflective clear, with the same delegation and cast.
       */
      @Override
      public Builder clearField(
          t.g_2 field) {
        return (Builder) super.clearField(field);
      }
      /**
       * Routes to clearOneof_2, which carries the Builder return type.
       */
      @Override
      public i1.a clearOneof(
          t.l_2 oneof) {
        return clearOneof_2(oneof);
      }
      /**
       * Delegates to the superclass and casts the result.
       */
      @Override
      public Builder clearOneof_2(
          t.l_2 oneof) {
        return (Builder) super.clearOneof_2(oneof);
      }
      /**
       * Routes to setRepeatedField_2.
       */
      @Override
      public i1.a setRepeatedField(
          t.g_2 field,
          int index, Object value) {
        return setRepeatedField_2(field, index, value);
      }
      /**
       * Delegates to the superclass and casts the result.
       */
      @Override
      public Builder setRepeatedField_2(
          t.g_2 field,
          int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      /**
       * Reflective add, delegated and cast like setField.
       */
      @Override
      public Builder addRepeatedField(
          t.g_2 field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * A message of this same type takes the typed merge below; anything else goes to the
       * superclass's generic merge.
       */
      @Override
      public Builder mergeFrom(i1 other) {
        if (other instanceof AppleSignInCredential) {
          return mergeFrom((AppleSignInCredential)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A non-empty string in other overwrites this builder's value, and an empty one leaves it
       * alone, so a merge cannot clear a field. Example: a builder with authCode "a" merged with
       * authCode "" and bundleId "b" ends with authCode "a" and bundleId "b".
       */
      public Builder mergeFrom(AppleSignInCredential other) {
        // Merging the default instance would change nothing, so it returns before onChanged is
        // reached.
        if (other == AppleSignInCredential.getDefaultInstance()) return this;
        if (!other.getAuthCode().isEmpty()) {
          // Copies other's raw field, so whichever form other holds, String or m_2, is taken over
          // without conversion.
          authCode_ = other.authCode_;
          onChanged();
        }
        if (!other.getRedirectUri().isEmpty()) {
          redirectUri_ = other.redirectUri_;
          onChanged();
        }
        if (!other.getBundleId().isEmpty()) {
          bundleId_ = other.bundleId_;
          onChanged();
        }
        // Unknown fields from other are passed to mergeUnknownFields_2 rather than replacing this
        // builder's set.
        this.mergeUnknownFields_2(other.unknownFields);
        // Called even when no known field changed, since unknown fields may have.
        onChanged();
        return this;
      }

      /**
       * This type has no required fields to check, so the builder reports itself ready at any
       * point.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message with PARSER.parsePartialFrom and merges it into this builder. On
       * r0, the value e.a() returns is merged in the finally block before the result of e.o() is
       * thrown, so fields read before the failure still land here.
       */
      @Override
      public Builder mergeFrom_13(
          n_2 input,
          d0 extensionRegistry) {
        try {
          // Stays null if parsePartialFrom throws before returning and e.a() also returns null;
          // the finally block then merges nothing.
          AppleSignInCredential parsedMessage = null;
          try {
            // Lets the catch clause below name the parser's exception type
            if (false) {
              throw (r0) null;
            }
            // The parsed message is merged in the finally block, not here, so the success path and
            // the failure path share one merge step.
            parsedMessage = (AppleSignInCredential) PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (r0 e) {
            // Picks up whatever message the exception carries, so the finally block below can
            // merge it.
            parsedMessage = (AppleSignInCredential) e.a();
            // The exception thrown is e.o(), not e itself.
            throw e.o();
          } finally {
            // Guarded because parsedMessage may still be null here.
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        } catch (Throwable undeclared) {
          // Passes the failure on through sneakyRethrow, since this method declares no checked
          // exceptions.
          throw sneakyRethrow(undeclared);
        }
      }

      /**
       * Untyped form that routes to mergeFrom_13.
       */
      @Override
      public i1.a mergeFrom(
          n_2 input,
          d0 extensionRegistry) {
        return mergeFrom_13(input, extensionRegistry);
      }

      /**
       * Another untyped form that routes to mergeFrom_13.
       */
      @Override
      public d.c.c.b_2.a mergeFrom_11(
          n_2 input,
          d0 extensionRegistry) {
        return mergeFrom_13(input, extensionRegistry);
      }

      /**
       * The builder's copy of auth_code: the same String-or-m_2 holder as in the message, but not
       * volatile.
       */
      private Object authCode_ = "";
      /**
       * <code>string auth_code = 1;</code>
       * @return The authCode.
       */
      public String getAuthCode() {
        // Same conversion as the message's getter, with the branches in the other order: an m_2 is
        // converted and the String kept.
        Object ref = authCode_;
        if (!(ref instanceof String)) {
          m_2 bs =
              (m_2) ref;
          String s = bs.F();
          authCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string auth_code = 1;</code>
       * @return The bytes for authCode.
       */
      public m_2
          getAuthCodeBytes() {
        // Converts a String to m_2 and keeps the m_2, so the next buildPartial copies the m_2
        // form.
        Object ref = authCode_;
        if (ref instanceof String) {
          m_2 b =
              m_2.l(
                  (String) ref);
          authCode_ = b;
          return b;
        } else {
          return (m_2) ref;
        }
      }
      /**
       * <code>string auth_code = 1;</code>
       * @param value The authCode to set.
       * @return This builder for chaining.
       */
      public Builder setAuthCode(
          String value) {
        // Null is rejected with NullPointerException. An empty String is accepted, and writeTo
        // later omits it.
        if (value == null) { throw new NullPointerException(); }
        authCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string auth_code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAuthCode() {

        // Resets to the default instance's value, which the default constructor set to "".
        authCode_ = getDefaultInstance().getAuthCode();
        onChanged();
        return this;
      }
      /**
       * <code>string auth_code = 1;</code>
       * @param value The bytes for authCode to set.
       * @return This builder for chaining.
       */
      public Builder setAuthCodeBytes(
          m_2 value) {
        // Null is rejected here too; unlike setAuthCode, the value is also passed to
        // checkByteStringIsUtf8 before it is stored.
        if (value == null) { throw new NullPointerException(); }
        // Runs before the assignment, so if the check throws, the old value stays in place.
        checkByteStringIsUtf8(value);

        authCode_ = value;
        onChanged();
        return this;
      }

      /**
       * The builder's copy of redirect_uri, starting as "".
       */
      private Object redirectUri_ = "";
      /**
       * <code>string redirect_uri = 2;</code>
       * @return The redirectUri.
       */
      public String getRedirectUri() {
        // Converts an m_2 to a String and keeps the String, as getAuthCode does.
        Object ref = redirectUri_;
        if (!(ref instanceof String)) {
          m_2 bs =
              (m_2) ref;
          String s = bs.F();
          redirectUri_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string redirect_uri = 2;</code>
       * @return The bytes for redirectUri.
       */
      public m_2
          getRedirectUriBytes() {
        // Converts a String to m_2 and keeps the m_2.
        Object ref = redirectUri_;
        if (ref instanceof String) {
          m_2 b =
              m_2.l(
                  (String) ref);
          redirectUri_ = b;
          return b;
        } else {
          return (m_2) ref;
        }
      }
      /**
       * <code>string redirect_uri = 2;</code>
       * @param value The redirectUri to set.
       * @return This builder for chaining.
       */
      public Builder setRedirectUri(
          String value) {
        // Rejects null; any other String, including "", is stored as given.
        if (value == null) { throw new NullPointerException(); }
        redirectUri_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string redirect_uri = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearRedirectUri() {

        // Restores "" from the default instance.
        redirectUri_ = getDefaultInstance().getRedirectUri();
        onChanged();
        return this;
      }
      /**
       * <code>string redirect_uri = 2;</code>
       * @param value The bytes for redirectUri to set.
       * @return This builder for chaining.
       */
      public Builder setRedirectUriBytes(
          m_2 value) {
        // Null check, then the UTF-8 check before the value is stored.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);

        redirectUri_ = value;
        onChanged();
        return this;
      }

      /**
       * The builder's copy of bundle_id, starting as "".
       */
      private Object bundleId_ = "";
      /**
       * <code>string bundle_id = 3;</code>
       * @return The bundleId.
       */
      public String getBundleId() {
        // Converts an m_2 to a String on first call and keeps the String.
        Object ref = bundleId_;
        if (!(ref instanceof String)) {
          m_2 bs =
              (m_2) ref;
          String s = bs.F();
          bundleId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string bundle_id = 3;</code>
       * @return The bytes for bundleId.
       */
      public m_2
          getBundleIdBytes() {
        // Converts a String to m_2 and keeps the m_2.
        Object ref = bundleId_;
        if (ref instanceof String) {
          m_2 b =
              m_2.l(
                  (String) ref);
          bundleId_ = b;
          return b;
        } else {
          return (m_2) ref;
        }
      }
      /**
       * <code>string bundle_id = 3;</code>
       * @param value The bundleId to set.
       * @return This builder for chaining.
       */
      public Builder setBundleId(
          String value) {
        // Rejects null and stores the String.
        if (value == null) { throw new NullPointerException(); }
        bundleId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string bundle_id = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearBundleId() {

        // Restores "" from the default instance.
        bundleId_ = getDefaultInstance().getBundleId();
        onChanged();
        return this;
      }
      /**
       * <code>string bundle_id = 3;</code>
       * @param value The bytes for bundleId to set.
       * @return This builder for chaining.
       */
      public Builder setBundleIdBytes(
          m_2 value) {
        // Null check, then checkByteStringIsUtf8, then the store.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);

        bundleId_ = value;
        onChanged();
        return this;
      }
      /**
       * Replaces, rather than merges, the builder's unknown-field set; the result is cast for
       * chaining.
       */
      @Override
      public final Builder setUnknownFields(
          final t2 unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      /**
       * Merges the given set into the builder's unknown fields; the typed mergeFrom uses this
       * method.
       */
      @Override
      public final Builder mergeUnknownFields_2(
          final t2 unknownFields) {
        return (Builder) super.mergeUnknownFields_2(unknownFields);
      }

      /**
       * Untyped form that routes to mergeUnknownFields_2.
       */
      @Override
      public i1.a mergeUnknownFields(
          final t2 unknownFields) {
        return mergeUnknownFields_2(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:spotify.login5.v3.credentials.AppleSignInCredential)
    }

    // @@protoc_insertion_point(class_scope:spotify.login5.v3.credentials.AppleSignInCredential)
    private static final AppleSignInCredential DEFAULT_INSTANCE;
    static {
      // Created once at class load with the default constructor. newBuilder, toBuilder and the
      // typed mergeFrom compare against this exact reference, not by value.
      DEFAULT_INSTANCE = new AppleSignInCredential();
    }

    /**
     * Returns the shared empty instance. Since the message has no setters, sharing it does not let
     * one caller change another's view.
     */
    public static AppleSignInCredential getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload passes this parser along, and mergeFrom_13 calls it directly.
     */
    private static final z1<AppleSignInCredential>
        PARSER = new d.c.c.c_2<AppleSignInCredential>() {
      @Override
      public AppleSignInCredential parsePartialFrom(
          n_2 input,
          d0 extensionRegistry) {
        // Each call builds a new message through the parsing constructor.
        return new AppleSignInCredential(input, extensionRegistry);
      }
    };

    /**
     * Static access to the same PARSER object.
     */
    public static z1<AppleSignInCredential> parser() {
      return PARSER;
    }

    /**
     * Instance access to the same PARSER, for code that holds only a message.
     */
    @Override
    public z1<AppleSignInCredential> getParserForType() {
      return PARSER;
    }

    /**
     * Typed default instance, the same object getDefaultInstance returns.
     */
    @Override
    public AppleSignInCredential getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Untyped form of the method above.
     */
    @Override
    public l1 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }

  /**
   * Read view shared by AppleSignInCredential and its Builder. The reflective methods inherit from
   * o1, and the field getters at the end are implemented by both classes.
   */
  public interface AppleSignInCredentialOrBuilder extends o1 {

    /**
     * Neither implementing class declares this method, so both inherit their implementation.
     */
    List<String> findInitializationErrors();

    /**
     * Inherited by both implementing classes, like findInitializationErrors.
     */
    String getInitializationErrorString();

    /**
     * Both implementations return true for this type.
     */
    @Override
    boolean isInitialized();

    @Override
    Map<t.g_2, Object> getAllFields();

    @Override
    i1 getDefaultInstanceForType();

    @Override
    l1
        getDefaultInstanceForType_2();

    @Override
    t.b_2
        getDescriptorForType();

    t.g_2 getOneofFieldDescriptor(
        t.l_2
            oneof);

    @Override
    boolean hasField(
        t.g_2 field);

    boolean
        hasOneof(
        t.l_2
            oneof);

    @Override
    Object getField(
        t.g_2 field);

    int getRepeatedFieldCount(
        t.g_2 field);

    Object getRepeatedField(
        t.g_2 field, int index);

    @Override
    t2
        getUnknownFields();

    /**
     * <code>string auth_code = 1;</code>
     * @return The authCode.
     */
    String getAuthCode();
    /**
     * <code>string auth_code = 1;</code>
     * @return The bytes for authCode.
     */
    m_2
        getAuthCodeBytes();

    /**
     * <code>string redirect_uri = 2;</code>
     * @return The redirectUri.
     */
    String getRedirectUri();
    /**
     * <code>string redirect_uri = 2;</code>
     * @return The bytes for redirectUri.
     */
    m_2
        getRedirectUriBytes();

    /**
     * <code>string bundle_id = 3;</code>
     * @return The bundleId.
     */
    String getBundleId();
    /**
     * <code>string bundle_id = 3;</code>
     * @return The bytes for bundleId.
     */
    m_2
        getBundleIdBytes();
  }

  /**
   * Protobuf type {@code spotify.login5.v3.credentials.ParentChildCredential}
   */
  public static final class ParentChildCredential extends
      o0 implements ParentChildCredentialOrBuilder {
  /**
   * Fixed serialization id, as in the other message types.
   */
  private static final long serialVersionUID = 0L;
    // Use ParentChildCredential.newBuilder() to construct.
    private ParentChildCredential(o0.b_2<?> builder) {
      // buildPartial fills childId_ and parentStoredCredential_ right after this call.
      super(builder);
    }
    /**
     * Only childId_ gets a default. parentStoredCredential_ stays null, which
     * hasParentStoredCredential reports as unset.
     */
    private ParentChildCredential() {
      childId_ = "";
    }

    /**
     * Returns a new empty message in which the nested field is unset.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        o0.g_2 unused) {
      return new ParentChildCredential();
    }

    @Override
    public final t2
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor: tag 10 carries child_id and tag 18 carries the nested StoredCredential;
     * every other tag goes to parseUnknownField.
     */
    private ParentChildCredential(
        n_2 input,
        d0 extensionRegistry) {
      // Starts from defaults, so childId_ is "" and the nested field null if absent from the
      // input.
      this();
      try {
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        t2.b_2 unknownFields =
            t2.g();
        try {
          // Lets the catch clauses below name the parser's exception type
          if (false) {
            throw (r0) null;
          }
          boolean done = false;
          while (!done) {
            int tag = input.K();
            // 10 is field 1 and 18 is field 2, both with wire type 2 ((1 << 3) | 2 and (2 << 3) |
            // 2).
            switch (tag) {
              case 0:
                done = true;
                break;
              // As with the other string fields, a later tag 10 replaces an earlier one.
              case 10: {
                String s = input.J();

                childId_ = s;
                break;
              }
              case 18: {
                // If an earlier tag 18 already set the field, its builder is kept so the new
                // occurrence is merged into it instead of replacing it.
                StoredCredential.Builder subBuilder = null;
                if (parentStoredCredential_ != null) {
                  subBuilder = parentStoredCredential_.toBuilder();
                }
                // Reads the nested value with StoredCredential.parser() and the same registry.
                parentStoredCredential_ = input.A(StoredCredential.parser(), extensionRegistry);
                // No earlier value means the freshly read message is used as it stands.
                if (subBuilder != null) {
                  // The earlier value forms the base and the later occurrence is laid on top, so
                  // its non-empty fields win. Example: first occurrence username "u", second data
                  // only; the result has both.
                  subBuilder.mergeFrom(parentStoredCredential_);
                  // buildPartial stores the merged result. StoredCredential's isInitialized never
                  // fails, so this equals what build would give.
                  parentStoredCredential_ = subBuilder.buildPartial();
                }

                break;
              }
              // Unhandled tags are passed to parseUnknownField, as in the other messages.
              default: {
                if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (r0 e) {
          // Same error path as the other parsing constructors: k(this), then rethrow.
          e.k(this);
          throw e;
        } catch (IOException e) {
          // IO failures are wrapped in r0 and handled the same way.
          r0 wrapped = new r0(
              e);
          wrapped.k(this);
          throw wrapped;
        } finally {
          // Runs on every exit, so unknownFields is never left null.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      } catch (Throwable undeclared) {
        // Rethrown unchanged, without a checked-exception declaration.
        throw sneakyRethrow(undeclared);
      }
    }
    /**
     * Descriptor taken from position 4 in the static block.
     */
    public static final t.b_2
        getDescriptor() {
      return Credentials.internal_static_spotify_login5_v3_credentials_ParentChildCredential_descriptor;
    }

    /**
     * Shared accessor table, with d called on it before return.
     */
    @Override
    public o0.f_2
        internalGetFieldAccessorTable() {
      o0.f_2 table = Credentials.internal_static_spotify_login5_v3_credentials_ParentChildCredential_fieldAccessorTable;
      table.d(
          ParentChildCredential.class, Builder.class);
      return table;
    }

    /**
     * Field number for child_id, tag 10.
     */
    public static final int CHILD_ID_FIELD_NUMBER = 1;
    /**
     * String-or-m_2 holder, with the same caching as the other string fields.
     */
    private volatile Object childId_;
    /**
     * <code>string child_id = 1;</code>
     * @return The childId.
     */
    @Override
    public String getChildId() {
      // Converts an m_2 to a String and keeps the String.
      Object ref = childId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        m_2 bs =
            (m_2) ref;
        String s = bs.F();
        childId_ = s;
        return s;
      }
    }
    /**
     * <code>string child_id = 1;</code>
     * @return The bytes for childId.
     */
    @Override
    public m_2
        getChildIdBytes() {
      // Converts a String to m_2 and keeps the m_2; writeTo relies on this.
      Object ref = childId_;
      if (ref instanceof String) {
        m_2 b =
            m_2.l(
                (String) ref);
        childId_ = b;
        return b;
      } else {
        return (m_2) ref;
      }
    }

    /**
     * Field number for the nested StoredCredential, tag 18.
     */
    public static final int PARENT_STORED_CREDENTIAL_FIELD_NUMBER = 2;
    /**
     * null means unset. Unlike a string field, this separates an absent value from an empty
     * StoredCredential.
     */
    private StoredCredential parentStoredCredential_;
    /**
     * <code>.spotify.login5.v3.credentials.StoredCredential parent_stored_credential = 2;</code>
     * @return Whether the parentStoredCredential field is set.
     */
    @Override
    public boolean hasParentStoredCredential() {
      // True for any non-null value, even a StoredCredential whose fields are all empty.
      return parentStoredCredential_ != null;
    }
    /**
     * <code>.spotify.login5.v3.credentials.StoredCredential parent_stored_credential = 2;</code>
     * @return The parentStoredCredential.
     */
    @Override
    public StoredCredential getParentStoredCredential() {
      // Never returns null: an unset field yields StoredCredential's default instance, so callers
      // must use hasParentStoredCredential to tell unset from empty.
      return parentStoredCredential_ == null ? StoredCredential.getDefaultInstance() : parentStoredCredential_;
    }
    /**
     * <code>.spotify.login5.v3.credentials.StoredCredential parent_stored_credential = 2;</code>
     */
    @Override
    public StoredCredentialOrBuilder getParentStoredCredentialOrBuilder() {
      // Returns the same object as getParentStoredCredential, typed as the read view.
      return getParentStoredCredential();
    }

    /**
     * Same memo scheme as in the other types; nothing here ever stores 0.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * child_id is written when non-empty and the nested message whenever non-null, then the
     * unknown fields.
     */
    @Override
    public void writeTo(p output)
                        throws IOException {
      // Converts childId_ to m_2 as a side effect, as the other writeTo methods do.
      if (!getChildIdBytes().isEmpty()) {
        o0.writeString(output, 1, childId_);
      }
      // Unlike the string field, the nested message is written whenever it is set, even if all its
      // fields are empty.
      if (parentStoredCredential_ != null) {
        output.K0(2, getParentStoredCredential());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize like the other messages; the nested message's size comes from p.G.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getChildIdBytes().isEmpty()) {
        size += o0.computeStringSize(1, childId_);
      }
      // Mirrors writeTo's condition, so the computed size and the bytes written agree.
      if (parentStoredCredential_ != null) {
        size += p.G(2, getParentStoredCredential());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence is compared before value, so a set-but-empty nested message does not equal an unset
     * one.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ParentChildCredential)) {
        return super.equals(obj);
      }
      ParentChildCredential other = (ParentChildCredential) obj;

      if (!getChildId()
          .equals(other.getChildId())) return false;
      // One side set and the other unset means not equal, even though both getters would return
      // equal empty values.
      if (hasParentStoredCredential() != other.hasParentStoredCredential()) return false;
      // Values are compared only when both sides are set.
      if (hasParentStoredCredential()) {
        if (!getParentStoredCredential()
            .equals(other.getParentStoredCredential())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Memoized with 0 meaning not computed, as in the other types.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + CHILD_ID_FIELD_NUMBER;
      hash = (53 * hash) + getChildId().hashCode();
      // The nested field adds to the hash only when set, which keeps hashCode consistent with
      // equals.
      if (hasParentStoredCredential()) {
        hash = (37 * hash) + PARENT_STORED_CREDENTIAL_FIELD_NUMBER;
        hash = (53 * hash) + getParentStoredCredential().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * In-memory parse overloads, delegating to PARSER like the other types.
     */
    public static ParentChildCredential parseFrom(
            ByteBuffer data) {
      return PARSER.parseFrom(data);
    }
    public static ParentChildCredential parseFrom(
            ByteBuffer data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ParentChildCredential parseFrom(
            m_2 data) {
      return PARSER.parseFrom(data);
    }
    public static ParentChildCredential parseFrom(
            m_2 data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ParentChildCredential parseFrom(byte[] data) {
      return PARSER.parseFrom(data);
    }
    public static ParentChildCredential parseFrom(
            byte[] data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ParentChildCredential parseFrom(InputStream input)
            throws IOException {
      return o0.parseWithIOException(PARSER, input);
    }
    public static ParentChildCredential parseFrom(
            InputStream input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Delimited stream variant, delegating to o0.parseDelimitedWithIOException.
     */
    public static ParentChildCredential parseDelimitedFrom(InputStream input)
            throws IOException {
      return o0.parseDelimitedWithIOException(PARSER, input);
    }
    public static ParentChildCredential parseDelimitedFrom(
            InputStream input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ParentChildCredential parseFrom(
            n_2 input)
            throws IOException {
      return o0.parseWithIOException(PARSER, input);
    }
    public static ParentChildCredential parseFrom(
            n_2 input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Fresh builder, by way of newBuilder.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Built from DEFAULT_INSTANCE, so it starts with childId "" and the nested field unset.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The prototype's nested message goes through mergeParentStoredCredential, so it is merged
     * into an unset field and ends up as the prototype's value.
     */
    public static Builder newBuilder(ParentChildCredential prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance gets a bare Builder; any other message is merged in.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder linked to a parent, used for nesting this type inside another builder.
     */
    @Override
    public Builder newBuilderForType(
        o0.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code spotify.login5.v3.credentials.ParentChildCredential}
     */
    public static final class Builder extends
        o0.b_2 implements
        // @@protoc_insertion_point(builder_implements:spotify.login5.v3.credentials.ParentChildCredential)
        ParentChildCredentialOrBuilder {
      /**
       * Static descriptor access from the builder.
       */
      public static final t.b_2
          getDescriptor() {
        return Credentials.internal_static_spotify_login5_v3_credentials_ParentChildCredential_descriptor;
      }

      /**
       * Same shared table as the message.
       */
      @Override
      public o0.f_2
          internalGetFieldAccessorTable() {
        o0.f_2 table = Credentials.internal_static_spotify_login5_v3_credentials_ParentChildCredential_fieldAccessorTable;
        table.d(
            ParentChildCredential.class, Builder.class);
        return table;
      }

      // Construct using com.spotify.login5v3.Credentials.ParentChildCredential.newBuilder()
      private Builder() {
        // The hook's if-block is empty, so no field builder is created up front; it is created
        // lazily later.
        maybeForceBuilderInitialization();
      }

      private Builder(
          o0.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Does nothing, even though this type has a message field.
       */
      private void maybeForceBuilderInitialization() {
        if (o0.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Both branches null the stored message. The else branch also drops
       * parentStoredCredentialBuilder_, so the next getParentStoredCredentialBuilder call creates
       * a fresh one.
       */
      @Override
      public Builder clear_3() {
        super.clear_4();
        childId_ = "";

        // Neither branch calls onChanged.
        if (parentStoredCredentialBuilder_ == null) {
          parentStoredCredential_ = null;
        } else {
          parentStoredCredential_ = null;
          parentStoredCredentialBuilder_ = null;
        }
        return this;
      }

      @Override
      public o0.b_2 clear_4() {
        return clear_3();
      }

      @Override
      public l1.a clear_2() {
        return clear_3();
      }

      @Override
      public i1.a clear() {
        return clear_3();
      }

      @Override
      public t.b_2
          getDescriptorForType() {
        return Credentials.internal_static_spotify_login5_v3_credentials_ParentChildCredential_descriptor;
      }

      @Override
      public ParentChildCredential getDefaultInstanceForType() {
      return ParentChildCredential.getDefaultInstance();
      }

      @Override
      public l1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      /**
       * StoredCredential and this type both report initialized, so build never throws here.
       */
      @Override
      public ParentChildCredential build() {
        ParentChildCredential result = buildPartial();
        if (!result.isInitialized()) {
          throw d.c.c.a.a_2.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies childId_ as held and takes the nested value from whichever source is live in the
       * builder.
       */
      @Override
      public ParentChildCredential buildPartial() {
        ParentChildCredential result = new ParentChildCredential(this);
        result.childId_ = childId_;
        // Without the field builder, the stored reference is copied as is, which may be null and
        // so leave the field unset.
        if (parentStoredCredentialBuilder_ == null) {
          result.parentStoredCredential_ = parentStoredCredential_;
        } else {
          // With parentStoredCredentialBuilder_ present, the value comes from its b() call.
          result.parentStoredCredential_ = parentStoredCredentialBuilder_.b();
        }
        onBuilt();
        return result;
      }

      /**
       * Typed clone, cast from the superclass's copy.
       */
      @Override
      public Builder clone_4() {
        return (Builder) super.clone_4();
      }
      @Override
      public i1.a clone() {
        return clone_4();
      }
      @Override
      public d.c.c.b_2.a clone_2() {
        return clone_4();
      }
      @Override
      public l1.a clone_3() {
        return clone_4();
      }
      @Override
      public Builder setField(
          t.g_2 field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          t.g_2 field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public i1.a clearOneof(
          t.l_2 oneof) {
        return clearOneof_2(oneof);
      }
      @Override
      public Builder clearOneof_2(
          t.l_2 oneof) {
        return (Builder) super.clearOneof_2(oneof);
      }
      @Override
      public i1.a setRepeatedField(
          t.g_2 field,
          int index, Object value) {
        return setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder setRepeatedField_2(
          t.g_2 field,
          int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          t.g_2 field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * Same-type messages take the typed merge below; other messages go to the superclass's
       * generic merge.
       */
      @Override
      public Builder mergeFrom(i1 other) {
        if (other instanceof ParentChildCredential) {
          return mergeFrom((ParentChildCredential)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * childId follows the non-empty-wins rule, and the nested message is merged field by field
       * rather than replaced.
       */
      public Builder mergeFrom(ParentChildCredential other) {
        if (other == ParentChildCredential.getDefaultInstance()) return this;
        if (!other.getChildId().isEmpty()) {
          childId_ = other.childId_;
          onChanged();
        }
        // Only a set nested field is merged, so merging a message with it unset leaves this
        // builder's value alone.
        if (other.hasParentStoredCredential()) {
          mergeParentStoredCredential(other.getParentStoredCredential());
        }
        // Unknown fields are merged last, then onChanged is called unconditionally.
        this.mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses one message and merges it; a failed parse still merges what e.a() returns, in the
       * finally block.
       */
      @Override
      public Builder mergeFrom_13(
          n_2 input,
          d0 extensionRegistry) {
        try {
          ParentChildCredential parsedMessage = null;
          try {
            // Lets the catch clause below name the parser's exception type
            if (false) {
              throw (r0) null;
            }
            parsedMessage = (ParentChildCredential) PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (r0 e) {
            // Takes the message carried by the exception, so the finally block can merge it before
            // e.o() is thrown.
            parsedMessage = (ParentChildCredential) e.a();
            throw e.o();
          } finally {
            // Guarded because the parse may fail before any message exists.
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        } catch (Throwable undeclared) {
          throw sneakyRethrow(undeclared);
        }
      }

      @Override
      public i1.a mergeFrom(
          n_2 input,
          d0 extensionRegistry) {
        return mergeFrom_13(input, extensionRegistry);
      }

      @Override
      public d.c.c.b_2.a mergeFrom_11(
          n_2 input,
          d0 extensionRegistry) {
        return mergeFrom_13(input, extensionRegistry);
      }

      /**
       * The builder's child_id holder, starting as "".
       */
      private Object childId_ = "";
      /**
       * <code>string child_id = 1;</code>
       * @return The childId.
       */
      public String getChildId() {
        Object ref = childId_;
        if (!(ref instanceof String)) {
          m_2 bs =
              (m_2) ref;
          String s = bs.F();
          childId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string child_id = 1;</code>
       * @return The bytes for childId.
       */
      public m_2
          getChildIdBytes() {
        Object ref = childId_;
        if (ref instanceof String) {
          m_2 b =
              m_2.l(
                  (String) ref);
          childId_ = b;
          return b;
        } else {
          return (m_2) ref;
        }
      }
      /**
       * <code>string child_id = 1;</code>
       * @param value The childId to set.
       * @return This builder for chaining.
       */
      public Builder setChildId(
          String value) {
        // Rejects null; "" is accepted and later omitted on write.
        if (value == null) { throw new NullPointerException(); }
        childId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string child_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearChildId() {

        // Restores the default, "".
        childId_ = getDefaultInstance().getChildId();
        onChanged();
        return this;
      }
      /**
       * <code>string child_id = 1;</code>
       * @param value The bytes for childId to set.
       * @return This builder for chaining.
       */
      public Builder setChildIdBytes(
          m_2 value) {
        if (value == null) { throw new NullPointerException(); }
        // Byte input must pass checkByteStringIsUtf8 before it is stored.
        checkByteStringIsUtf8(value);

        childId_ = value;
        onChanged();
        return this;
      }

      /**
       * Direct holder for the nested value. Once parentStoredCredentialBuilder_ exists, this stays
       * null until a clear, because every assignment of a non-null value happens only while that
       * builder is null.
       */
      private StoredCredential parentStoredCredential_;
      /**
       * Created lazily by getParentStoredCredentialFieldBuilder. While it exists, it is the source
       * buildPartial and the getters read from.
       */
      private k2<
          StoredCredential, StoredCredential.Builder, StoredCredentialOrBuilder> parentStoredCredentialBuilder_;
      /**
       * <code>.spotify.login5.v3.credentials.StoredCredential parent_stored_credential = 2;</code>
       * @return Whether the parentStoredCredential field is set.
       */
      public boolean hasParentStoredCredential() {
        // Also true once the field builder exists, even if no value was ever set. So calling
        // getParentStoredCredentialBuilder alone makes the field count as present.
        return parentStoredCredentialBuilder_ != null || parentStoredCredential_ != null;
      }
      /**
       * <code>.spotify.login5.v3.credentials.StoredCredential parent_stored_credential = 2;</code>
       * @return The parentStoredCredential.
       */
      public StoredCredential getParentStoredCredential() {
        // Without the field builder, an unset field reads as StoredCredential's default instance,
        // never null.
        if (parentStoredCredentialBuilder_ == null) {
          return parentStoredCredential_ == null ? StoredCredential.getDefaultInstance() : parentStoredCredential_;
        } else {
          // With the field builder, the value comes from its f() call.
          return parentStoredCredentialBuilder_.f();
        }
      }
      /**
       * <code>.spotify.login5.v3.credentials.StoredCredential parent_stored_credential = 2;</code>
       */
      public Builder setParentStoredCredential(StoredCredential value) {
        // The null check runs only in this branch; with the field builder present, value goes to
        // j() without a check here.
        if (parentStoredCredentialBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          parentStoredCredential_ = value;
          onChanged();
        } else {
          // With a field builder active, the value goes to it and the direct field is left null.
          parentStoredCredentialBuilder_.j(value);
        }

        return this;
      }
      /**
       * <code>.spotify.login5.v3.credentials.StoredCredential parent_stored_credential = 2;</code>
       */
      public Builder setParentStoredCredential(
          StoredCredential.Builder builderForValue) {
        // build() is called now, so later changes to builderForValue do not reach this field; a
        // null builderForValue throws NullPointerException.
        if (parentStoredCredentialBuilder_ == null) {
          parentStoredCredential_ = builderForValue.build();
          onChanged();
        } else {
          // Same build-now rule, with the result handed to the field builder's j().
          parentStoredCredentialBuilder_.j(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.spotify.login5.v3.credentials.StoredCredential parent_stored_credential = 2;</code>
       */
      public Builder mergeParentStoredCredential(StoredCredential value) {
        // With an existing value, value is merged on top through a temporary StoredCredential
        // builder; with none, value is stored as given.
        if (parentStoredCredentialBuilder_ == null) {
          // Merge example: a stored username "u" with data set, merged with a value carrying only
          // username "v", gives username "v" and keeps the stored data.
          if (parentStoredCredential_ != null) {
            parentStoredCredential_ =
              StoredCredential.newBuilder(parentStoredCredential_).mergeFrom(value).buildPartial();
          } else {
            // With nothing stored, no merge is needed and the given message becomes the field's
            // value.
            parentStoredCredential_ = value;
          }
          onChanged();
        } else {
          // With the field builder active, the merge goes to its h() call.
          parentStoredCredentialBuilder_.h(value);
        }

        return this;
      }
      /**
       * <code>.spotify.login5.v3.credentials.StoredCredential parent_stored_credential = 2;</code>
       */
      public Builder clearParentStoredCredential() {
        // Without the field builder, clearing just nulls the value and calls onChanged.
        if (parentStoredCredentialBuilder_ == null) {
          parentStoredCredential_ = null;
          onChanged();
        } else {
          // With one, both sources are dropped, so hasParentStoredCredential turns false again.
          parentStoredCredential_ = null;
          parentStoredCredentialBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.spotify.login5.v3.credentials.StoredCredential parent_stored_credential = 2;</code>
       */
      public StoredCredential.Builder getParentStoredCredentialBuilder() {

        // onChanged is called before the field builder is fetched or created.
        onChanged();
        // Creates the field builder on first call. From then on the field counts as present, and
        // edits made through the returned builder show up in the next buildPartial.
        return (StoredCredential.Builder) getParentStoredCredentialFieldBuilder().e();
      }
      /**
       * <code>.spotify.login5.v3.credentials.StoredCredential parent_stored_credential = 2;</code>
       */
      public StoredCredentialOrBuilder getParentStoredCredentialOrBuilder() {
        // Reads through the field builder when it exists; otherwise returns the stored value or
        // the default instance, never null.
        if (parentStoredCredentialBuilder_ != null) {
          return parentStoredCredentialBuilder_.g();
        } else {
          return parentStoredCredential_ == null ?
              StoredCredential.getDefaultInstance() : parentStoredCredential_;
        }
      }
      /**
       * <code>.spotify.login5.v3.credentials.StoredCredential parent_stored_credential = 2;</code>
       */
      private k2<
          StoredCredential, StoredCredential.Builder, StoredCredentialOrBuilder>
          getParentStoredCredentialFieldBuilder() {
        // First call creates the field builder, seeded with the current value (or the default
        // instance), getParentForChildren() and isClean().
        if (parentStoredCredentialBuilder_ == null) {
          parentStoredCredentialBuilder_ = new k2<
              StoredCredential, StoredCredential.Builder, StoredCredentialOrBuilder>(
                  getParentStoredCredential(),
                  getParentForChildren(),
                  isClean());
          // Nulls the direct reference, so parentStoredCredentialBuilder_ is the single source
          // from here on.
          parentStoredCredential_ = null;
        }
        return parentStoredCredentialBuilder_;
      }
      /**
       * Replaces the unknown-field set and casts for chaining.
       */
      @Override
      public final Builder setUnknownFields(
          final t2 unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields_2(
          final t2 unknownFields) {
        return (Builder) super.mergeUnknownFields_2(unknownFields);
      }

      @Override
      public i1.a mergeUnknownFields(
          final t2 unknownFields) {
        return mergeUnknownFields_2(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:spotify.login5.v3.credentials.ParentChildCredential)
    }

    // @@protoc_insertion_point(class_scope:spotify.login5.v3.credentials.ParentChildCredential)
    private static final ParentChildCredential DEFAULT_INSTANCE;
    static {
      // Shared empty instance; its nested field is unset.
      DEFAULT_INSTANCE = new ParentChildCredential();
    }

    public static ParentChildCredential getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload and mergeFrom_13 reach the parsing constructor through this parser.
     */
    private static final z1<ParentChildCredential>
        PARSER = new d.c.c.c_2<ParentChildCredential>() {
      @Override
      public ParentChildCredential parsePartialFrom(
          n_2 input,
          d0 extensionRegistry) {
        return new ParentChildCredential(input, extensionRegistry);
      }
    };

    public static z1<ParentChildCredential> parser() {
      return PARSER;
    }

    @Override
    public z1<ParentChildCredential> getParserForType() {
      return PARSER;
    }

    @Override
    public ParentChildCredential getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public l1 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }

  /**
   * Read view shared by ParentChildCredential and its Builder, including the presence check for
   * the nested field.
   */
  public interface ParentChildCredentialOrBuilder extends o1 {

    List<String> findInitializationErrors();

    String getInitializationErrorString();

    @Override
    boolean isInitialized();

    @Override
    Map<t.g_2, Object> getAllFields();

    @Override
    i1 getDefaultInstanceForType();

    @Override
    l1
        getDefaultInstanceForType_2();

    @Override
    t.b_2
        getDescriptorForType();

    t.g_2 getOneofFieldDescriptor(
        t.l_2
            oneof);

    @Override
    boolean hasField(
        t.g_2 field);

    boolean
        hasOneof(
        t.l_2
            oneof);

    @Override
    Object getField(
        t.g_2 field);

    int getRepeatedFieldCount(
        t.g_2 field);

    Object getRepeatedField(
        t.g_2 field, int index);

    @Override
    t2
        getUnknownFields();

    /**
     * <code>string child_id = 1;</code>
     * @return The childId.
     */
    String getChildId();
    /**
     * <code>string child_id = 1;</code>
     * @return The bytes for childId.
     */
    m_2
        getChildIdBytes();

    /**
     * <code>.spotify.login5.v3.credentials.StoredCredential parent_stored_credential = 2;</code>
     * @return Whether the parentStoredCredential field is set.
     */
    boolean hasParentStoredCredential();
    /**
     * <code>.spotify.login5.v3.credentials.StoredCredential parent_stored_credential = 2;</code>
     * @return The parentStoredCredential.
     */
    StoredCredential getParentStoredCredential();
    /**
     * <code>.spotify.login5.v3.credentials.StoredCredential parent_stored_credential = 2;</code>
     */
    StoredCredentialOrBuilder getParentStoredCredentialOrBuilder();
  }

  /**
   * Message with one string field, token, field number 1, sent under tag 10.
   */
  public static final class OneTimeToken extends
      o0 implements OneTimeTokenOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use OneTimeToken.newBuilder() to construct.
    private OneTimeToken(o0.b_2<?> builder) {
      super(builder);
    }
    /**
     * token_ starts as "", so an unset token reads as empty.
     */
    private OneTimeToken() {
      token_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        o0.g_2 unused) {
      return new OneTimeToken();
    }

    @Override
    public final t2
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor, following the same steps as the other types but handling tag 10 only.
     */
    private OneTimeToken(
        n_2 input,
        d0 extensionRegistry) {
      this();
      try {
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        t2.b_2 unknownFields =
            t2.g();
        try {
          // Lets the catch clauses below name the parser's exception type
          if (false) {
            throw (r0) null;
          }
          boolean done = false;
          while (!done) {
            // Each loop pass reads one tag value and branches on it.
            int tag = input.K();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is (1 << 3) | 2, field 1 with wire type 2; later occurrences replace
              // earlier ones.
              case 10: {
                String s = input.J();

                token_ = s;
                break;
              }
              // Any other tag, including field 1 sent with another wire type, goes to
              // parseUnknownField.
              default: {
                if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (r0 e) {
          e.k(this);
          throw e;
        } catch (IOException e) {
          r0 wrapped = new r0(
              e);
          wrapped.k(this);
          throw wrapped;
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      } catch (Throwable undeclared) {
        throw sneakyRethrow(undeclared);
      }
    }
    public static final t.b_2
        getDescriptor() {
      return Credentials.internal_static_spotify_login5_v3_credentials_OneTimeToken_descriptor;
    }

    @Override
    public o0.f_2
        internalGetFieldAccessorTable() {
      o0.f_2 table = Credentials.internal_static_spotify_login5_v3_credentials_OneTimeToken_fieldAccessorTable;
      table.d(
          OneTimeToken.class, Builder.class);
      return table;
    }

    /**
     * Field number for token; hashCode mixes it in.
     */
    public static final int TOKEN_FIELD_NUMBER = 1;
    /**
     * String-or-m_2 holder, volatile so the cached form is seen across threads.
     */
    private volatile Object token_;
    /**
     * <code>string token = 1;</code>
     * @return The token.
     */
    @Override
    public String getToken() {
      // Converts an m_2 to a String and keeps it.
      Object ref = token_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        m_2 bs =
            (m_2) ref;
        String s = bs.F();
        token_ = s;
        return s;
      }
    }
    /**
     * <code>string token = 1;</code>
     * @return The bytes for token.
     */
    @Override
    public m_2
        getTokenBytes() {
      // Converts a String to m_2 and keeps it; writeTo and getSerializedSize call this.
      Object ref = token_;
      if (ref instanceof String) {
        m_2 b =
            m_2.l(
                (String) ref);
        token_ = b;
        return b;
      } else {
        return (m_2) ref;
      }
    }

    /**
     * Memo flag; it settles at 1 after the first call.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(p output)
                        throws IOException {
      // An empty token is not written, so serializing the default instance produces only its
      // unknown fields.
      if (!getTokenBytes().isEmpty()) {
        o0.writeString(output, 1, token_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      // Size starts at 0 and counts the token only when non-empty, mirroring writeTo.
      size = 0;
      if (!getTokenBytes().isEmpty()) {
        size += o0.computeStringSize(1, token_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof OneTimeToken)) {
        return super.equals(obj);
      }
      OneTimeToken other = (OneTimeToken) obj;

      // Compared through getToken, so the String and m_2 forms of the same text compare equal.
      if (!getToken()
          .equals(other.getToken())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Worked form: h = 41, then 779 plus the descriptor hash, then 37*h + 1 for the field
      // number, 53*h plus the token's hash, and 29*h plus the unknown-field hash.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + TOKEN_FIELD_NUMBER;
      hash = (53 * hash) + getToken().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * In-memory parse, delegated to PARSER.
     */
    public static OneTimeToken parseFrom(
            ByteBuffer data) {
      return PARSER.parseFrom(data);
    }
    public static OneTimeToken parseFrom(
            ByteBuffer data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OneTimeToken parseFrom(
            m_2 data) {
      return PARSER.parseFrom(data);
    }
    public static OneTimeToken parseFrom(
            m_2 data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OneTimeToken parseFrom(byte[] data) {
      return PARSER.parseFrom(data);
    }
    public static OneTimeToken parseFrom(
            byte[] data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OneTimeToken parseFrom(InputStream input)
            throws IOException {
      return o0.parseWithIOException(PARSER, input);
    }
    public static OneTimeToken parseFrom(
            InputStream input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static OneTimeToken parseDelimitedFrom(InputStream input)
            throws IOException {
      return o0.parseDelimitedWithIOException(PARSER, input);
    }
    public static OneTimeToken parseDelimitedFrom(
            InputStream input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static OneTimeToken parseFrom(
            n_2 input)
            throws IOException {
      return o0.parseWithIOException(PARSER, input);
    }
    public static OneTimeToken parseFrom(
            n_2 input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Fresh builder with token "".
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OneTimeToken prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance gets a bare Builder; any other message is merged in.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        o0.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder for OneTimeToken; buildPartial hands its token_ value to a new message.
     */
    public static final class Builder extends
        o0.b_2 implements
        // @@protoc_insertion_point(builder_implements:spotify.login5.v3.credentials.OneTimeToken)
        OneTimeTokenOrBuilder {
      public static final t.b_2
          getDescriptor() {
        return Credentials.internal_static_spotify_login5_v3_credentials_OneTimeToken_descriptor;
      }

      @Override
      public o0.f_2
          internalGetFieldAccessorTable() {
        o0.f_2 table = Credentials.internal_static_spotify_login5_v3_credentials_OneTimeToken_fieldAccessorTable;
        table.d(
            OneTimeToken.class, Builder.class);
        return table;
      }

      // Construct using com.spotify.login5v3.Credentials.OneTimeToken.newBuilder()
      private Builder() {
        // The initialization hook does nothing for this type.
        maybeForceBuilderInitialization();
      }

      private Builder(
          o0.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (o0.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets superclass state and sets token_ to "".
       */
      @Override
      public Builder clear_3() {
        super.clear_4();
        token_ = "";

        return this;
      }

      @Override
      public o0.b_2 clear_4() {
        return clear_3();
      }

      @Override
      public l1.a clear_2() {
        return clear_3();
      }

      @Override
      public i1.a clear() {
        return clear_3();
      }

      @Override
      public t.b_2
          getDescriptorForType() {
        return Credentials.internal_static_spotify_login5_v3_credentials_OneTimeToken_descriptor;
      }

      @Override
      public OneTimeToken getDefaultInstanceForType() {
      return OneTimeToken.getDefaultInstance();
      }

      @Override
      public l1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override
      public OneTimeToken build() {
        // isInitialized always returns true for this type, so build never throws.
        OneTimeToken result = buildPartial();
        if (!result.isInitialized()) {
          throw d.c.c.a.a_2.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public OneTimeToken buildPartial() {
        // Copies token_ in its current form into the new message.
        OneTimeToken result = new OneTimeToken(this);
        result.token_ = token_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone_4() {
        return (Builder) super.clone_4();
      }
      @Override
      public i1.a clone() {
        return clone_4();
      }
      @Override
      public d.c.c.b_2.a clone_2() {
        return clone_4();
      }
      @Override
      public l1.a clone_3() {
        return clone_4();
      }
      @Override
      public Builder setField(
          t.g_2 field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          t.g_2 field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public i1.a clearOneof(
          t.l_2 oneof) {
        return clearOneof_2(oneof);
      }
      @Override
      public Builder clearOneof_2(
          t.l_2 oneof) {
        return (Builder) super.clearOneof_2(oneof);
      }
      @Override
      public i1.a setRepeatedField(
          t.g_2 field,
          int index, Object value) {
        return setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder setRepeatedField_2(
          t.g_2 field,
          int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          t.g_2 field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(i1 other) {
        if (other instanceof OneTimeToken) {
          return mergeFrom((OneTimeToken)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance returns early; an empty token in other leaves this builder's
       * token alone.
       */
      public Builder mergeFrom(OneTimeToken other) {
        if (other == OneTimeToken.getDefaultInstance()) return this;
        // Non-empty-wins rule: merging cannot clear a token that is already set.
        if (!other.getToken().isEmpty()) {
          token_ = other.token_;
          onChanged();
        }
        this.mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom_13(
          n_2 input,
          d0 extensionRegistry) {
        try {
          OneTimeToken parsedMessage = null;
          try {
            // Lets the catch clause below name the parser's exception type
            if (false) {
              throw (r0) null;
            }
            // Parsed messages are merged in the finally block below, whether parsing succeeds or
            // fails.
            parsedMessage = (OneTimeToken) PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (r0 e) {
            // Keeps the exception's message so the finally block can merge it before e.o() is
            // thrown.
            parsedMessage = (OneTimeToken) e.a();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        } catch (Throwable undeclared) {
          throw sneakyRethrow(undeclared);
        }
      }

      @Override
      public i1.a mergeFrom(
          n_2 input,
          d0 extensionRegistry) {
        return mergeFrom_13(input, extensionRegistry);
      }

      @Override
      public d.c.c.b_2.a mergeFrom_11(
          n_2 input,
          d0 extensionRegistry) {
        return mergeFrom_13(input, extensionRegistry);
      }

      /**
       * Builder-side token holder, starting as "".
       */
      private Object token_ = "";
      /**
       * <code>string token = 1;</code>
       * @return The token.
       */
      public String getToken() {
        Object ref = token_;
        if (!(ref instanceof String)) {
          m_2 bs =
              (m_2) ref;
          String s = bs.F();
          token_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string token = 1;</code>
       * @return The bytes for token.
       */
      public m_2
          getTokenBytes() {
        Object ref = token_;
        if (ref instanceof String) {
          m_2 b =
              m_2.l(
                  (String) ref);
          token_ = b;
          return b;
        } else {
          return (m_2) ref;
        }
      }
      /**
       * <code>string token = 1;</code>
       * @param value The token to set.
       * @return This builder for chaining.
       */
      public Builder setToken(
          String value) {
        // Rejects null with NullPointerException; "" is allowed.
        if (value == null) { throw new NullPointerException(); }
        token_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string token = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearToken() {

        // Restores "" from the default instance.
        token_ = getDefaultInstance().getToken();
        onChanged();
        return this;
      }
      /**
       * <code>string token = 1;</code>
       * @param value The bytes for token to set.
       * @return This builder for chaining.
       */
      public Builder setTokenBytes(
          m_2 value) {
        if (value == null) { throw new NullPointerException(); }
        // Byte input is passed to checkByteStringIsUtf8 before it is stored.
        checkByteStringIsUtf8(value);

        token_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final t2 unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields_2(
          final t2 unknownFields) {
        return (Builder) super.mergeUnknownFields_2(unknownFields);
      }

      @Override
      public i1.a mergeUnknownFields(
          final t2 unknownFields) {
        return mergeUnknownFields_2(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:spotify.login5.v3.credentials.OneTimeToken)
    }

    // @@protoc_insertion_point(class_scope:spotify.login5.v3.credentials.OneTimeToken)
    private static final OneTimeToken DEFAULT_INSTANCE;
    static {
      // Shared empty instance, compared by reference in toBuilder and mergeFrom.
      DEFAULT_INSTANCE = new OneTimeToken();
    }

    public static OneTimeToken getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser whose parsePartialFrom runs the parsing constructor.
     */
    private static final z1<OneTimeToken>
        PARSER = new d.c.c.c_2<OneTimeToken>() {
      @Override
      public OneTimeToken parsePartialFrom(
          n_2 input,
          d0 extensionRegistry) {
        return new OneTimeToken(input, extensionRegistry);
      }
    };

    public static z1<OneTimeToken> parser() {
      return PARSER;
    }

    @Override
    public z1<OneTimeToken> getParserForType() {
      return PARSER;
    }

    @Override
    public OneTimeToken getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public l1 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }

  /**
   * Read view shared by OneTimeToken and its Builder.
   */
  public interface OneTimeTokenOrBuilder extends o1 {

    List<String> findInitializationErrors();

    String getInitializationErrorString();

    @Override
    boolean isInitialized();

    @Override
    Map<t.g_2, Object> getAllFields();

    @Override
    i1 getDefaultInstanceForType();

    @Override
    l1
        getDefaultInstanceForType_2();

    @Override
    t.b_2
        getDescriptorForType();

    t.g_2 getOneofFieldDescriptor(
        t.l_2
            oneof);

    @Override
    boolean hasField(
        t.g_2 field);

    boolean
        hasOneof(
        t.l_2
            oneof);

    @Override
    Object getField(
        t.g_2 field);

    int getRepeatedFieldCount(
        t.g_2 field);

    Object getRepeatedField(
        t.g_2 field, int index);

    @Override
    t2
        getUnknownFields();

    /**
     * <code>string token = 1;</code>
     * @return The token.
     */
    String getToken();
    /**
     * <code>string token = 1;</code>
     * @return The bytes for token.
     */
    m_2
        getTokenBytes();
  }

  /**
   * Message with two string fields, fb_uid (field 1, tag 10) and access_token (field 2, tag 18).
   */
  public static final class FacebookAccessToken extends
      o0 implements FacebookAccessTokenOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use FacebookAccessToken.newBuilder() to construct.
    private FacebookAccessToken(o0.b_2<?> builder) {
      super(builder);
    }
    /**
     * Both fields start as "", so unset fields read as empty.
     */
    private FacebookAccessToken() {
      fbUid_ = "";
      accessToken_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        o0.g_2 unused) {
      return new FacebookAccessToken();
    }

    @Override
    public final t2
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor handling tags 10 and 18; it follows the same steps as the other types.
     */
    private FacebookAccessToken(
        n_2 input,
        d0 extensionRegistry) {
      this();
      try {
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        t2.b_2 unknownFields =
            t2.g();
        try {
          // Lets the catch clauses below name the parser's exception type
          if (false) {
            throw (r0) null;
          }
          boolean done = false;
          while (!done) {
            int tag = input.K();
            // 10 and 18 decode as fields 1 and 2 with wire type 2.
            switch (tag) {
              case 0:
                done = true;
                break;
              // For a repeated tag 10, the last value wins.
              case 10: {
                String s = input.J();

                fbUid_ = s;
                break;
              }
              // For a repeated tag 18, the last value wins.
              case 18: {
                String s = input.J();

                accessToken_ = s;
                break;
              }
              // Unhandled tags go to parseUnknownField, and a false return ends the loop.
              default: {
                if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (r0 e) {
          e.k(this);
          throw e;
        } catch (IOException e) {
          r0 wrapped = new r0(
              e);
          wrapped.k(this);
          throw wrapped;
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      } catch (Throwable undeclared) {
        throw sneakyRethrow(undeclared);
      }
    }
    public static final t.b_2
        getDescriptor() {
      return Credentials.internal_static_spotify_login5_v3_credentials_FacebookAccessToken_descriptor;
    }

    @Override
    public o0.f_2
        internalGetFieldAccessorTable() {
      o0.f_2 table = Credentials.internal_static_spotify_login5_v3_credentials_FacebookAccessToken_fieldAccessorTable;
      table.d(
          FacebookAccessToken.class, Builder.class);
      return table;
    }

    /**
     * Field number for fb_uid.
     */
    public static final int FB_UID_FIELD_NUMBER = 1;
    /**
     * String-or-m_2 holder for fb_uid.
     */
    private volatile Object fbUid_;
    /**
     * <code>string fb_uid = 1;</code>
     * @return The fbUid.
     */
    @Override
    public String getFbUid() {
      // Converts an m_2 to a String and keeps it.
      Object ref = fbUid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        m_2 bs =
            (m_2) ref;
        String s = bs.F();
        fbUid_ = s;
        return s;
      }
    }
    /**
     * <code>string fb_uid = 1;</code>
     * @return The bytes for fbUid.
     */
    @Override
    public m_2
        getFbUidBytes() {
      Object ref = fbUid_;
      if (ref instanceof String) {
        m_2 b =
            m_2.l(
                (String) ref);
        fbUid_ = b;
        return b;
      } else {
        return (m_2) ref;
      }
    }

    /**
     * Field number for access_token.
     */
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 2;
    /**
     * String-or-m_2 holder for access_token, with the same caching rules.
     */
    private volatile Object accessToken_;
    /**
     * <code>string access_token = 2;</code>
     * @return The accessToken.
     */
    @Override
    public String getAccessToken() {
      Object ref = accessToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        m_2 bs =
            (m_2) ref;
        String s = bs.F();
        accessToken_ = s;
        return s;
      }
    }
    /**
     * <code>string access_token = 2;</code>
     * @return The bytes for accessToken.
     */
    @Override
    public m_2
        getAccessTokenBytes() {
      Object ref = accessToken_;
      if (ref instanceof String) {
        m_2 b =
            m_2.l(
                (String) ref);
        accessToken_ = b;
        return b;
      } else {
        return (m_2) ref;
      }
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(p output)
                        throws IOException {
      // Writes fb_uid, then access_token, each only when non-empty, then the unknown fields.
      if (!getFbUidBytes().isEmpty()) {
        o0.writeString(output, 1, fbUid_);
      }
      // An empty access_token is skipped, as empty strings are in every type here.
      if (!getAccessTokenBytes().isEmpty()) {
        o0.writeString(output, 2, accessToken_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Mirrors writeTo's conditions, so the size matches the bytes written.
      if (!getFbUidBytes().isEmpty()) {
        size += o0.computeStringSize(1, fbUid_);
      }
      if (!getAccessTokenBytes().isEmpty()) {
        size += o0.computeStringSize(2, accessToken_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof FacebookAccessToken)) {
        return super.equals(obj);
      }
      FacebookAccessToken other = (FacebookAccessToken) obj;

      // Compared through the String getters, fb_uid first; any mismatch returns false at once.
      if (!getFbUid()
          .equals(other.getFbUid())) return false;
      if (!getAccessToken()
          .equals(other.getAccessToken())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // The hash mixes in the descriptor, then fields 1 and 2 in order, then the unknown fields.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // The field number is mixed in before the value, so equal strings in fb_uid and access_token
      // still contribute differently.
      hash = (37 * hash) + FB_UID_FIELD_NUMBER;
      hash = (53 * hash) + getFbUid().hashCode();
      hash = (37 * hash) + ACCESS_TOKEN_FIELD_NUMBER;
      hash = (53 * hash) + getAccessToken().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static FacebookAccessToken parseFrom(
            ByteBuffer data) {
      return PARSER.parseFrom(data);
    }
    public static FacebookAccessToken parseFrom(
            ByteBuffer data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FacebookAccessToken parseFrom(
            m_2 data) {
      return PARSER.parseFrom(data);
    }
    public static FacebookAccessToken parseFrom(
            m_2 data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FacebookAccessToken parseFrom(byte[] data) {
      return PARSER.parseFrom(data);
    }
    public static FacebookAccessToken parseFrom(
            byte[] data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FacebookAccessToken parseFrom(InputStream input)
            throws IOException {
      return o0.parseWithIOException(PARSER, input);
    }
    public static FacebookAccessToken parseFrom(
            InputStream input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static FacebookAccessToken parseDelimitedFrom(InputStream input)
            throws IOException {
      return o0.parseDelimitedWithIOException(PARSER, input);
    }
    public static FacebookAccessToken parseDelimitedFrom(
            InputStream input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static FacebookAccessToken parseFrom(
            n_2 input)
            throws IOException {
      return o0.parseWithIOException(PARSER, input);
    }
    public static FacebookAccessToken parseFrom(
            n_2 input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Fresh builder for this type.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FacebookAccessToken prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        o0.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder for FacebookAccessToken with the same setters, clearers and merge rules as
     * the other string-field builders.
     */
    public static final class Builder extends
        o0.b_2 implements
        // @@protoc_insertion_point(builder_implements:spotify.login5.v3.credentials.FacebookAccessToken)
        FacebookAccessTokenOrBuilder {
      public static final t.b_2
          getDescriptor() {
        return Credentials.internal_static_spotify_login5_v3_credentials_FacebookAccessToken_descriptor;
      }

      @Override
      public o0.f_2
          internalGetFieldAccessorTable() {
        o0.f_2 table = Credentials.internal_static_spotify_login5_v3_credentials_FacebookAccessToken_fieldAccessorTable;
        table.d(
            FacebookAccessToken.class, Builder.class);
        return table;
      }

      // Construct using com.spotify.login5v3.Credentials.FacebookAccessToken.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          o0.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (o0.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets both strings to "" after the superclass reset.
       */
      @Override
      public Builder clear_3() {
        super.clear_4();
        fbUid_ = "";

        accessToken_ = "";

        return this;
      }

      @Override
      public o0.b_2 clear_4() {
        return clear_3();
      }

      @Override
      public l1.a clear_2() {
        return clear_3();
      }

      @Override
      public i1.a clear() {
        return clear_3();
      }

      @Override
      public t.b_2
          getDescriptorForType() {
        return Credentials.internal_static_spotify_login5_v3_credentials_FacebookAccessToken_descriptor;
      }

      @Override
      public FacebookAccessToken getDefaultInstanceForType() {
      return FacebookAccessToken.getDefaultInstance();
      }

      @Override
      public l1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override
      public FacebookAccessToken build() {
        // build never throws for this type, since isInitialized always returns true.
        FacebookAccessToken result = buildPartial();
        if (!result.isInitialized()) {
          throw d.c.c.a.a_2.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public FacebookAccessToken buildPartial() {
        // Copies both fields as held into the new message.
        FacebookAccessToken result = new FacebookAccessToken(this);
        result.fbUid_ = fbUid_;
        result.accessToken_ = accessToken_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone_4() {
        return (Builder) super.clone_4();
      }
      @Override
      public i1.a clone() {
        return clone_4();
      }
      @Override
      public d.c.c.b_2.a clone_2() {
        return clone_4();
      }
      @Override
      public l1.a clone_3() {
        return clone_4();
      }
      @Override
      public Builder setField(
          t.g_2 field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          t.g_2 field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public i1.a clearOneof(
          t.l_2 oneof) {
        return clearOneof_2(oneof);
      }
      @Override
      public Builder clearOneof_2(
          t.l_2 oneof) {
        return (Builder) super.clearOneof_2(oneof);
      }
      @Override
      public i1.a setRepeatedField(
          t.g_2 field,
          int index, Object value) {
        return setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder setRepeatedField_2(
          t.g_2 field,
          int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          t.g_2 field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(i1 other) {
        if (other instanceof FacebookAccessToken) {
          return mergeFrom((FacebookAccessToken)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each non-empty string in other overwrites; empty ones leave this builder unchanged.
       */
      public Builder mergeFrom(FacebookAccessToken other) {
        if (other == FacebookAccessToken.getDefaultInstance()) return this;
        // fb_uid is copied raw, in whichever form other holds it.
        if (!other.getFbUid().isEmpty()) {
          fbUid_ = other.fbUid_;
          onChanged();
        }
        // access_token follows the same non-empty-wins rule.
        if (!other.getAccessToken().isEmpty()) {
          accessToken_ = other.accessToken_;
          onChanged();
        }
        this.mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom_13(
          n_2 input,
          d0 extensionRegistry) {
        try {
          FacebookAccessToken parsedMessage = null;
          try {
            // Lets the catch clause below name the parser's exception type
            if (false) {
              throw (r0) null;
            }
            // The parsed or partly parsed message is merged in the finally block below.
            parsedMessage = (FacebookAccessToken) PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (r0 e) {
            parsedMessage = (FacebookAccessToken) e.a();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        } catch (Throwable undeclared) {
          throw sneakyRethrow(undeclared);
        }
      }

      @Override
      public i1.a mergeFrom(
          n_2 input,
          d0 extensionRegistry) {
        return mergeFrom_13(input, extensionRegistry);
      }

      @Override
      public d.c.c.b_2.a mergeFrom_11(
          n_2 input,
          d0 extensionRegistry) {
        return mergeFrom_13(input, extensionRegistry);
      }

      /**
       * Builder-side fb_uid, starting as "".
       */
      private Object fbUid_ = "";
      /**
       * <code>string fb_uid = 1;</code>
       * @return The fbUid.
       */
      public String getFbUid() {
        Object ref = fbUid_;
        if (!(ref instanceof String)) {
          m_2 bs =
              (m_2) ref;
          String s = bs.F();
          fbUid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string fb_uid = 1;</code>
       * @return The bytes for fbUid.
       */
      public m_2
          getFbUidBytes() {
        Object ref = fbUid_;
        if (ref instanceof String) {
          m_2 b =
              m_2.l(
                  (String) ref);
          fbUid_ = b;
          return b;
        } else {
          return (m_2) ref;
        }
      }
      /**
       * <code>string fb_uid = 1;</code>
       * @param value The fbUid to set.
       * @return This builder for chaining.
       */
      public Builder setFbUid(
          String value) {
        // Rejects null; "" is stored as given.
        if (value == null) { throw new NullPointerException(); }
        fbUid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string fb_uid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFbUid() {

        // Restores "" from the default instance.
        fbUid_ = getDefaultInstance().getFbUid();
        onChanged();
        return this;
      }
      /**
       * <code>string fb_uid = 1;</code>
       * @param value The bytes for fbUid to set.
       * @return This builder for chaining.
       */
      public Builder setFbUidBytes(
          m_2 value) {
        if (value == null) { throw new NullPointerException(); }
        // Byte input must pass the UTF-8 check before it is stored.
        checkByteStringIsUtf8(value);

        fbUid_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder-side access_token, starting as "".
       */
      private Object accessToken_ = "";
      /**
       * <code>string access_token = 2;</code>
       * @return The accessToken.
       */
      public String getAccessToken() {
        Object ref = accessToken_;
        if (!(ref instanceof String)) {
          m_2 bs =
              (m_2) ref;
          String s = bs.F();
          accessToken_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string access_token = 2;</code>
       * @return The bytes for accessToken.
       */
      public m_2
          getAccessTokenBytes() {
        Object ref = accessToken_;
        if (ref instanceof String) {
          m_2 b =
              m_2.l(
                  (String) ref);
          accessToken_ = b;
          return b;
        } else {
          return (m_2) ref;
        }
      }
      /**
       * <code>string access_token = 2;</code>
       * @param value The accessToken to set.
       * @return This builder for chaining.
       */
      public Builder setAccessToken(
          String value) {
        // Rejects null; "" is stored as given.
        if (value == null) { throw new NullPointerException(); }
        accessToken_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string access_token = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAccessToken() {

        // Restores "" from the default instance.
        accessToken_ = getDefaultInstance().getAccessToken();
        onChanged();
        return this;
      }
      /**
       * <code>string access_token = 2;</code>
       * @param value The bytes for accessToken to set.
       * @return This builder for chaining.
       */
      public Builder setAccessTokenBytes(
          m_2 value) {
        if (value == null) { throw new NullPointerException(); }
        // The UTF-8 check runs before the assignment, so a failure leaves the old value in place.
        checkByteStringIsUtf8(value);

        accessToken_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final t2 unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields_2(
          final t2 unknownFields) {
        return (Builder) super.mergeUnknownFields_2(unknownFields);
      }

      @Override
      public i1.a mergeUnknownFields(
          final t2 unknownFields) {
        return mergeUnknownFields_2(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:spotify.login5.v3.credentials.FacebookAccessToken)
    }

    // @@protoc_insertion_point(class_scope:spotify.login5.v3.credentials.FacebookAccessToken)
    private static final FacebookAccessToken DEFAULT_INSTANCE;
    static {
      // Shared empty instance, compared by reference in toBuilder and mergeFrom.
      DEFAULT_INSTANCE = new FacebookAccessToken();
    }

    public static FacebookAccessToken getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser used by every parseFrom overload and by mergeFrom_13.
     */
    private static final z1<FacebookAccessToken>
        PARSER = new d.c.c.c_2<FacebookAccessToken>() {
      @Override
      public FacebookAccessToken parsePartialFrom(
          n_2 input,
          d0 extensionRegistry) {
        return new FacebookAccessToken(input, extensionRegistry);
      }
    };

    public static z1<FacebookAccessToken> parser() {
      return PARSER;
    }

    @Override
    public z1<FacebookAccessToken> getParserForType() {
      return PARSER;
    }

    @Override
    public FacebookAccessToken getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public l1 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }

  /**
   * Read view shared by FacebookAccessToken and its Builder.
   */
  public interface FacebookAccessTokenOrBuilder extends o1 {

    List<String> findInitializationErrors();

    String getInitializationErrorString();

    @Override
    boolean isInitialized();

    @Override
    Map<t.g_2, Object> getAllFields();

    @Override
    i1 getDefaultInstanceForType();

    @Override
    l1
        getDefaultInstanceForType_2();

    @Override
    t.b_2
        getDescriptorForType();

    t.g_2 getOneofFieldDescriptor(
        t.l_2
            oneof);

    @Override
    boolean hasField(
        t.g_2 field);

    boolean
        hasOneof(
        t.l_2
            oneof);

    @Override
    Object getField(
        t.g_2 field);

    int getRepeatedFieldCount(
        t.g_2 field);

    Object getRepeatedField(
        t.g_2 field, int index);

    @Override
    t2
        getUnknownFields();

    /**
     * <code>string fb_uid = 1;</code>
     * @return The fbUid.
     */
    String getFbUid();
    /**
     * <code>string fb_uid = 1;</code>
     * @return The bytes for fbUid.
     */
    m_2
        getFbUidBytes();

    /**
     * <code>string access_token = 2;</code>
     * @return The accessToken.
     */
    String getAccessToken();
    /**
     * <code>string access_token = 2;</code>
     * @return The bytes for accessToken.
     */
    m_2
        getAccessTokenBytes();
  }

  /**
   * Message with two string fields, id (field 1) and password (field 2), and one bytes field,
   * padding (field 3).
   */
  public static final class Password extends
      o0 implements PasswordOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Password.newBuilder() to construct.
    private Password(o0.b_2<?> builder) {
      super(builder);
    }
    /**
     * Strings start as "", and padding starts as m_2.g, the same value the Builder and clear_3
     * use.
     */
    private Password() {
      id_ = "";
      password_ = "";
      // mergeFrom compares against this exact m_2.g reference to decide whether other's padding is
      // copied.
      padding_ = m_2.g;
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        o0.g_2 unused) {
      return new Password();
    }

    @Override
    public final t2
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor handling tags 10, 18 and 26.
     */
    private Password(
        n_2 input,
        d0 extensionRegistry) {
      this();
      try {
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        t2.b_2 unknownFields =
            t2.g();
        try {
          // Lets the catch clauses below name the parser's exception type
          if (false) {
            throw (r0) null;
          }
          boolean done = false;
          while (!done) {
            int tag = input.K();
            // 26 is (3 << 3) | 2, field 3 with wire type 2; padding uses the same wire type as the
            // two string fields.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = input.J();

                id_ = s;
                break;
              }
              case 18: {
                String s = input.J();

                password_ = s;
                break;
              }
              // Padding is read with r() rather than J(), since it is bytes and not a String.
              case 26: {

                // For a repeated tag 26, the last value wins.
                padding_ = input.r();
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
        } catch (r0 e) {
          e.k(this);
          throw e;
        } catch (IOException e) {
          r0 wrapped = new r0(
              e);
          wrapped.k(this);
          throw wrapped;
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      } catch (Throwable undeclared) {
        throw sneakyRethrow(undeclared);
      }
    }
    public static final t.b_2
        getDescriptor() {
      return Credentials.internal_static_spotify_login5_v3_credentials_Password_descriptor;
    }

    @Override
    public o0.f_2
        internalGetFieldAccessorTable() {
      o0.f_2 table = Credentials.internal_static_spotify_login5_v3_credentials_Password_fieldAccessorTable;
      table.d(
          Password.class, Builder.class);
      return table;
    }

    /**
     * Field number for id.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private volatile Object id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        m_2 bs =
            (m_2) ref;
        String s = bs.F();
        id_ = s;
        return s;
      }
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public m_2
        getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        m_2 b =
            m_2.l(
                (String) ref);
        id_ = b;
        return b;
      } else {
        return (m_2) ref;
      }
    }

    /**
     * Field number for password.
     */
    public static final int PASSWORD_FIELD_NUMBER = 2;
    /**
     * String-or-m_2 holder with the same caching as the other string fields.
     */
    private volatile Object password_;
    /**
     * <code>string password = 2;</code>
     * @return The password.
     */
    @Override
    public String getPassword() {
      Object ref = password_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        m_2 bs =
            (m_2) ref;
        String s = bs.F();
        password_ = s;
        return s;
      }
    }
    /**
     * <code>string password = 2;</code>
     * @return The bytes for password.
     */
    @Override
    public m_2
        getPasswordBytes() {
      Object ref = password_;
      if (ref instanceof String) {
        m_2 b =
            m_2.l(
                (String) ref);
        password_ = b;
        return b;
      } else {
        return (m_2) ref;
      }
    }

    /**
     * Field number for padding.
     */
    public static final int PADDING_FIELD_NUMBER = 3;
    /**
     * Bytes field held only as m_2, so it has no String form to swap and is not volatile.
     */
    private m_2 padding_;
    /**
     * <code>bytes padding = 3;</code>
     * @return The padding.
     */
    @Override
    public m_2 getPadding() {
      // Returned as stored, with no conversion.
      return padding_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(p output)
                        throws IOException {
      // Writes id, password and padding in field order, each only when non-empty.
      if (!getIdBytes().isEmpty()) {
        o0.writeString(output, 1, id_);
      }
      if (!getPasswordBytes().isEmpty()) {
        o0.writeString(output, 2, password_);
      }
      // Padding's emptiness is tested on the field itself, with no form conversion.
      if (!padding_.isEmpty()) {
        // Written with q0 rather than writeString, since the value is already m_2.
        output.q0(3, padding_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getIdBytes().isEmpty()) {
        size += o0.computeStringSize(1, id_);
      }
      if (!getPasswordBytes().isEmpty()) {
        size += o0.computeStringSize(2, password_);
      }
      // Size uses p.h for padding, matching the q0 write above.
      if (!padding_.isEmpty()) {
        size += p
          .h(3, padding_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Password)) {
        return super.equals(obj);
      }
      Password other = (Password) obj;

      if (!getId()
          .equals(other.getId())) return false;
      if (!getPassword()
          .equals(other.getPassword())) return false;
      // Padding is compared with m_2.equals, which is called on the getter's result.
      if (!getPadding()
          .equals(other.getPadding())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Same hash scheme, with padding contributing under field number 3.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + getId().hashCode();
      hash = (37 * hash) + PASSWORD_FIELD_NUMBER;
      hash = (53 * hash) + getPassword().hashCode();
      // The field number is mixed in before padding's own hash.
      hash = (37 * hash) + PADDING_FIELD_NUMBER;
      hash = (53 * hash) + getPadding().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Password parseFrom(
            ByteBuffer data) {
      return PARSER.parseFrom(data);
    }
    public static Password parseFrom(
            ByteBuffer data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Password parseFrom(
            m_2 data) {
      return PARSER.parseFrom(data);
    }
    public static Password parseFrom(
            m_2 data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Password parseFrom(byte[] data) {
      return PARSER.parseFrom(data);
    }
    public static Password parseFrom(
            byte[] data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Password parseFrom(InputStream input)
            throws IOException {
      return o0.parseWithIOException(PARSER, input);
    }
    public static Password parseFrom(
            InputStream input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Password parseDelimitedFrom(InputStream input)
            throws IOException {
      return o0.parseDelimitedWithIOException(PARSER, input);
    }
    public static Password parseDelimitedFrom(
            InputStream input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Password parseFrom(
            n_2 input)
            throws IOException {
      return o0.parseWithIOException(PARSER, input);
    }
    public static Password parseFrom(
            n_2 input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Password prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        o0.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder for Password; padding has its own set and clear but no bytes/String pair.
     */
    public static final class Builder extends
        o0.b_2 implements
        // @@protoc_insertion_point(builder_implements:spotify.login5.v3.credentials.Password)
        PasswordOrBuilder {
      public static final t.b_2
          getDescriptor() {
        return Credentials.internal_static_spotify_login5_v3_credentials_Password_descriptor;
      }

      @Override
      public o0.f_2
          internalGetFieldAccessorTable() {
        o0.f_2 table = Credentials.internal_static_spotify_login5_v3_credentials_Password_fieldAccessorTable;
        table.d(
            Password.class, Builder.class);
        return table;
      }

      // Construct using com.spotify.login5v3.Credentials.Password.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          o0.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (o0.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets id and password to "" and padding to m_2.g.
       */
      @Override
      public Builder clear_3() {
        super.clear_4();
        id_ = "";

        password_ = "";

        // Reset to the same m_2.g reference the default instance holds, so mergeFrom's reference
        // check treats a cleared padding as unset.
        padding_ = m_2.g;

        return this;
      }

      @Override
      public o0.b_2 clear_4() {
        return clear_3();
      }

      @Override
      public l1.a clear_2() {
        return clear_3();
      }

      @Override
      public i1.a clear() {
        return clear_3();
      }

      @Override
      public t.b_2
          getDescriptorForType() {
        return Credentials.internal_static_spotify_login5_v3_credentials_Password_descriptor;
      }

      @Override
      public Password getDefaultInstanceForType() {
      return Password.getDefaultInstance();
      }

      @Override
      public l1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override
      public Password build() {
        Password result = buildPartial();
        if (!result.isInitialized()) {
          throw d.c.c.a.a_2.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Password buildPartial() {
        // Copies all three fields as held, with no conversion.
        Password result = new Password(this);
        result.id_ = id_;
        result.password_ = password_;
        // The padding reference is shared between builder and message.
        result.padding_ = padding_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone_4() {
        return (Builder) super.clone_4();
      }
      @Override
      public i1.a clone() {
        return clone_4();
      }
      @Override
      public d.c.c.b_2.a clone_2() {
        return clone_4();
      }
      @Override
      public l1.a clone_3() {
        return clone_4();
      }
      @Override
      public Builder setField(
          t.g_2 field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          t.g_2 field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public i1.a clearOneof(
          t.l_2 oneof) {
        return clearOneof_2(oneof);
      }
      @Override
      public Builder clearOneof_2(
          t.l_2 oneof) {
        return (Builder) super.clearOneof_2(oneof);
      }
      @Override
      public i1.a setRepeatedField(
          t.g_2 field,
          int index, Object value) {
        return setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder setRepeatedField_2(
          t.g_2 field,
          int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          t.g_2 field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(i1 other) {
        if (other instanceof Password) {
          return mergeFrom((Password)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * The strings follow the non-empty-wins rule; padding is copied when other's value is a
       * different reference from m_2.g.
       */
      public Builder mergeFrom(Password other) {
        if (other == Password.getDefaultInstance()) return this;
        if (!other.getId().isEmpty()) {
          id_ = other.id_;
          onChanged();
        }
        if (!other.getPassword().isEmpty()) {
          password_ = other.password_;
          onChanged();
        }
        // This is a reference comparison, not an emptiness test: an empty padding that is not the
        // m_2.g object still goes through setPadding.
        if (other.getPadding() != m_2.g) {
          // setPadding rejects null and calls onChanged.
          setPadding(other.getPadding());
        }
        this.mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom_13(
          n_2 input,
          d0 extensionRegistry) {
        try {
          Password parsedMessage = null;
          try {
            // Lets the catch clause below name the parser's exception type
            if (false) {
              throw (r0) null;
            }
            // The parsed message is merged in the finally block, on both success and failure.
            parsedMessage = (Password) PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (r0 e) {
            parsedMessage = (Password) e.a();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        } catch (Throwable undeclared) {
          throw sneakyRethrow(undeclared);
        }
      }

      @Override
      public i1.a mergeFrom(
          n_2 input,
          d0 extensionRegistry) {
        return mergeFrom_13(input, extensionRegistry);
      }

      @Override
      public d.c.c.b_2.a mergeFrom_11(
          n_2 input,
          d0 extensionRegistry) {
        return mergeFrom_13(input, extensionRegistry);
      }

      /**
       * Builder-side id, starting as "".
       */
      private Object id_ = "";
      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      public String getId() {
        Object ref = id_;
        if (!(ref instanceof String)) {
          m_2 bs =
              (m_2) ref;
          String s = bs.F();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      public m_2
          getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
          m_2 b =
              m_2.l(
                  (String) ref);
          id_ = b;
          return b;
        } else {
          return (m_2) ref;
        }
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {

        id_ = getDefaultInstance().getId();
        onChanged();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          m_2 value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);

        id_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder-side password, starting as "".
       */
      private Object password_ = "";
      /**
       * <code>string password = 2;</code>
       * @return The password.
       */
      public String getPassword() {
        Object ref = password_;
        if (!(ref instanceof String)) {
          m_2 bs =
              (m_2) ref;
          String s = bs.F();
          password_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string password = 2;</code>
       * @return The bytes for password.
       */
      public m_2
          getPasswordBytes() {
        Object ref = password_;
        if (ref instanceof String) {
          m_2 b =
              m_2.l(
                  (String) ref);
          password_ = b;
          return b;
        } else {
          return (m_2) ref;
        }
      }
      /**
       * <code>string password = 2;</code>
       * @param value The password to set.
       * @return This builder for chaining.
       */
      public Builder setPassword(
          String value) {
        // Rejects null; "" is stored and later omitted on write.
        if (value == null) { throw new NullPointerException(); }
        password_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string password = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPassword() {

        password_ = getDefaultInstance().getPassword();
        onChanged();
        return this;
      }
      /**
       * <code>string password = 2;</code>
       * @param value The bytes for password to set.
       * @return This builder for chaining.
       */
      public Builder setPasswordBytes(
          m_2 value) {
        if (value == null) { throw new NullPointerException(); }
        // Byte input for password must pass checkByteStringIsUtf8 before it is stored.
        checkByteStringIsUtf8(value);

        password_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder-side padding, starting as m_2.g.
       */
      private m_2 padding_ = m_2.g;
      /**
       * <code>bytes padding = 3;</code>
       * @return The padding.
       */
      @Override
      public m_2 getPadding() {
        // Returns the stored reference unchanged.
        return padding_;
      }
      /**
       * <code>bytes padding = 3;</code>
       * @param value The padding to set.
       * @return This builder for chaining.
       */
      public Builder setPadding(m_2 value) {
        // Null is rejected; unlike the string byte setters, no UTF-8 check is made.
        if (value == null) {
    throw new NullPointerException();
  }
  
        padding_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bytes padding = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPadding() {
        
        // Restores the default instance's padding, the m_2.g set by its constructor.
        padding_ = getDefaultInstance().getPadding();
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final t2 unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields_2(
          final t2 unknownFields) {
        return (Builder) super.mergeUnknownFields_2(unknownFields);
      }

      @Override
      public i1.a mergeUnknownFields(
          final t2 unknownFields) {
        return mergeUnknownFields_2(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:spotify.login5.v3.credentials.Password)
    }

    // @@protoc_insertion_point(class_scope:spotify.login5.v3.credentials.Password)
    private static final Password DEFAULT_INSTANCE;
    static {
      // Shared empty instance, compared by reference in toBuilder and mergeFrom.
      DEFAULT_INSTANCE = new Password();
    }

    public static Password getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser whose parsePartialFrom runs Password's parsing constructor.
     */
    private static final z1<Password>
        PARSER = new d.c.c.c_2<Password>() {
      @Override
      public Password parsePartialFrom(
          n_2 input,
          d0 extensionRegistry) {
        return new Password(input, extensionRegistry);
      }
    };

    public static z1<Password> parser() {
      return PARSER;
    }

    @Override
    public z1<Password> getParserForType() {
      return PARSER;
    }

    @Override
    public Password getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public l1 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }

  /**
   * Read view shared by Password and its Builder; padding has only one getter since it has no
   * String form.
   */
  public interface PasswordOrBuilder extends o1 {

    List<String> findInitializationErrors();

    String getInitializationErrorString();

    @Override
    boolean isInitialized();

    @Override
    Map<t.g_2, Object> getAllFields();

    @Override
    i1 getDefaultInstanceForType();

    @Override
    l1
        getDefaultInstanceForType_2();

    @Override
    t.b_2
        getDescriptorForType();

    t.g_2 getOneofFieldDescriptor(
        t.l_2
            oneof);

    @Override
    boolean hasField(
        t.g_2 field);

    boolean
        hasOneof(
        t.l_2
            oneof);

    @Override
    Object getField(
        t.g_2 field);

    int getRepeatedFieldCount(
        t.g_2 field);

    Object getRepeatedField(
        t.g_2 field, int index);

    @Override
    t2
        getUnknownFields();

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    m_2
        getIdBytes();

    /**
     * <code>string password = 2;</code>
     * @return The password.
     */
    String getPassword();
    /**
     * <code>string password = 2;</code>
     * @return The bytes for password.
     */
    m_2
        getPasswordBytes();

    /**
     * <code>bytes padding = 3;</code>
     * @return The padding.
     */
    m_2 getPadding();
  }

  /**
   * Message with one string field, username (field 1), and one bytes field, data (field 2);
   * ParentChildCredential nests it as field 2.
   */
  public static final class StoredCredential extends
      o0 implements StoredCredentialOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use StoredCredential.newBuilder() to construct.
    private StoredCredential(o0.b_2<?> builder) {
      super(builder);
    }
    /**
     * username_ starts as "" and data_ as m_2.g.
     */
    private StoredCredential() {
      username_ = "";
      // mergeFrom compares against this m_2.g reference when deciding whether to copy data.
      data_ = m_2.g;
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        o0.g_2 unused) {
      return new StoredCredential();
    }

    @Override
    public final t2
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor handling tags 10 and 18.
     */
    private StoredCredential(
        n_2 input,
        d0 extensionRegistry) {
      this();
      try {
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        t2.b_2 unknownFields =
            t2.g();
        try {
          // Lets the catch clauses below name the parser's exception type
          if (false) {
            throw (r0) null;
          }
          boolean done = false;
          while (!done) {
            int tag = input.K();
            // 10 is field 1 (username) and 18 is field 2 (data), both with wire type 2.
            switch (tag) {
              case 0:
                done = true;
                break;
              // For a repeated tag 10, the last value wins.
              case 10: {
                String s = input.J();

                username_ = s;
                break;
              }
              case 18: {

                // Data is read with r(), and a later tag 18 replaces the earlier value.
                data_ = input.r();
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
        } catch (r0 e) {
          e.k(this);
          throw e;
        } catch (IOException e) {
          r0 wrapped = new r0(
              e);
          wrapped.k(this);
          throw wrapped;
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      } catch (Throwable undeclared) {
        throw sneakyRethrow(undeclared);
      }
    }
    public static final t.b_2
        getDescriptor() {
      return Credentials.internal_static_spotify_login5_v3_credentials_StoredCredential_descriptor;
    }

    @Override
    public o0.f_2
        internalGetFieldAccessorTable() {
      o0.f_2 table = Credentials.internal_static_spotify_login5_v3_credentials_StoredCredential_fieldAccessorTable;
      table.d(
          StoredCredential.class, Builder.class);
      return table;
    }

    /**
     * Field number for username.
     */
    public static final int USERNAME_FIELD_NUMBER = 1;
    /**
     * String-or-m_2 holder for username.
     */
    private volatile Object username_;
    /**
     * <code>string username = 1;</code>
     * @return The username.
     */
    @Override
    public String getUsername() {
      Object ref = username_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        m_2 bs =
            (m_2) ref;
        String s = bs.F();
        username_ = s;
        return s;
      }
    }
    /**
     * <code>string username = 1;</code>
     * @return The bytes for username.
     */
    @Override
    public m_2
        getUsernameBytes() {
      Object ref = username_;
      if (ref instanceof String) {
        m_2 b =
            m_2.l(
                (String) ref);
        username_ = b;
        return b;
      } else {
        return (m_2) ref;
      }
    }

    /**
     * Field number for data.
     */
    public static final int DATA_FIELD_NUMBER = 2;
    /**
     * Held only as m_2, so there is no conversion and it is not volatile.
     */
    private m_2 data_;
    /**
     * <code>bytes data = 2;</code>
     * @return The data.
     */
    @Override
    public m_2 getData() {
      // Returns the stored m_2 unchanged.
      return data_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(p output)
                        throws IOException {
      // Writes username, then data, each only when non-empty, then the unknown fields.
      if (!getUsernameBytes().isEmpty()) {
        o0.writeString(output, 1, username_);
      }
      // Tested on the field itself; an empty data is not written.
      if (!data_.isEmpty()) {
        output.q0(2, data_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Mirrors writeTo's conditions so the size matches the bytes written.
      if (!getUsernameBytes().isEmpty()) {
        size += o0.computeStringSize(1, username_);
      }
      if (!data_.isEmpty()) {
        size += p
          .h(2, data_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof StoredCredential)) {
        return super.equals(obj);
      }
      StoredCredential other = (StoredCredential) obj;

      // Compared through the String getter, so both username forms compare equal.
      if (!getUsername()
          .equals(other.getUsername())) return false;
      // data is compared with m_2.equals.
      if (!getData()
          .equals(other.getData())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Same hash scheme: descriptor, field 1 and its value, field 2 and its value, then the
      // unknown fields.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + USERNAME_FIELD_NUMBER;
      hash = (53 * hash) + getUsername().hashCode();
      // The field number is mixed in before data's hash.
      hash = (37 * hash) + DATA_FIELD_NUMBER;
      hash = (53 * hash) + getData().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static StoredCredential parseFrom(
            ByteBuffer data) {
      return PARSER.parseFrom(data);
    }
    public static StoredCredential parseFrom(
            ByteBuffer data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StoredCredential parseFrom(
            m_2 data) {
      return PARSER.parseFrom(data);
    }
    public static StoredCredential parseFrom(
            m_2 data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StoredCredential parseFrom(byte[] data) {
      return PARSER.parseFrom(data);
    }
    public static StoredCredential parseFrom(
            byte[] data,
            d0 extensionRegistry) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StoredCredential parseFrom(InputStream input)
            throws IOException {
      return o0.parseWithIOException(PARSER, input);
    }
    public static StoredCredential parseFrom(
            InputStream input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static StoredCredential parseDelimitedFrom(InputStream input)
            throws IOException {
      return o0.parseDelimitedWithIOException(PARSER, input);
    }
    public static StoredCredential parseDelimitedFrom(
            InputStream input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static StoredCredential parseFrom(
            n_2 input)
            throws IOException {
      return o0.parseWithIOException(PARSER, input);
    }
    public static StoredCredential parseFrom(
            n_2 input,
            d0 extensionRegistry)
            throws IOException {
      return o0.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Fresh builder with username "" and data m_2.g.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(StoredCredential prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        o0.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder for StoredCredential. ParentChildCredential's builder creates one to merge
     * nested values.
     */
    public static final class Builder extends
        o0.b_2 implements
        // @@protoc_insertion_point(builder_implements:spotify.login5.v3.credentials.StoredCredential)
        StoredCredentialOrBuilder {
      public static final t.b_2
          getDescriptor() {
        return Credentials.internal_static_spotify_login5_v3_credentials_StoredCredential_descriptor;
      }

      @Override
      public o0.f_2
          internalGetFieldAccessorTable() {
        o0.f_2 table = Credentials.internal_static_spotify_login5_v3_credentials_StoredCredential_fieldAccessorTable;
        table.d(
            StoredCredential.class, Builder.class);
        return table;
      }

      // Construct using com.spotify.login5v3.Credentials.StoredCredential.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          o0.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (o0.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets both fields to their defaults after the superclass reset.
       */
      @Override
      public Builder clear_3() {
        super.clear_4();
        username_ = "";

        // Restores the same m_2.g reference the default instance holds.
        data_ = m_2.g;

        return this;
      }

      @Override
      public o0.b_2 clear_4() {
        return clear_3();
      }

      @Override
      public l1.a clear_2() {
        return clear_3();
      }

      @Override
      public i1.a clear() {
        return clear_3();
      }

      @Override
      public t.b_2
          getDescriptorForType() {
        return Credentials.internal_static_spotify_login5_v3_credentials_StoredCredential_descriptor;
      }

      @Override
      public StoredCredential getDefaultInstanceForType() {
      return StoredCredential.getDefaultInstance();
      }

      @Override
      public l1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override
      public StoredCredential build() {
        // isInitialized always returns true here, so build equals buildPartial plus the check.
        StoredCredential result = buildPartial();
        if (!result.isInitialized()) {
          throw d.c.c.a.a_2.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public StoredCredential buildPartial() {
        // Copies both fields as held into the new message.
        StoredCredential result = new StoredCredential(this);
        result.username_ = username_;
        result.data_ = data_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone_4() {
        return (Builder) super.clone_4();
      }
      @Override
      public i1.a clone() {
        return clone_4();
      }
      @Override
      public d.c.c.b_2.a clone_2() {
        return clone_4();
      }
      @Override
      public l1.a clone_3() {
        return clone_4();
      }
      @Override
      public Builder setField(
          t.g_2 field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          t.g_2 field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public i1.a clearOneof(
          t.l_2 oneof) {
        return clearOneof_2(oneof);
      }
      @Override
      public Builder clearOneof_2(
          t.l_2 oneof) {
        return (Builder) super.clearOneof_2(oneof);
      }
      @Override
      public i1.a setRepeatedField(
          t.g_2 field,
          int index, Object value) {
        return setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder setRepeatedField_2(
          t.g_2 field,
          int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          t.g_2 field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(i1 other) {
        if (other instanceof StoredCredential) {
          return mergeFrom((StoredCredential)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * username follows the non-empty-wins rule; data is copied when it is a different reference
       * from m_2.g.
       */
      public Builder mergeFrom(StoredCredential other) {
        if (other == StoredCredential.getDefaultInstance()) return this;
        if (!other.getUsername().isEmpty()) {
          username_ = other.username_;
          onChanged();
        }
        // Reference comparison against m_2.g, as in Password's merge, not an emptiness test.
        if (other.getData() != m_2.g) {
          // setData rejects null and calls onChanged.
          setData(other.getData());
        }
        this.mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom_13(
          n_2 input,
          d0 extensionRegistry) {
        try {
          StoredCredential parsedMessage = null;
          try {
            // Lets the catch clause below name the parser's exception type
            if (false) {
              throw (r0) null;
            }
            // The parsed or partly parsed message is merged in the finally block below.
            parsedMessage = (StoredCredential) PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (r0 e) {
            parsedMessage = (StoredCredential) e.a();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        } catch (Throwable undeclared) {
          throw sneakyRethrow(undeclared);
        }
      }

      @Override
      public i1.a mergeFrom(
          n_2 input,
          d0 extensionRegistry) {
        return mergeFrom_13(input, extensionRegistry);
      }

      @Override
      public d.c.c.b_2.a mergeFrom_11(
          n_2 input,
          d0 extensionRegistry) {
        return mergeFrom_13(input, extensionRegistry);
      }

      /**
       * Builder-side username, starting as "".
       */
      private Object username_ = "";
      /**
       * <code>string username = 1;</code>
       * @return The username.
       */
      public String getUsername() {
        Object ref = username_;
        if (!(ref instanceof String)) {
          m_2 bs =
              (m_2) ref;
          String s = bs.F();
          username_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string username = 1;</code>
       * @return The bytes for username.
       */
      public m_2
          getUsernameBytes() {
        Object ref = username_;
        if (ref instanceof String) {
          m_2 b =
              m_2.l(
                  (String) ref);
          username_ = b;
          return b;
        } else {
          return (m_2) ref;
        }
      }
      /**
       * <code>string username = 1;</code>
       * @param value The username to set.
       * @return This builder for chaining.
       */
      public Builder setUsername(
          String value) {
        // Rejects null; "" is allowed.
        if (value == null) { throw new NullPointerException(); }
        username_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string username = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUsername() {

        username_ = getDefaultInstance().getUsername();
        onChanged();
        return this;
      }
      /**
       * <code>string username = 1;</code>
       * @param value The bytes for username to set.
       * @return This builder for chaining.
       */
      public Builder setUsernameBytes(
          m_2 value) {
        if (value == null) { throw new NullPointerException(); }
        // Byte input is checked with checkByteStringIsUtf8 before it is stored.
        checkByteStringIsUtf8(value);

        username_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder-side data, starting as m_2.g.
       */
      private m_2 data_ = m_2.g;
      /**
       * <code>bytes data = 2;</code>
       * @return The data.
       */
      @Override
      public m_2 getData() {
        // Returns the stored reference without conversion.
        return data_;
      }
      /**
       * <code>bytes data = 2;</code>
       * @param value The data to set.
       * @return This builder for chaining.
       */
      public Builder setData(m_2 value) {
        // Null is rejected; no UTF-8 check is made for the bytes field.
        if (value == null) {
    throw new NullPointerException();
  }
  
        data_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bytes data = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearData() {
        
        // Restores the default instance's data, the m_2.g set by its constructor.
        data_ = getDefaultInstance().getData();
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final t2 unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields_2(
          final t2 unknownFields) {
        return (Builder) super.mergeUnknownFields_2(unknownFields);
      }

      @Override
      public i1.a mergeUnknownFields(
          final t2 unknownFields) {
        return mergeUnknownFields_2(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:spotify.login5.v3.credentials.StoredCredential)
    }

    // @@protoc_insertion_point(class_scope:spotify.login5.v3.credentials.StoredCredential)
    private static final StoredCredential DEFAULT_INSTANCE;
    static {
      // Shared empty instance, returned by getParentStoredCredential when that field is unset.
      DEFAULT_INSTANCE = new StoredCredential();
    }

    public static StoredCredential getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser used by the parseFrom overloads and by ParentChildCredential's parsing constructor
     * through parser().
     */
    private static final z1<StoredCredential>
        PARSER = new d.c.c.c_2<StoredCredential>() {
      @Override
      public StoredCredential parsePartialFrom(
          n_2 input,
          d0 extensionRegistry) {
        return new StoredCredential(input, extensionRegistry);
      }
    };

    public static z1<StoredCredential> parser() {
      return PARSER;
    }

    @Override
    public z1<StoredCredential> getParserForType() {
      return PARSER;
    }

    @Override
    public StoredCredential getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public l1 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }

  /**
   * Read view shared by StoredCredential and its Builder; ParentChildCredential's
   * getParentStoredCredentialOrBuilder returns this type.
   */
  public interface StoredCredentialOrBuilder extends o1 {

    List<String> findInitializationErrors();

    String getInitializationErrorString();

    @Override
    boolean isInitialized();

    @Override
    Map<t.g_2, Object> getAllFields();

    @Override
    i1 getDefaultInstanceForType();

    @Override
    l1
        getDefaultInstanceForType_2();

    @Override
    t.b_2
        getDescriptorForType();

    t.g_2 getOneofFieldDescriptor(
        t.l_2
            oneof);

    @Override
    boolean hasField(
        t.g_2 field);

    boolean
        hasOneof(
        t.l_2
            oneof);

    @Override
    Object getField(
        t.g_2 field);

    int getRepeatedFieldCount(
        t.g_2 field);

    Object getRepeatedField(
        t.g_2 field, int index);

    @Override
    t2
        getUnknownFields();

    /**
     * <code>string username = 1;</code>
     * @return The username.
     */
    String getUsername();
    /**
     * <code>string username = 1;</code>
     * @return The bytes for username.
     */
    m_2
        getUsernameBytes();

    /**
     * <code>bytes data = 2;</code>
     * @return The data.
     */
    m_2 getData();
  }

  static {
    // Descriptor source passed to t.h_2.n together with an empty dependency array; the result
    // becomes the file descriptor.
    String[] descriptorData = {
      ""
    };
    // Must run before the lookups below, since each one reads from getDescriptor().
    descriptor = t.h_2
      .n(descriptorData,
          new t.h_2[] {
          });
    // Descriptors are taken by position 0 to 5 in the order StoredCredential, Password,
    // FacebookAccessToken, OneTimeToken, ParentChildCredential, AppleSignInCredential. This order
    // differs from the order the classes are declared in, so changing an index pairs a class with
    // another type's descriptor.
    internal_static_spotify_login5_v3_credentials_StoredCredential_descriptor =
      (t.b_2) getDescriptor().i().get(0);
    // Names are listed in field-number order: Username for field 1, Data for field 2.
    internal_static_spotify_login5_v3_credentials_StoredCredential_fieldAccessorTable = new
      o0.f_2(
        internal_static_spotify_login5_v3_credentials_StoredCredential_descriptor,
        new String[] { "Username", "Data", });
    // Password's descriptor is at position 1.
    internal_static_spotify_login5_v3_credentials_Password_descriptor =
      (t.b_2) getDescriptor().i().get(1);
    // Password's table has a three-entry name array, one entry per field.
    internal_static_spotify_login5_v3_credentials_Password_fieldAccessorTable = new
      o0.f_2(
        internal_static_spotify_login5_v3_credentials_Password_descriptor,
        new String[] { "", "Password", "Padding", });
    // FacebookAccessToken's descriptor is at position 2.
    internal_static_spotify_login5_v3_credentials_FacebookAccessToken_descriptor =
      (t.b_2) getDescriptor().i().get(2);
    internal_static_spotify_login5_v3_credentials_FacebookAccessToken_fieldAccessorTable = new
      o0.f_2(
        internal_static_spotify_login5_v3_credentials_FacebookAccessToken_descriptor,
        new String[] { "FbUid", "AccessToken", });
    // OneTimeToken's descriptor is at position 3, and its table names the single field Token.
    internal_static_spotify_login5_v3_credentials_OneTimeToken_descriptor =
      (t.b_2) getDescriptor().i().get(3);
    internal_static_spotify_login5_v3_credentials_OneTimeToken_fieldAccessorTable = new
      o0.f_2(
        internal_static_spotify_login5_v3_credentials_OneTimeToken_descriptor,
        new String[] { "Token", });
    // ParentChildCredential's descriptor is at position 4.
    internal_static_spotify_login5_v3_credentials_ParentChildCredential_descriptor =
      (t.b_2) getDescriptor().i().get(4);
    // ParentStoredCredential names the nested message field, field 2.
    internal_static_spotify_login5_v3_credentials_ParentChildCredential_fieldAccessorTable = new
      o0.f_2(
        internal_static_spotify_login5_v3_credentials_ParentChildCredential_descriptor,
        new String[] { "ChildId", "ParentStoredCredential", });
    // AppleSignInCredential's descriptor is at position 5, the last position read.
    internal_static_spotify_login5_v3_credentials_AppleSignInCredential_descriptor =
      (t.b_2) getDescriptor().i().get(5);
    // Names follow field numbers 1 to 3: AuthCode, RedirectUri, BundleId.
    internal_static_spotify_login5_v3_credentials_AppleSignInCredential_fieldAccessorTable = new
      o0.f_2(
        internal_static_spotify_login5_v3_credentials_AppleSignInCredential_descriptor,
        new String[] { "AuthCode", "RedirectUri", "BundleId", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
