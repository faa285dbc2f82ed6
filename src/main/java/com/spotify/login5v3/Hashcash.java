/*
 * Defines two immutable message types, HashcashChallenge with a prefix and an int length and
 * HashcashSolution with a suffix and an optional duration, each with its own Builder, parser and
 * wire encoding. The outer static block builds the file-level descriptor first. It then takes one
 * message descriptor and one field accessor table per type by list position, and every
 * getDescriptor and internalGetFieldAccessorTable below hands out these shared statics. A message
 * instance comes either from a parsing constructor, which PARSER calls and which reads tagged
 * fields until tag 0, or from Builder.buildPartial, which copies the builder's fields into a fresh
 * instance. Builders are filled through setters, mergeFrom of another message, or mergeFrom_13
 * over input, and the solution builder can switch its duration into a nested field-builder mode.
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
import d.c.c.v;
import d.c.c.w;
import d.c.c.x;
import d.c.c.z1;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public final class Hashcash {
    /**
     * Set once in the static block from element 0 of the file descriptor's list; read by both
     * getDescriptor methods of HashcashChallenge and by its Builder.
     */
    private static t.b_2
            internal_static_spotify_login5_v3_challenges_HashcashChallenge_descriptor;
    /**
     * Accessor table built from the HashcashChallenge descriptor and the names "Prefix" and
     * "Length"; shared by the message and its Builder.
     */
    private static o0.f_2 internal_static_spotify_login5_v3_challenges_HashcashChallenge_fieldAccessorTable;
    /**
     * Set once in the static block from element 1 of the file descriptor's list; read by
     * HashcashSolution and its Builder.
     */
    private static t.b_2
            internal_static_spotify_login5_v3_challenges_HashcashSolution_descriptor;
    /**
     * Accessor table for HashcashSolution, built from its descriptor and the names "Suffix" and
     * "Duration".
     */
    private static o0.f_2 internal_static_spotify_login5_v3_challenges_HashcashSolution_fieldAccessorTable;
    /**
     * The file-level descriptor; it must be assigned before the message descriptors, because those
     * are read back through getDescriptor().
     */
    private static t.h_2 descriptor;

    static {
        // The file descriptor is built with exactly one dependency, the result of x.a().
        t.h_2[] dependencies = { x.a() };
        descriptor = t.h_2.n(new String[] { "" }, dependencies);

        // Message descriptors are picked by position, so element 0 must stay the challenge and
        // element 1 the solution; swapping them would mismatch every accessor table.
        internal_static_spotify_login5_v3_challenges_HashcashChallenge_descriptor = (t.b_2) getDescriptor()
                .i().get(0);
        // Names are listed in field-number order, matching PREFIX_FIELD_NUMBER 1 and
        // LENGTH_FIELD_NUMBER 2.
        String[] hashFields = { "Prefix", "Length" };
        internal_static_spotify_login5_v3_challenges_HashcashChallenge_fieldAccessorTable = new o0.f_2(
                internal_static_spotify_login5_v3_challenges_HashcashChallenge_descriptor, hashFields);

        internal_static_spotify_login5_v3_challenges_HashcashSolution_descriptor = (t.b_2) getDescriptor()
                .i().get(1);
        // Same order rule as above: "Suffix" is field 1 and "Duration" is field 2.
        String[] duration_ = { "Suffix", "Duration" };

        internal_static_spotify_login5_v3_challenges_HashcashSolution_fieldAccessorTable = new o0.f_2(
                internal_static_spotify_login5_v3_challenges_HashcashSolution_descriptor, duration_);
        x.a();
    }

    /**
     * Private so that the outer class is never instantiated; it only holds static state and the
     * nested types.
     */
    private Hashcash() {
    }

    /**
     * Forwards to the d0 overload; the cast means the argument must also be a d0 at run time.
     */
    public static void registerAllExtensions(b0 b0Var) {
        registerAllExtensions((d0) b0Var);
    }

    /**
     * Has an empty body, so no extension is registered for this file.
     */
    public static void registerAllExtensions(d0 d0Var) {
    }

    public static t.h_2 getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view shared by HashcashChallenge and its Builder, so callers can read prefix and
     * length from either without knowing which one they hold.
     */
    public interface HashcashChallengeOrBuilder
            extends o1 {
        List<String> findInitializationErrors();

        Map<t.g_2, Object> getAllFields();

        i1 getDefaultInstanceForType();

        l1 getDefaultInstanceForType_2();

        t.b_2 getDescriptorForType();

        Object getField(t.g_2 field);

        String getInitializationErrorString();

        /**
         * Returns 0 when the length was never set or was parsed as 0; the encoder treats 0 as
         * absent.
         */
        int getLength();

        t.g_2 getOneofFieldDescriptor(t.l_2 oneof);

        /**
         * Never null on either implementation: both start from m_2.g, and the builder's setter
         * rejects null.
         */
        m_2 getPrefix();

        Object getRepeatedField(t.g_2 field, int index);

        int getRepeatedFieldCount(t.g_2 field);

        t2 getUnknownFields();

        boolean hasField(t.g_2 field);

        boolean hasOneof(t.l_2 oneof);

        boolean isInitialized();
    }

    /**
     * Immutable once built: its fields are written only by its constructors and by
     * Builder.buildPartial before the instance is returned. That is what lets the cached size and
     * hash code stay valid.
     */
    public static final class HashcashChallenge
            extends o0
            implements HashcashChallengeOrBuilder {
        public static final int PREFIX_FIELD_NUMBER = 1;
        public static final int LENGTH_FIELD_NUMBER = 2;
        /**
         * Shared empty instance, created in the static block below; toBuilder and mergeFrom
         * compare against it by identity to skip work.
         */
        private static final HashcashChallenge
                DEFAULT_INSTANCE;
        /**
         * Anonymous parser whose parsePartialFrom just runs the parsing constructor; all static
         * parseFrom overloads go through it.
         */
        private static final z1<HashcashChallenge>
                PARSER;
        private static final long serialVersionUID = 0L;

        static {
            DEFAULT_INSTANCE = new HashcashChallenge();
            PARSER = new d.c.c.c_2<HashcashChallenge>() {
                public Hashcash.HashcashChallenge parsePartialFrom(
                        n_2 input, d0 extensionRegistry) {

                    return new Hashcash.HashcashChallenge(input, extensionRegistry);
                }
            };
        }

        /**
         * Defaults to m_2.g; writeTo and getSerializedSize skip it while it is empty.
         */
        private m_2 prefix_;
        /**
         * Defaults to 0, and 0 is never written to the output.
         */
        private int length_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true.
         */
        private byte memoizedIsInitialized;

        /**
         * Used by buildPartial; the Builder copies the field values in right after this call.
         */
        private HashcashChallenge(o0.b_2<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        /**
         * Sets the defaults used by DEFAULT_INSTANCE, by newInstance and as the starting state of
         * the parsing constructor.
         */
        private HashcashChallenge() {
            memoizedIsInitialized = -1;
            prefix_ = m_2.g;
        }

        /**
         * Reads tagged fields from input until tag 0 or until parseUnknownField returns false. Any
         * tag this type does not know is stored in unknownFields instead of being dropped.
         */
        private HashcashChallenge(n_2 input, d0 extensionRegistry) {
            this();
            try {
                boolean done = false;
                // Calling getClass on the registry makes a null registry fail at once with a
                // NullPointerException, before anything is read.
                extensionRegistry.getClass();
                t2.b_2 unknownFields = t2.g();

                try {
                    while (!done) {
                        try {
                            // lets the checked catch clauses below compile
                            if (false) {
                                throw (r0) null;
                            }
                            // A tag packs the field number and the wire type as (field << 3) |
                            // type, so 10 is field 1 with type 2 and 16 is field 2 with type 0.
                            int tag = input.K();
                            switch (tag) {
                                // Tag 0 marks the end of the input and stops the loop.
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.prefix_ = input.r();
                                    break;
                                // Only type 0 is accepted for field 2. A length sent as tag 18
                                // falls to the default branch and ends up among the unknown
                                // fields.
                                case 16:
                                    this.length_ = input.y();
                                    break;
                                // Unknown tags go to parseUnknownField, and the loop stops when it
                                // returns false.
                                default:
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        } catch (r0 e) {
                            // Before rethrowing, k(this) is called on the exception with the
                            // partly filled message.
                            e.k(this);
                            throw e;
                        } catch (IOException exception) {
                            // An IOException is wrapped in r0 and gets the same k(this) call, so
                            // callers see only one exception type from parsing.
                            r0 e = new r0(exception);
                            e.k(this);
                            throw e;
                        }
                    }
                } finally {
                    // Runs on success and on failure alike, so unknownFields is never left unset,
                    // even on a message attached to a thrown exception.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            } catch (Throwable e) {
                // Rethrows any throwable unchanged, so checked exceptions leave this constructor
                // without being declared or wrapped.
                throw rethrow$(e);
            }

        }

        /**
         * Gives the nested Builder read access to the inherited alwaysUseFieldBuilders flag.
         */
        public static boolean access$400() {
            return o0.alwaysUseFieldBuilders;
        }

        public static final t.b_2 getDescriptor() {
            return internal_static_spotify_login5_v3_challenges_HashcashChallenge_descriptor;
        }

        public static Hashcash.HashcashChallenge getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static z1<HashcashChallenge> parser() {
            return PARSER;
        }

        public z1<HashcashChallenge> getParserForType() {
            return PARSER;
        }

        public HashcashChallenge getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public l1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        /**
         * Passes the message and builder classes to d on every call, then returns the shared
         * static table.
         */
        public o0.f_2 internalGetFieldAccessorTable() {
            o0.f_2 table = internal_static_spotify_login5_v3_challenges_HashcashChallenge_fieldAccessorTable;
            table.d(Hashcash.HashcashChallenge.class, Hashcash.HashcashChallenge.Builder.class);
            return table;
        }

        public m_2 getPrefix() {
            return this.prefix_;
        }

        public int getLength() {
            return this.length_;
        }

        public final t2 getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * No branch sets the cache to 0, so the first call stores 1 and every call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Fields equal to their defaults (an empty prefix, length 0) are skipped. The conditions
         * must stay identical to those in getSerializedSize, or the reported size will differ from
         * the bytes written.
         */
        public void writeTo(p output) throws IOException {
            if (!this.prefix_.isEmpty()) {
                output.q0(1, this.prefix_);
            }

            if (this.length_ != 0) {
                output.G0(2, this.length_);
            }

            // Unknown fields captured during parsing are written back after the known ones, so
            // they survive a parse and re-encode.
            this.unknownFields.writeTo(output);
        }

        /**
         * Returns a fresh default-valued instance; the parameter is ignored.
         */
        public Object newInstance(o0.g_2 unused) {
            return new Hashcash.HashcashChallenge();
        }

        /**
         * The size is cached in the inherited memoizedSize, where -1 means not yet computed. The
         * cache is safe because the message does not change after it is built.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.prefix_.isEmpty()) {
                    size += p.h(1, this.prefix_);
                }

                if (this.length_ != 0) {
                    size += p.x(2, this.length_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Only equal field values and equal unknown fields make two challenges equal. Objects of
         * other types are passed to super.equals.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Hashcash.HashcashChallenge)) {
                return super.equals(obj);
            } else {
                Hashcash.HashcashChallenge other = (Hashcash.HashcashChallenge) obj;
                if (!this.getPrefix().equals(other.getPrefix())) {
                    return false;
                } else if (this.getLength() != other.getLength()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed. A hash that works out to exactly
         * 0 is therefore recomputed on every call.
         */
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Starting from 779, the first step gives 37 * 779 = 28823 plus the descriptor's
                // hash. Every later step multiplies and adds with silent int overflow.
                hash = 779;
                hash = 37 * hash + getDescriptor().hashCode();
                // The field number (1, then 2) is mixed in before each field's value, so equal
                // values in different fields change the hash differently.
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getPrefix().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getLength();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * All byte-source overloads delegate to PARSER, whose parsePartialFrom runs the parsing
         * constructor.
         */
        public static Hashcash.HashcashChallenge parseFrom(ByteBuffer data) {
            return PARSER.parseFrom(data);
        }

        public static Hashcash.HashcashChallenge parseFrom(
                ByteBuffer data, d0 extensionRegistry) {

            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Hashcash.HashcashChallenge parseFrom(m_2 data) {
            return PARSER.parseFrom(data);
        }

        public static Hashcash.HashcashChallenge parseFrom(
                m_2 data, d0 extensionRegistry) {

            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Hashcash.HashcashChallenge parseFrom(byte[] data) {
            return PARSER.parseFrom(data);
        }

        public static Hashcash.HashcashChallenge parseFrom(
                byte[] data, d0 extensionRegistry) {

            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads go through o0.parseWithIOException and are the only ones here declaring
         * IOException.
         */
        public static Hashcash.HashcashChallenge parseFrom(InputStream input)
                throws IOException {

            return o0.parseWithIOException(PARSER, input);
        }

        public static Hashcash.HashcashChallenge parseFrom(
                InputStream input, d0 extensionRegistry)
                throws IOException {

            return o0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * The delimited variants read from the stream through o0.parseDelimitedWithIOException
         * rather than parseWithIOException.
         */
        public static Hashcash.HashcashChallenge parseDelimitedFrom(
                InputStream input) throws IOException {

            return o0.parseDelimitedWithIOException(PARSER, input);
        }

        public static Hashcash.HashcashChallenge parseDelimitedFrom(
                InputStream input, d0 extensionRegistry)
                throws IOException {

            return o0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Hashcash.HashcashChallenge parseFrom(n_2 input)
                throws IOException {

            return o0.parseWithIOException(PARSER, input);
        }

        public static Hashcash.HashcashChallenge parseFrom(
                n_2 input, d0 extensionRegistry)
                throws IOException {

            return o0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Both newBuilder forms start from DEFAULT_INSTANCE.toBuilder(), so they begin with an
         * empty prefix and length 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The prototype's non-default fields and unknown fields are merged into the new builder;
         * the prototype itself is not changed.
         */
        public static Builder newBuilder(Hashcash.HashcashChallenge prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // For the shared default instance there is nothing to copy, so a plain new Builder is
            // returned without a merge.
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Creates a builder attached to the given parent, passed to the inherited constructor.
         */
        public Builder newBuilderForType(o0.c_2 parent) {
            return new Builder(parent);
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Mutable counterpart of HashcashChallenge; its own prefix_ and length_ are copied into
         * each message built, so later changes do not affect messages already built.
         */
        public static final class Builder
                extends o0.b_2
                implements HashcashChallengeOrBuilder {
            private m_2 prefix_;
            private int length_;

            public static final t.b_2 getDescriptor() {
                return Hashcash.internal_static_spotify_login5_v3_challenges_HashcashChallenge_descriptor;
            }

            /**
             * Starts from the same defaults as HashcashChallenge(): prefix m_2.g and length 0.
             */
            private Builder() {
                this.prefix_ = m_2.g;
                this.maybeForceBuilderInitialization();
            }

            private Builder(o0.c_2 parent) {
                super(parent);
                this.prefix_ = m_2.g;
                this.maybeForceBuilderInitialization();
            }

            /**
             * Tests the flag through access$400; the branch has an empty body.
             */
            private void maybeForceBuilderInitialization() {
                if (Hashcash.HashcashChallenge.access$400()) {
                    ;
                }

            }

            public o0.f_2 internalGetFieldAccessorTable() {
                o0.f_2 table = Hashcash.internal_static_spotify_login5_v3_challenges_HashcashChallenge_fieldAccessorTable;
                table.d(Hashcash.HashcashChallenge.class, Builder.class);
                return table;
            }

            /**
             * clear, clear_2 and clear_4 exist only to give each inherited return type its own
             * method; all three run clear_3.
             */
            public i1.a clear() {
                return clear_3();
            }

            public l1.a clear_2() {
                return clear_3();
            }

            public o0.b_2 clear_4() {
                return clear_3();
            }

            /**
             * Resets the inherited state first, then sets both fields back to the defaults used by
             * the constructors.
             */
            public Builder clear_3() {
                super.clear_4();
                this.prefix_ = m_2.g;
                this.length_ = 0;
                return this;
            }

            public t.b_2 getDescriptorForType() {
                return Hashcash.internal_static_spotify_login5_v3_challenges_HashcashChallenge_descriptor;
            }

            public Hashcash.HashcashChallenge getDefaultInstanceForType() {
                return Hashcash.HashcashChallenge.getDefaultInstance();
            }

            public l1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            /**
             * Because HashcashChallenge.isInitialized always returns true, this check never
             * throws, and build gives the same result as buildPartial.
             */
            public HashcashChallenge build() {
                Hashcash.HashcashChallenge result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw d.c.c.a.a_2.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies the current field values into a new message and calls onBuilt. The builder
             * stays usable, and its later changes do not reach this result.
             */
            public HashcashChallenge buildPartial() {
                Hashcash.HashcashChallenge result = new Hashcash.HashcashChallenge(this);
                result.prefix_ = this.prefix_;
                result.length_ = this.length_;
                this.onBuilt();
                return result;
            }

            /**
             * Each clone variant returns clone_4, which casts the inherited copy to this Builder
             * type.
             */
            public i1.a clone() {
                return clone_4();
            }

            public d.c.c.b_2.a clone_2() {
                return clone_4();
            }

            public l1.a clone_3() {
                return clone_4();
            }

            public Builder clone_4() {
                return (Builder) super.clone_4();
            }

            /**
             * These reflective setters only narrow the inherited return type to Builder so calls
             * can be chained.
             */
            public Builder setField(
                    t.g_2 field, Object value) {

                return (Builder) super.setField(field, value);
            }

            public Builder clearField(t.g_2 field) {
                return (Builder) super.clearField(field);
            }

            public i1.a clearOneof(t.l_2 oneof) {
                return clearOneof_2(oneof);
            }

            public Builder clearOneof_2(t.l_2 oneof) {
                return (Builder) super.clearOneof_2(oneof);
            }

            public i1.a setRepeatedField(
                    t.g_2 field, int index, Object value) {

                return setRepeatedField_2(field, index, value);
            }

            public Builder setRepeatedField_2(
                    t.g_2 field, int index, Object value) {

                return (Builder) super.setRepeatedField_2(field, index, value);
            }

            public Builder addRepeatedField(
                    t.g_2 field, Object value) {

                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Messages of this type take the typed merge below; any other message goes to the
             * inherited merge.
             */
            public Builder mergeFrom(i1 other) {
                if (other instanceof Hashcash.HashcashChallenge) {
                    return this.mergeFrom((Hashcash.HashcashChallenge) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging the shared default instance is a no-op. Otherwise the prefix is copied
             * unless it is the very object m_2.g, the length unless it is 0, and unknown fields
             * are always merged.
             */
            public Builder mergeFrom(Hashcash.HashcashChallenge other) {
                if (other == Hashcash.HashcashChallenge.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getPrefix() != m_2.g) {
                        this.setPrefix(other.getPrefix());
                    }

                    if (other.getLength() != 0) {
                        this.setLength(other.getLength());
                    }

                    this.mergeUnknownFields_2(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Always true: building never depends on which fields are set.
             */
            public final boolean isInitialized() {
                return true;
            }

            public i1.a mergeFrom(
                    n_2 input, d0 extensionRegistry) {

                return mergeFrom_13(input, extensionRegistry);
            }

            public d.c.c.b_2.a mergeFrom_11(
                    n_2 input, d0 extensionRegistry) {

                return mergeFrom_13(input, extensionRegistry);
            }

            /**
             * Parses a whole message with PARSER and merges it in. On r0 the message returned by
             * ex.a() is kept and ex.o() is thrown.
             */
            public Builder mergeFrom_13(
                    n_2 input, d0 extensionRegistry) {

                try {
                    Hashcash.HashcashChallenge parsedMessage = null;

                    try {
                        // lets the checked catch clause below compile
                        if (false) {
                            throw (r0) null;
                        }
                        parsedMessage = (Hashcash.HashcashChallenge) Hashcash.HashcashChallenge.PARSER
                                .parsePartialFrom(input, extensionRegistry);
                    } catch (r0 ex) {
                        parsedMessage = (Hashcash.HashcashChallenge) ex.a();
                        throw ex.o();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                } catch (Throwable e) {
                    // Rethrows the throwable unchanged, so a checked exception from ex.o()
                    // propagates without being declared.
                    throw rethrow$(e);
                }
            }

            public m_2 getPrefix() {
                return this.prefix_;
            }

            /**
             * Null is refused with a NullPointerException; an empty value is accepted and means
             * that writeTo omits the field.
             */
            public Builder setPrefix(m_2 value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.prefix_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Resets to the default instance's prefix, which is m_2.g.
             */
            public Builder clearPrefix() {
                this.prefix_ = Hashcash.HashcashChallenge.getDefaultInstance().getPrefix();
                this.onChanged();
                return this;
            }

            public int getLength() {
                return this.length_;
            }

            /**
             * Any int is accepted; 0 is the same as clearing, since it is neither written nor
             * merged.
             */
            public Builder setLength(int value) {
                this.length_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLength() {
                this.length_ = 0;
                this.onChanged();
                return this;
            }

            /**
             * Only narrows the inherited return type so calls can be chained.
             */
            public final Builder setUnknownFields(t2 unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public i1.a mergeUnknownFields(t2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }

            public final Builder mergeUnknownFields_2(t2 unknownFields) {
                return (Builder) super.mergeUnknownFields_2(unknownFields);
            }

            // Rethrows any throwable without declaring it
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Read-only view shared by HashcashSolution and its Builder. hasDuration separates an unset
     * duration from one that is present.
     */
    public interface HashcashSolutionOrBuilder
            extends o1 {
        List<String> findInitializationErrors();

        Map<t.g_2, Object> getAllFields();

        i1 getDefaultInstanceForType();

        l1 getDefaultInstanceForType_2();

        t.b_2 getDescriptorForType();

        /**
         * Never null: both implementations return v.d() when no duration is held.
         */
        v getDuration();

        w getDurationOrBuilder();

        Object getField(t.g_2 field);

        String getInitializationErrorString();

        t.g_2 getOneofFieldDescriptor(t.l_2 oneof);

        Object getRepeatedField(t.g_2 field, int index);

        int getRepeatedFieldCount(t.g_2 field);

        m_2 getSuffix();

        t2 getUnknownFields();

        boolean hasDuration();

        boolean hasField(t.g_2 field);

        boolean hasOneof(t.l_2 oneof);

        boolean isInitialized();
    }

    /**
     * Immutable once built, like HashcashChallenge. The duration field uses presence (null means
     * absent) rather than the default-value test used for the suffix.
     */
    public static final class HashcashSolution
            extends o0
            implements HashcashSolutionOrBuilder {
        public static final int SUFFIX_FIELD_NUMBER = 1;
        public static final int DURATION_FIELD_NUMBER = 2;
        /**
         * Shared empty instance with an empty suffix and no duration; used for identity shortcuts
         * in toBuilder and mergeFrom.
         */
        private static final HashcashSolution
                DEFAULT_INSTANCE;
        /**
         * Parser whose parsePartialFrom runs the parsing constructor of this type.
         */
        private static final z1<HashcashSolution>
                PARSER;
        private static final long serialVersionUID = 0L;

        static {
            DEFAULT_INSTANCE = new HashcashSolution();
            PARSER = new d.c.c.c_2<HashcashSolution>() {
                public Hashcash.HashcashSolution parsePartialFrom(
                        n_2 input, d0 extensionRegistry) {

                    return new Hashcash.HashcashSolution(input, extensionRegistry);
                }
            };
        }

        /**
         * Defaults to m_2.g and is written only while it is not empty.
         */
        private m_2 suffix_;
        /**
         * Null means the duration is absent; hasDuration, writeTo, getSerializedSize, equals and
         * hashCode all test this.
         */
        private v duration_;
        /**
         * Cache for isInitialized: -1 means not computed, 1 means true.
         */
        private byte memoizedIsInitialized;

        private HashcashSolution(o0.b_2<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private HashcashSolution() {
            memoizedIsInitialized = -1;
            suffix_ = m_2.g;
        }

        /**
         * Reads tagged fields until tag 0 or until parseUnknownField returns false. Field 1
         * arrives as tag 10 and field 2 as tag 18, both with wire type 2.
         */
        private HashcashSolution(n_2 input, d0 extensionRegistry) {
            this();
            try {
                boolean done = false;
                // Fails at once with a NullPointerException if no registry is given.
                extensionRegistry.getClass();
                t2.b_2 unknownFields = t2.g();

                try {
                    while (!done) {
                        try {
                            // lets the checked catch clauses below compile
                            if (false) {
                                throw (r0) null;
                            }
                            int tag = input.K();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.suffix_ = input.r();
                                    break;
                                // When field 2 occurs more than once, the earlier value is turned
                                // into a builder, passed the newly read value through v, and
                                // rebuilt. An earlier occurrence is therefore not just
                                // overwritten.
                                case 18:
                                    v.b_2 subBuilder = null;
                                    if (this.duration_ != null) {
                                        subBuilder = this.duration_.toBuilder();
                                    }

                                    // Reads the nested value with the parser from v.parser() and
                                    // the same registry.
                                    this.duration_ = input.A(v.parser(), extensionRegistry);

                                    if (subBuilder != null) {
                                        subBuilder.v(this.duration_);
                                        this.duration_ = subBuilder.buildPartial();
                                    }
                                    break;
                                default:
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        } catch (r0 e) {
                            // The partly filled message is passed to k before the exception is
                            // rethrown.
                            e.k(this);
                            throw e;
                        } catch (IOException exception) {
                            // An IOException is wrapped in r0 and given the same k(this) call.
                            r0 e = new r0(exception);
                            e.k(this);
                            throw e;
                        }
                    }
                } finally {
                    // Runs on failure too, so unknownFields is always set.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            } catch (Throwable e) {
                // Rethrows any throwable unchanged, without wrapping.
                throw rethrow$(e);
            }

        }

        /**
         * Lets the nested Builder read the inherited alwaysUseFieldBuilders flag.
         */
        public static boolean access$1500() {
            return o0.alwaysUseFieldBuilders;
        }

        public static final t.b_2 getDescriptor() {
            return internal_static_spotify_login5_v3_challenges_HashcashSolution_descriptor;
        }

        public static Hashcash.HashcashSolution getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static z1<HashcashSolution> parser() {
            return PARSER;
        }

        public z1<HashcashSolution> getParserForType() {
            return PARSER;
        }

        public HashcashSolution getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public l1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        /**
         * Passes both classes to d on each call, then returns the shared table.
         */
        public o0.f_2 internalGetFieldAccessorTable() {
            o0.f_2 table = internal_static_spotify_login5_v3_challenges_HashcashSolution_fieldAccessorTable;
            table.d(Hashcash.HashcashSolution.class, Hashcash.HashcashSolution.Builder.class);
            return table;
        }

        public m_2 getSuffix() {
            return this.suffix_;
        }

        public boolean hasDuration() {
            return this.duration_ != null;
        }

        /**
         * Returns v.d() instead of null when no duration was set or parsed.
         */
        public v getDuration() {
            return this.duration_ == null ? v.d() : this.duration_;
        }

        /**
         * The message itself holds no field builder, so this returns the same value as
         * getDuration.
         */
        public w getDurationOrBuilder() {
            return this.getDuration();
        }

        public final t2 getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * No branch stores 0, so this returns true on every call.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * The suffix is written only when it is not empty, and the duration only when it is
         * present. getSerializedSize must test the same two conditions.
         */
        public void writeTo(p output) throws IOException {
            if (!this.suffix_.isEmpty()) {
                output.q0(1, this.suffix_);
            }

            // An explicitly set duration is written even if it equals v.d(), since presence and
            // not content decides.
            if (this.duration_ != null) {
                output.K0(2, this.getDuration());
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Returns a fresh default instance; the argument is not used.
         */
        public Object newInstance(o0.g_2 unused) {
            return new Hashcash.HashcashSolution();
        }

        /**
         * Cached in memoizedSize with -1 as the not-computed marker. It adds the suffix size, the
         * duration size only if present, and the unknown fields.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.suffix_.isEmpty()) {
                    size += p.h(1, this.suffix_);
                }

                if (this.duration_ != null) {
                    size += p.G(2, this.getDuration());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Two solutions differ if exactly one has a duration. The duration values are compared
         * only when both have one.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Hashcash.HashcashSolution)) {
                return super.equals(obj);
            } else {
                Hashcash.HashcashSolution other = (Hashcash.HashcashSolution) obj;
                if (!this.getSuffix().equals(other.getSuffix())) {
                    return false;
                } else if (this.hasDuration() != other.hasDuration()) {
                    return false;
                } else if (this.hasDuration() && !this.getDuration().equals(other.getDuration())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        /**
         * Cached in memoizedHashCode, with 0 meaning not computed. Field 2 and its value are mixed
         * in only when a duration is present, so an absent duration and one equal to v.d() usually
         * hash differently.
         */
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Starts like the challenge hash: 37 * 779 = 28823 plus the descriptor's hash,
                // with int overflow wrapping silently.
                hash = 779;
                hash = 37 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getSuffix().hashCode();
                if (this.hasDuration()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getDuration().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * All byte-source overloads delegate to PARSER.
         */
        public static Hashcash.HashcashSolution parseFrom(ByteBuffer data) {
            return PARSER.parseFrom(data);
        }

        public static Hashcash.HashcashSolution parseFrom(
                ByteBuffer data, d0 extensionRegistry) {

            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Hashcash.HashcashSolution parseFrom(m_2 data) {
            return PARSER.parseFrom(data);
        }

        public static Hashcash.HashcashSolution parseFrom(
                m_2 data, d0 extensionRegistry) {

            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Hashcash.HashcashSolution parseFrom(byte[] data) {
            return PARSER.parseFrom(data);
        }

        public static Hashcash.HashcashSolution parseFrom(
                byte[] data, d0 extensionRegistry) {

            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads use o0.parseWithIOException and may throw IOException.
         */
        public static Hashcash.HashcashSolution parseFrom(InputStream input)
                throws IOException {

            return o0.parseWithIOException(PARSER, input);
        }

        public static Hashcash.HashcashSolution parseFrom(
                InputStream input, d0 extensionRegistry)
                throws IOException {

            return o0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * The delimited variants read from the stream through o0.parseDelimitedWithIOException.
         */
        public static Hashcash.HashcashSolution parseDelimitedFrom(
                InputStream input) throws IOException {

            return o0.parseDelimitedWithIOException(PARSER, input);
        }

        public static Hashcash.HashcashSolution parseDelimitedFrom(
                InputStream input, d0 extensionRegistry)
                throws IOException {

            return o0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Hashcash.HashcashSolution parseFrom(n_2 input)
                throws IOException {

            return o0.parseWithIOException(PARSER, input);
        }

        public static Hashcash.HashcashSolution parseFrom(
                n_2 input, d0 extensionRegistry)
                throws IOException {

            return o0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * A new builder starts with an empty suffix and no duration.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The prototype's suffix (unless it is the identical m_2.g), its duration (if present) and
         * its unknown fields are merged in.
         */
        public static Builder newBuilder(Hashcash.HashcashSolution prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * For the default instance a plain Builder is returned without a merge; any other instance
         * is merged into a new one.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Creates a builder attached to the given parent through the inherited constructor.
         */
        public Builder newBuilderForType(o0.c_2 parent) {
            return new Builder(parent);
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Holds the duration either in duration_ or, once getDurationFieldBuilder has run, in
         * durationBuilder_. The two are not used together: the switch moves the value over and
         * sets duration_ to null.
         */
        public static final class Builder
                extends o0.b_2
                implements HashcashSolutionOrBuilder {
            private m_2 suffix_;
            /**
             * Used only while durationBuilder_ is null; null here means no duration.
             */
            private v duration_;
            /**
             * Created lazily by getDurationFieldBuilder. While it is set, getters, setters, merges
             * and buildPartial go through it instead of duration_.
             */
            private k2<v, v.b_2, w> durationBuilder_;

            public static final t.b_2 getDescriptor() {
                return Hashcash.internal_static_spotify_login5_v3_challenges_HashcashSolution_descriptor;
            }

            /**
             * Starts with an empty suffix, no duration and no field builder.
             */
            private Builder() {
                this.suffix_ = m_2.g;
                this.maybeForceBuilderInitialization();
            }

            private Builder(o0.c_2 parent) {
                super(parent);
                this.suffix_ = m_2.g;
                this.maybeForceBuilderInitialization();
            }

            /**
             * Tests the flag through access$1500; the branch body is empty.
             */
            private void maybeForceBuilderInitialization() {
                if (Hashcash.HashcashSolution.access$1500()) {
                    ;
                }

            }

            public o0.f_2 internalGetFieldAccessorTable() {
                o0.f_2 table = Hashcash.internal_static_spotify_login5_v3_challenges_HashcashSolution_fieldAccessorTable;
                table.d(Hashcash.HashcashSolution.class, Builder.class);
                return table;
            }

            /**
             * clear, clear_2 and clear_4 exist only for their different return types; each runs
             * clear_3.
             */
            public i1.a clear() {
                return clear_3();
            }

            public l1.a clear_2() {
                return clear_3();
            }

            public o0.b_2 clear_4() {
                return clear_3();
            }

            /**
             * Resets inherited state, the suffix and the duration. Dropping durationBuilder_
             * returns the builder to plain-field mode.
             */
            public Builder clear_3() {
                super.clear_4();
                this.suffix_ = m_2.g;
                if (this.durationBuilder_ == null) {
                    this.duration_ = null;
                } else {
                    this.duration_ = null;
                    this.durationBuilder_ = null;
                }

                return this;
            }

            public t.b_2 getDescriptorForType() {
                return Hashcash.internal_static_spotify_login5_v3_challenges_HashcashSolution_descriptor;
            }

            public Hashcash.HashcashSolution getDefaultInstanceForType() {
                return Hashcash.HashcashSolution.getDefaultInstance();
            }

            public l1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            /**
             * HashcashSolution.isInitialized always returns true, so this never throws and acts as
             * buildPartial.
             */
            public HashcashSolution build() {
                Hashcash.HashcashSolution result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw d.c.c.a.a_2.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Takes the duration from whichever store is active. In field-builder mode the value
             * comes from b() on durationBuilder_.
             */
            public HashcashSolution buildPartial() {
                Hashcash.HashcashSolution result = new Hashcash.HashcashSolution(this);
                result.suffix_ = this.suffix_;
                if (this.durationBuilder_ == null) {
                    result.duration_ = this.duration_;
                } else {
                    result.duration_ = this.durationBuilder_.b();
                }

                this.onBuilt();
                return result;
            }

            /**
             * Each clone variant returns clone_4, which casts the inherited copy to this Builder.
             */
            public i1.a clone() {
                return clone_4();
            }

            public d.c.c.b_2.a clone_2() {
                return clone_4();
            }

            public l1.a clone_3() {
                return clone_4();
            }

            public Builder clone_4() {
                return (Builder) super.clone_4();
            }

            /**
             * These reflective methods only narrow the inherited return type to Builder.
             */
            public Builder setField(
                    t.g_2 field, Object value) {

                return (Builder) super.setField(field, value);
            }

            public Builder clearField(t.g_2 field) {
                return (Builder) super.clearField(field);
            }

            public i1.a clearOneof(t.l_2 oneof) {
                return clearOneof_2(oneof);
            }

            public Builder clearOneof_2(t.l_2 oneof) {
                return (Builder) super.clearOneof_2(oneof);
            }

            public i1.a setRepeatedField(
                    t.g_2 field, int index, Object value) {

                return setRepeatedField_2(field, index, value);
            }

            public Builder setRepeatedField_2(
                    t.g_2 field, int index, Object value) {

                return (Builder) super.setRepeatedField_2(field, index, value);
            }

            public Builder addRepeatedField(
                    t.g_2 field, Object value) {

                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Messages of this type take the typed merge below; any other message goes to the
             * inherited merge.
             */
            public Builder mergeFrom(i1 other) {
                if (other instanceof Hashcash.HashcashSolution) {
                    return this.mergeFrom((Hashcash.HashcashSolution) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Skips the shared default instance. Otherwise it copies the suffix unless it is the
             * identical m_2.g, merges the duration only when present, and always merges unknown
             * fields.
             */
            public Builder mergeFrom(Hashcash.HashcashSolution other) {
                if (other == Hashcash.HashcashSolution.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getSuffix() != m_2.g) {
                        this.setSuffix(other.getSuffix());
                    }

                    if (other.hasDuration()) {
                        // Goes through mergeDuration, so an existing duration here is combined
                        // with the incoming one, not replaced.
                        this.mergeDuration(other.getDuration());
                    }

                    this.mergeUnknownFields_2(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Always true, so build never rejects a solution.
             */
            public final boolean isInitialized() {
                return true;
            }

            public i1.a mergeFrom(
                    n_2 input, d0 extensionRegistry) {

                return mergeFrom_13(input, extensionRegistry);
            }

            public d.c.c.b_2.a mergeFrom_11(
                    n_2 input, d0 extensionRegistry) {

                return mergeFrom_13(input, extensionRegistry);
            }

            /**
             * Parses a full message with PARSER and merges it in. On r0 the message from ex.a() is
             * kept and ex.o() is thrown.
             */
            public Builder mergeFrom_13(
                    n_2 input, d0 extensionRegistry) {

                try {
                    Hashcash.HashcashSolution parsedMessage = null;

                    try {
                        // lets the checked catch clause below compile
                        if (false) {
                            throw (r0) null;
                        }
                        parsedMessage = (Hashcash.HashcashSolution) Hashcash.HashcashSolution.PARSER
                                .parsePartialFrom(input, extensionRegistry);
                    } catch (r0 ex) {
                        parsedMessage = (Hashcash.HashcashSolution) ex.a();
                        throw ex.o();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                } catch (Throwable e) {
                    // Rethrows the throwable unchanged so checked exceptions pass through
                    // undeclared.
                    throw rethrow$(e);
                }
            }

            public m_2 getSuffix() {
                return this.suffix_;
            }

            /**
             * Null is refused; an empty suffix is allowed and is left out when writing.
             */
            public Builder setSuffix(m_2 value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.suffix_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Resets to the default instance's suffix, m_2.g.
             */
            public Builder clearSuffix() {
                this.suffix_ = Hashcash.HashcashSolution.getDefaultInstance().getSuffix();
                this.onChanged();
                return this;
            }

            /**
             * True in field-builder mode even if no value was ever set, because creating the field
             * builder counts as presence.
             */
            public boolean hasDuration() {
                return this.durationBuilder_ != null || this.duration_ != null;
            }

            /**
             * In plain mode this falls back to v.d() when unset; in field-builder mode it returns
             * f() on durationBuilder_.
             */
            public v getDuration() {
                if (this.durationBuilder_ == null) {
                    return this.duration_ == null ? v.d() : this.duration_;
                } else {
                    return this.durationBuilder_.f();
                }
            }

            /**
             * In plain mode null is refused with a NullPointerException; in field-builder mode the
             * value goes to j on durationBuilder_ instead.
             */
            public Builder setDuration(v value) {
                if (this.durationBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.duration_ = value;
                    this.onChanged();
                } else {
                    this.durationBuilder_.j(value);
                }

                return this;
            }

            /**
             * Builds builderForValue right away, so later changes to that builder do not reach
             * this field.
             */
            public Builder setDuration(v.b_2 builderForValue) {
                if (this.durationBuilder_ == null) {
                    this.duration_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.durationBuilder_.j(builderForValue.build());
                }

                return this;
            }

            /**
             * In field-builder mode both stores are dropped, which also leaves that mode.
             */
            public Builder clearDuration() {
                if (this.durationBuilder_ == null) {
                    this.duration_ = null;
                    this.onChanged();
                } else {
                    this.duration_ = null;
                    this.durationBuilder_ = null;
                }

                return this;
            }

            /**
             * With no existing duration the incoming value is adopted as it is. Otherwise a
             * builder made by v.i from the current value is passed the incoming one through v and
             * rebuilt; in field-builder mode h on durationBuilder_ takes the value.
             */
            public Builder mergeDuration(v value) {
                if (this.durationBuilder_ == null) {
                    if (this.duration_ != null) {
                        v.b_2 subBuilder = v.i(this.duration_);
                        subBuilder.v(value);
                        this.duration_ = subBuilder.buildPartial();
                    } else {
                        this.duration_ = value;
                    }

                    this.onChanged();
                } else {
                    this.durationBuilder_.h(value);
                }

                return this;
            }

            /**
             * Calls onChanged, then switches to field-builder mode for good (until a clear) and
             * returns e() cast to v.b_2.
             */
            public v.b_2 getDurationBuilder() {

                this.onChanged();
                return (v.b_2) this.getDurationFieldBuilder().e();
            }

            /**
             * Reads without switching modes: g() on durationBuilder_ if it exists, otherwise the
             * plain value or v.d().
             */
            public w getDurationOrBuilder() {
                if (this.durationBuilder_ != null) {
                    return this.durationBuilder_.g();
                } else {
                    return this.duration_ == null ? v.d() : this.duration_;
                }
            }

            /**
             * On first use it seeds the field builder with the current duration (v.d() if unset),
             * the parent from getParentForChildren and isClean(). It then sets duration_ to null
             * so only one store holds the value.
             */
            private k2<v, v.b_2, w> getDurationFieldBuilder() {
                if (this.durationBuilder_ == null) {
                    this.durationBuilder_ = new k2<>(this.getDuration(),
                            this.getParentForChildren(), this.isClean());
                    this.duration_ = null;
                }

                return this.durationBuilder_;
            }

            /**
             * Only narrows the inherited return type so calls can be chained.
             */
            public final Builder setUnknownFields(t2 unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public i1.a mergeUnknownFields(t2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }

            /**
             * Used by mergeFrom to add another message's unknown fields to this builder's.
             */
            public final Builder mergeUnknownFields_2(t2 unknownFields) {
                return (Builder) super.mergeUnknownFields_2(unknownFields);
            }

            // Rethrows any throwable without declaring it
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
