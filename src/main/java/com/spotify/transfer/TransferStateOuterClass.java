/*
 * Defines one message type, TransferState, with five optional fields: player options, playback,
 * current session, queue and a long creation timestamp. It also defines its builder and its
 * parsers. The static block builds the file-level descriptor from four dependency descriptors,
 * takes the message descriptor from it, and pairs that with a field-name table for reflective
 * access. Readers go through TransferStateOrBuilder, which both the immutable message and its
 * Builder implement. A Builder collects values and presence bits, and buildPartial copies only the
 * present fields into a new message. PARSER feeds wire input into a fresh Builder and returns its
 * partial result, attaching that result to the thrown exception when reading fails.
 */
package com.spotify.transfer;

import com.spotify.context.ContextPlayerOptionsOuterClass;

import d.c.c.b0;
import d.c.c.d0;
import d.c.c.i1;
import d.c.c.k2;
import d.c.c.l1;
import d.c.c.m_2;
import d.c.c.n_2;
import d.c.c.o0;
import d.c.c.o1;
import d.c.c.r0;
import d.c.c.t;
import d.c.c.t2;
import d.c.c.z1;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

/**
 * Static holder for the descriptor objects shared by TransferState and its Builder; both read the
 * two static fields below instead of keeping their own copies.
 */
public final class TransferStateOuterClass {
    /**
     * Private so the holder is never instantiated; every member it offers is static.
     */
    private TransferStateOuterClass() {
    }

    /**
     * Overload taking b0: it casts the registry to d0 and delegates, so both entry points end up
     * in the same method.
     */
    public static void registerAllExtensions(b0 registry) {
        registerAllExtensions((d0) registry);
    }

    /**
     * The body is empty, so calling this adds nothing to the given registry whatever it holds.
     */
    public static void registerAllExtensions(d0 registry) {
    }

    /**
     * Descriptor of the TransferState message, assigned once in the static block and returned by
     * both TransferState.getDescriptor and Builder.getDescriptor.
     */
    private static final t.b_2 internal_static_spotify_player_proto_transfer_TransferState_descriptor;
    /**
     * Field accessor table built in the static block from the message descriptor and the five
     * field names; internalGetFieldAccessorTable on the message and on the builder both return
     * this one shared instance.
     */
    private static final o0.f_2 internal_static_spotify_player_proto_transfer_TransferState_fieldAccessorTable;

    /**
     * Returns the static descriptor field, which the static block has already assigned by the time
     * any caller outside this class can run.
     */
    public static t.h_2 getDescriptor() {
        return descriptor;
    }

    private static t.h_2 descriptor;

    static {
        String[] descriptorData = {""};
        // The dependency array is evaluated before the call, and each getDescriptor call on
        // another class triggers that class's static initialization. So every dependency
        // descriptor is fully built before this file's descriptor is assembled from it.
        descriptor = t.h_2.n(descriptorData, new t.h_2[] {
                ContextPlayerOptionsOuterClass.getDescriptor(),
                PlaybackOuterClass.getDescriptor(),
                SessionOuterClass.getDescriptor(),
                QueueOuterClass.getDescriptor(),
        }
        );
        // Takes the element at index 0 of the list that i() returns on this file's descriptor and
        // casts it to t.b_2; TransferState is the only message declared here.
        internal_static_spotify_player_proto_transfer_TransferState_descriptor =
                (t.b_2) getDescriptor().i().get(0);
        // The names are listed in the same order as the field numbers 1 to 5 declared in
        // TransferState (options, playback, current session, queue, creation timestamp), so the
        // table lines up name by name with those fields.
        internal_static_spotify_player_proto_transfer_TransferState_fieldAccessorTable = new
                o0.f_2(
                internal_static_spotify_player_proto_transfer_TransferState_descriptor,
                new String[] { "Options", "Playback", "CurrentSession", "Queue", "CreationTimestamp"
                });
        ContextPlayerOptionsOuterClass.getDescriptor();
        PlaybackOuterClass.getDescriptor();
        SessionOuterClass.getDescriptor();
        QueueOuterClass.getDescriptor();
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads values can
     * accept either one. Each field has a has-method for presence, and message fields also get a
     * getter plus an OrBuilder getter.
     */
    public interface TransferStateOrBuilder extends o1 {
        boolean hasOptions();

        ContextPlayerOptionsOuterClass.ContextPlayerOptions getOptions();

        ContextPlayerOptionsOuterClass.ContextPlayerOptionsOrBuilder getOptionsOrBuilder();

        boolean hasPlayback();

        PlaybackOuterClass.Playback getPlayback();

        PlaybackOuterClass.PlaybackOrBuilder getPlaybackOrBuilder();

        boolean hasCurrentSession();

        SessionOuterClass.Session getCurrentSession();

        SessionOuterClass.SessionOrBuilder getCurrentSessionOrBuilder();

        boolean hasQueue();

        QueueOuterClass.Queue getQueue();

        QueueOuterClass.QueueOrBuilder getQueueOrBuilder();

        boolean hasCreationTimestamp();

        long getCreationTimestamp();
        
        /**
         * Two default-instance accessors with different return types; the implementations below
         * route both to the same DEFAULT_INSTANCE.
         */
        i1 getDefaultInstanceForType();

        @Override
        l1 getDefaultInstanceForType_2();

        List<String> findInitializationErrors();

        @Override
        Map<t.g_2, Object> getAllFields();

        @Override
        t.b_2 getDescriptorForType();

        @Override
        Object getField(t.g_2 field);

        String getInitializationErrorString();

        t.g_2 getOneofFieldDescriptor(t.l_2 oneof);

        Object getRepeatedField(t.g_2 field, int index);

        int getRepeatedFieldCount(t.g_2 field);

        @Override
        t2 getUnknownFields();

        @Override
        boolean hasField(t.g_2 field);

        boolean hasOneof(t.l_2 oneof);

        @Override
        boolean isInitialized();
    }

    /**
     * Immutable message holding the five fields. Instances come from Builder.buildPartial, from
     * PARSER, or are the shared empty DEFAULT_INSTANCE; nothing here mutates a field after
     * construction.
     */
    public static final class TransferState extends o0 implements TransferStateOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used only by Builder.buildPartial, which fills the fields and presence mask right after
         * this constructor returns.
         */
        private TransferState(o0.b_2<?> builder) {
            super(builder);
        }
        
        /**
         * Leaves every reference null, the timestamp 0 and the presence mask 0; serves
         * DEFAULT_INSTANCE and newInstance.
         */
        private TransferState() {
        }
        
        public static TransferState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final t.b_2 getDescriptor() {
            return TransferStateOuterClass.internal_static_spotify_player_proto_transfer_TransferState_descriptor;
        }

        /**
         * Shared empty message: every has-method returns false and every message getter falls back
         * to that type's own default instance. toBuilder compares against this reference to skip a
         * needless merge.
         */
        private static final TransferState DEFAULT_INSTANCE = new TransferState();
        
        @Deprecated public static final z1<TransferState> PARSER = new d.c.c.c_2<TransferState>() {
            @SneakyThrows
            public TransferState parsePartialFrom(
                    n_2 input,
                    d0 extensionRegistry) {
                Builder builder = newBuilder();
                try {
                    // Fields already merged stay in the builder if this throws part way, so
                    // buildPartial in the handlers returns whatever was read before the failure.
                    builder.mergeFrom_13(input, extensionRegistry);
                } catch (r0 e) {
                    // The partially read message is attached to the exception through k before it
                    // is rethrown, so the caller still receives the data that was read.
                    e.k(builder.buildPartial());
                    throw e;
                } catch (IOException e) {
                    // Any other IOException is wrapped in a new r0 carrying the original message
                    // text, so callers see a single exception type for parse failures.
                    r0 invalidProtocolBufferException = new r0(e.getMessage());
                    invalidProtocolBufferException.k(builder.buildPartial());
                    throw invalidProtocolBufferException;
                }
                return builder.buildPartial();
            }
        };

        public static z1<TransferState> parser() {
            return PARSER;
        }

        public z1<TransferState> getParserForType() {
            return PARSER;
        }

        public TransferState getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public l1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        /**
         * Presence mask: bit 0x01 options, 0x02 playback, 0x04 current session, 0x08 queue, 0x10
         * creation timestamp. For example, a message read with only options and queue has the
         * value 0x09.
         */
        private int bitField0_;
        public static final int OPTIONS_FIELD_NUMBER = 1;
        private ContextPlayerOptionsOuterClass.ContextPlayerOptions options_;
        
        /**
         * Presence comes only from the mask, not from options_ being non-null, so an explicitly
         * set default value still reports true.
         */
        public boolean hasOptions() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        
        /**
         * Never returns null: an unset field yields the ContextPlayerOptions default instance, so
         * callers must use hasOptions to tell "unset" from "set to defaults".
         */
        public ContextPlayerOptionsOuterClass.ContextPlayerOptions getOptions() {
            return options_ == null ? ContextPlayerOptionsOuterClass.ContextPlayerOptions
                    .getDefaultInstance() : options_;
        }

        /**
         * On the immutable message the stored value is already read-only, so this returns the same
         * object as getOptions.
         */
        public ContextPlayerOptionsOuterClass.ContextPlayerOptionsOrBuilder getOptionsOrBuilder() {
            return options_ == null ? ContextPlayerOptionsOuterClass.ContextPlayerOptions
                    .getDefaultInstance() : options_;
        }
        
        public static final int PLAYBACK_FIELD_NUMBER = 2;
        private PlaybackOuterClass.Playback playback_;
        
        public boolean hasPlayback() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        
        /**
         * Same rule as getOptions: a null field yields the Playback default instance rather than
         * null.
         */
        public PlaybackOuterClass.Playback getPlayback() {
            return playback_ == null ? PlaybackOuterClass.Playback.getDefaultInstance()
                    : playback_;
        }

        public PlaybackOuterClass.PlaybackOrBuilder getPlaybackOrBuilder() {
            return playback_ == null ? PlaybackOuterClass.Playback.getDefaultInstance()
                    : playback_;
        }
        
        public static final int CURRENT_SESSION_FIELD_NUMBER = 3;
        private SessionOuterClass.Session currentSession_;
        
        public boolean hasCurrentSession() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        
        /**
         * Falls back to the Session default instance when the field was never set.
         */
        public SessionOuterClass.Session getCurrentSession() {
            return currentSession_ == null ? SessionOuterClass.Session.getDefaultInstance()
                    : currentSession_;
        }

        public SessionOuterClass.SessionOrBuilder getCurrentSessionOrBuilder() {
            return currentSession_ == null ? SessionOuterClass.Session.getDefaultInstance()
                    : currentSession_;
        }
        
        public static final int QUEUE_FIELD_NUMBER = 4;
        private QueueOuterClass.Queue queue_;
        
        public boolean hasQueue() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        
        /**
         * Falls back to the Queue default instance when the field was never set.
         */
        public QueueOuterClass.Queue getQueue() {
            return queue_ == null ? QueueOuterClass.Queue.getDefaultInstance() : queue_;
        }

        public QueueOuterClass.QueueOrBuilder getQueueOrBuilder() {
            return queue_ == null ? QueueOuterClass.Queue.getDefaultInstance() : queue_;
        }
        
        public static final int CREATION_TIMESTAMP_FIELD_NUMBER = 5;
        private long creationTimestamp_;
        
        /**
         * Bit 0x10 is the only way to tell an explicit 0 from an unset timestamp, because
         * getCreationTimestamp returns 0L in both cases.
         */
        public boolean hasCreationTimestamp() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        
        public long getCreationTimestamp() {
            return creationTimestamp_;
        }
        
        @Override
        public final t2 getUnknownFields() {
            return unknownFields;
        }

        @Override
        public o0.f_2 internalGetFieldAccessorTable() {
            o0.f_2 localRef = TransferStateOuterClass.internal_static_spotify_player_proto_transfer_TransferState_fieldAccessorTable;
            localRef.d(TransferState.class, Builder.class);
            return localRef;
        }

        @Override
        public Object newInstance(o0.g_2 unused) {
            return new TransferState();
        }

        /**
         * Overloads taking n_2 or InputStream go through o0.parseWithIOException and declare
         * IOException. The m_2, byte[] and ByteBuffer overloads call PARSER directly and declare
         * none.
         */
        public static TransferState parseFrom(n_2 input) throws IOException {
            return o0.parseWithIOException(PARSER, input);
        }

        public static TransferState parseFrom(n_2 input,
                                              d0 registry) throws IOException {
            return o0.parseWithIOException(PARSER, input, registry);
        }

        public static TransferState parseFrom(m_2 input) {
            return PARSER.parseFrom(input);
        }

        public static TransferState parseFrom(m_2 input,
                                              d0 registry) {
            return PARSER.parseFrom(input, registry);
        }

        public static TransferState parseFrom(byte[] data) {
            return PARSER.parseFrom(data);
        }

        public static TransferState parseFrom(byte[] data,
                                              d0 registry) {
            return PARSER.parseFrom(data, registry);
        }

        public static TransferState parseFrom(InputStream input) throws IOException {
            return o0.parseWithIOException(PARSER, input);
        }

        public static TransferState parseFrom(
                InputStream input,
                d0 extensionRegistry) throws IOException {
            return o0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Delimited variants read through o0.parseDelimitedWithIOException, optionally with an
         * extension registry, using the same PARSER as the other overloads.
         */
        public static TransferState parseDelimitedFrom(InputStream input) throws IOException {
            return o0.parseDelimitedWithIOException(PARSER, input);
        }

        public static TransferState parseDelimitedFrom(
                InputStream input,
                d0 extensionRegistry) throws IOException {
            return o0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TransferState parseFrom(ByteBuffer data) {
            return PARSER.parseFrom(data);
        }

        public static TransferState parseFrom(
                ByteBuffer data,
                d0 extensionRegistry) {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, so toBuilder takes its fast path and returns an empty
         * Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's fields into a fresh Builder through mergeFrom; changing the
         * Builder later leaves the prototype untouched, since the message is immutable.
         */
        public static Builder newBuilder(TransferState prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The reference check avoids merging the empty default instance. Any other message is
         * merged into a new Builder, so present fields and their bits carry over.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : (Builder) new Builder().mergeFrom(this);
        }

        /**
         * Creates a Builder tied to a parent through the o0.c_2 constructor; the parent reaches
         * the lazily created field holders through getParentForChildren.
         */
        public Builder newBuilderForType(o0.c_2 parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of TransferState. Each message field lives either in a plain field
         * or, once a nested builder has been requested, in a k2 holder; every accessor checks the
         * holder first, and only one of the two holds the value at a time. A separate presence
         * mask mirrors the message's mask and is copied into it by buildPartial.
         */
        public static final class Builder extends o0.b_2 implements
                TransferStateOrBuilder {
            public static final t.b_2 getDescriptor() {
                return TransferStateOuterClass.internal_static_spotify_player_proto_transfer_TransferState_descriptor;
            }
            
            @Override
            public o0.f_2 internalGetFieldAccessorTable() {
                o0.f_2 localRef = TransferStateOuterClass.internal_static_spotify_player_proto_transfer_TransferState_fieldAccessorTable;
                localRef.d(
                        TransferState.class, Builder.class);
                return localRef;
            }

            /**
             * Both constructors end in maybeForceBuilderInitialization, so the eager-holder
             * setting applies however the Builder was created.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }
            
            private Builder(o0.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                // When the superclass flag o0.alwaysUseFieldBuilders is set, all four k2 holders
                // are created up front instead of on first use; each getter moves any existing
                // value into its holder and nulls the plain field.
                if (o0.alwaysUseFieldBuilders) {
                    getOptionsFieldBuilder();
                    getPlaybackFieldBuilder();
                    getCurrentSessionFieldBuilder();
                    getQueueFieldBuilder();
                }
            }
            
            /**
             * Resets the superclass state first, then each message field: it nulls the plain field
             * when no holder exists, or calls c() on the holder when one does, and clears that
             * field's bit. The timestamp goes back to 0L with bit 0x10 cleared, so afterward every
             * has-method returns false.
             */
            public Builder clear_3() {
                super.clear_4();
                if (optionsBuilder_ == null) {
                    options_ = null;
                } else {
                    optionsBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                if (playbackBuilder_ == null) {
                    playback_ = null;
                } else {
                    playbackBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                if (currentSessionBuilder_ == null) {
                    currentSession_ = null;
                } else {
                    currentSessionBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                if (queueBuilder_ == null) {
                    queue_ = null;
                } else {
                    queueBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                creationTimestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            // Typed overrides of the generic builder operations
            @Override
            public o0.b_2 clear_4() {
                return clear_3();
            }

            @Override
            public i1.a clear() {
                return clear_3();
            }

            @Override
            public l1.a clear_2() {
                return clear_3();
            }

            @Override
            public d.c.c.b_2.a clone_2() {
                return clone_4();
            }

            @Override
            public i1.a clone() {
                return clone_4();
            }

            @Override
            public l1.a clone_3() {
                return clone_4();
            }

            @Override
            public Builder clone_4() {
                return (Builder) super.clone_4();
            }
            
            public t.b_2 getDescriptorForType() {
                return TransferStateOuterClass.internal_static_spotify_player_proto_transfer_TransferState_descriptor;
            }
            
            public TransferState getDefaultInstanceForType() {
                return TransferState.getDefaultInstance();
            }

            @Override
            public l1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }
            
            /**
             * Same as buildPartial, but a result whose isInitialized is false is not returned; it
             * is passed to newUninitializedMessageException, which is thrown.
             */
            public TransferState build() {
                TransferState result = buildPartial();
                if (!result.isInitialized()) {
                    throw d.c.c.a.a_2.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies only fields whose bit is set, taking each value from its k2 holder through
             * b() when a holder exists and from the plain field otherwise. Example: a mask of 0x12
             * copies playback and the timestamp, and the result's mask is also 0x12. An unset
             * field is left null in the result, and its getter then returns the default instance.
             */
            public TransferState buildPartial() {
                TransferState result = new TransferState(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    if (optionsBuilder_ == null) {
                        result.options_ = options_;
                    } else {
                        result.options_ = optionsBuilder_.b();
                    }
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    if (playbackBuilder_ == null) {
                        result.playback_ = playback_;
                    } else {
                        result.playback_ = playbackBuilder_.b();
                    }
                    to_bitField0_ |= 0x00000002;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    if (currentSessionBuilder_ == null) {
                        result.currentSession_ = currentSession_;
                    } else {
                        result.currentSession_ = currentSessionBuilder_.b();
                    }
                    to_bitField0_ |= 0x00000004;
                }
                if ((from_bitField0_ & 0x00000008) != 0) {
                    if (queueBuilder_ == null) {
                        result.queue_ = queue_;
                    } else {
                        result.queue_ = queueBuilder_.b();
                    }
                    to_bitField0_ |= 0x00000008;
                }
                if ((from_bitField0_ & 0x00000010) != 0) {
                    result.creationTimestamp_ = creationTimestamp_;
                    to_bitField0_ |= 0x00000010;
                }
                // The result's mask is rebuilt from the bits actually copied, not assigned from
                // the builder's mask directly.
                result.bitField0_ = to_bitField0_;
                // onBuilt runs only after the result is fully populated.
                onBuilt();
                return result;
            }
            
            /**
             * The reflective mutators delegate to the superclass and cast the result back to
             * Builder, so chained calls keep the concrete type.
             */
            public Builder setField(t.g_2 field,
                                           Object value) {
                return (Builder) super.setField(field, value);
            }
            
            public Builder clearField(
                    t.g_2 field) {
                return (Builder) super.clearField(field);
            }
            
            public Builder clearOneof_2(
                    t.l_2 oneof) {
                return (Builder) super.clearOneof_2(oneof);
            }

            /**
             * Untyped overload; delegates to clearOneof_2 so both signatures behave the same.
             */
            @Override
            public i1.a clearOneof(t.l_2 oneof) {
                return clearOneof_2(oneof);
            }
            
            public Builder setRepeatedField_2(
                    t.g_2 field, int index, Object value) {
                return (Builder) super.setRepeatedField_2(
                        field, index, value);
            }

            /**
             * Untyped overload; delegates to setRepeatedField_2.
             */
            @Override
            public i1.a setRepeatedField(t.g_2 field, int index, Object value) {
                return setRepeatedField_2(field, index, value);
            }
            
            public Builder addRepeatedField(
                    t.g_2 field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }
            
            /**
             * Builder-side presence mask, using the same bit per field as the message's mask.
             */
            private int bitField0_;
            
            /**
             * Plain storage for options, used only while optionsBuilder_ is null;
             * getOptionsFieldBuilder moves the value into the holder and nulls this field.
             */
            private ContextPlayerOptionsOuterClass.ContextPlayerOptions options_;
            private k2<ContextPlayerOptionsOuterClass.ContextPlayerOptions, ContextPlayerOptionsOuterClass.ContextPlayerOptions.Builder, ContextPlayerOptionsOuterClass.ContextPlayerOptionsOrBuilder> optionsBuilder_;
            
            public boolean hasOptions() {
                return ((bitField0_ & 0x00000001) != 0);
            }
            
            /**
             * Reads through the holder with f() once one exists, otherwise returns the plain value
             * or the default instance, so the result is never null from the plain branch.
             */
            public ContextPlayerOptionsOuterClass.ContextPlayerOptions getOptions() {
                if (optionsBuilder_ == null) {
                    return options_ == null ? ContextPlayerOptionsOuterClass.ContextPlayerOptions
                                    .getDefaultInstance() : options_;
                } else {
                    return optionsBuilder_.f();
                }
            }
            
            /**
             * Null is rejected with NullPointerException in the plain branch; with a holder the
             * value goes to j. Either way the presence bit is set afterward.
             */
            public Builder setOptions(ContextPlayerOptionsOuterClass.ContextPlayerOptions value) {
                if (optionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    options_ = value;
                    onChanged();
                } else {
                    optionsBuilder_.j(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            
            /**
             * Stores builderForValue.build() as evaluated at this call, so the Builder passed in
             * is not kept and its later edits do not reach this field.
             */
            public Builder setOptions(
                    ContextPlayerOptionsOuterClass.ContextPlayerOptions.Builder builderForValue) {
                if (optionsBuilder_ == null) {
                    options_ = builderForValue.build();
                    onChanged();
                } else {
                    optionsBuilder_.j(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            
            /**
             * Merges only when the field is present and holds a non-default value; otherwise the
             * argument simply replaces it. Example: with the field unset, mergeOptions(x) stores x
             * itself. With a prior non-default value, the two are merged into a new partial
             * message. Either way the bit is set.
             */
            public Builder mergeOptions(ContextPlayerOptionsOuterClass.ContextPlayerOptions value) {
                if (optionsBuilder_ == null) {
                    if ((bitField0_ & 0x00000001) != 0 &&
                            options_ != null &&
                            options_ != ContextPlayerOptionsOuterClass.ContextPlayerOptions
                                    .getDefaultInstance()) {
                        options_ =
                                ((ContextPlayerOptionsOuterClass.ContextPlayerOptions.Builder) ContextPlayerOptionsOuterClass.ContextPlayerOptions.newBuilder(options_).mergeFrom(value)).buildPartial();
                    } else {
                        options_ = value;
                    }
                    onChanged();
                } else {
                    optionsBuilder_.h(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            
            /**
             * Plain storage is nulled, or the holder gets c(), and bit 0x01 is cleared, so
             * getOptions returns the default instance again.
             */
            public Builder clearOptions() {
                if (optionsBuilder_ == null) {
                    options_ = null;
                    onChanged();
                } else {
                    optionsBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
            
            /**
             * Sets the presence bit and calls onChanged before handing out the nested builder, so
             * merely asking for it makes options count as present in buildPartial, even if nothing
             * is edited.
             */
            public ContextPlayerOptionsOuterClass.ContextPlayerOptions.Builder getOptionsBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return (ContextPlayerOptionsOuterClass.ContextPlayerOptions.Builder) getOptionsFieldBuilder().e();
            }
            
            /**
             * Prefers the holder's g() view when a holder exists, so reads reflect edits in
             * progress on the nested builder.
             */
            public ContextPlayerOptionsOuterClass.ContextPlayerOptionsOrBuilder getOptionsOrBuilder() {
                if (optionsBuilder_ != null) {
                    return optionsBuilder_.g();
                } else {
                    return options_ == null ?
                            ContextPlayerOptionsOuterClass.ContextPlayerOptions
                                    .getDefaultInstance() : options_;
                }
            }
            
            /**
             * Created lazily from the current getOptions value, this Builder's parent link and
             * isClean(). options_ is nulled right after because from then on every accessor reads
             * and writes through the holder.
             */
            private k2<ContextPlayerOptionsOuterClass.ContextPlayerOptions, ContextPlayerOptionsOuterClass.ContextPlayerOptions.Builder, ContextPlayerOptionsOuterClass.ContextPlayerOptionsOrBuilder> getOptionsFieldBuilder() {
                if (optionsBuilder_ == null) {
                    optionsBuilder_ =
                            new k2<ContextPlayerOptionsOuterClass.ContextPlayerOptions, ContextPlayerOptionsOuterClass.ContextPlayerOptions.Builder, ContextPlayerOptionsOuterClass.ContextPlayerOptionsOrBuilder>(
                                    getOptions(),
                                    getParentForChildren(),
                                    isClean());
                    options_ = null;
                }
                return optionsBuilder_;
            }
            
            /**
             * Playback follows the same plain-field-or-holder scheme as options, with presence bit
             * 0x02.
             */
            private PlaybackOuterClass.Playback playback_;
            private k2<PlaybackOuterClass.Playback, PlaybackOuterClass.Playback.Builder, PlaybackOuterClass.PlaybackOrBuilder> playbackBuilder_;
            
            public boolean hasPlayback() {
                return ((bitField0_ & 0x00000002) != 0);
            }
            
            public PlaybackOuterClass.Playback getPlayback() {
                if (playbackBuilder_ == null) {
                    return playback_ == null ? PlaybackOuterClass.Playback
                            .getDefaultInstance() : playback_;
                } else {
                    return playbackBuilder_.f();
                }
            }
            
            public Builder setPlayback(PlaybackOuterClass.Playback value) {
                if (playbackBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    playback_ = value;
                    onChanged();
                } else {
                    playbackBuilder_.j(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            
            public Builder setPlayback(
                    PlaybackOuterClass.Playback.Builder builderForValue) {
                if (playbackBuilder_ == null) {
                    playback_ = builderForValue.build();
                    onChanged();
                } else {
                    playbackBuilder_.j(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            
            /**
             * Merges into an existing non-default playback only when bit 0x02 is set; otherwise
             * the argument replaces the stored value.
             */
            public Builder mergePlayback(PlaybackOuterClass.Playback value) {
                if (playbackBuilder_ == null) {
                    if ((bitField0_ & 0x00000002) != 0 &&
                            playback_ != null &&
                            playback_ != PlaybackOuterClass.Playback
                                    .getDefaultInstance()) {
                        playback_ =
                                ((PlaybackOuterClass.Playback.Builder) PlaybackOuterClass.Playback.newBuilder(playback_).mergeFrom(value)).buildPartial();
                    } else {
                        playback_ = value;
                    }
                    onChanged();
                } else {
                    playbackBuilder_.h(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            
            public Builder clearPlayback() {
                if (playbackBuilder_ == null) {
                    playback_ = null;
                    onChanged();
                } else {
                    playbackBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            
            /**
             * Marks playback present as a side effect, even if the returned builder is never used.
             */
            public PlaybackOuterClass.Playback.Builder getPlaybackBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return (PlaybackOuterClass.Playback.Builder) getPlaybackFieldBuilder().e();
            }
            
            public PlaybackOuterClass.PlaybackOrBuilder getPlaybackOrBuilder() {
                if (playbackBuilder_ != null) {
                    return playbackBuilder_.g();
                } else {
                    return playback_ == null ?
                            PlaybackOuterClass.Playback.getDefaultInstance() : playback_;
                }
            }
            
            /**
             * Seeds the holder from getPlayback, so an unset field starts from the Playback
             * default instance; playback_ is nulled afterward.
             */
            private k2<PlaybackOuterClass.Playback, PlaybackOuterClass.Playback.Builder, PlaybackOuterClass.PlaybackOrBuilder> getPlaybackFieldBuilder() {
                if (playbackBuilder_ == null) {
                    playbackBuilder_ =
                            new k2<PlaybackOuterClass.Playback, PlaybackOuterClass.Playback.Builder, PlaybackOuterClass.PlaybackOrBuilder>(
                                    getPlayback(),
                                    getParentForChildren(),
                                    isClean());
                    playback_ = null;
                }
                return playbackBuilder_;
            }
            
            /**
             * Current session uses the same scheme, with presence bit 0x04.
             */
            private SessionOuterClass.Session currentSession_;
            private k2<SessionOuterClass.Session, SessionOuterClass.Session.Builder, SessionOuterClass.SessionOrBuilder> currentSessionBuilder_;
            
            public boolean hasCurrentSession() {
                return ((bitField0_ & 0x00000004) != 0);
            }
            
            public SessionOuterClass.Session getCurrentSession() {
                if (currentSessionBuilder_ == null) {
                    return currentSession_ == null ? SessionOuterClass.Session
                            .getDefaultInstance() : currentSession_;
                } else {
                    return currentSessionBuilder_.f();
                }
            }
            
            public Builder setCurrentSession(SessionOuterClass.Session value) {
                if (currentSessionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    currentSession_ = value;
                    onChanged();
                } else {
                    currentSessionBuilder_.j(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setCurrentSession(
                    SessionOuterClass.Session.Builder builderForValue) {
                if (currentSessionBuilder_ == null) {
                    currentSession_ = builderForValue.build();
                    onChanged();
                } else {
                    currentSessionBuilder_.j(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Same merge rule as options: an existing non-default session present under bit 0x04
             * is merged into, anything else is replaced.
             */
            public Builder mergeCurrentSession(SessionOuterClass.Session value) {
                if (currentSessionBuilder_ == null) {
                    if ((bitField0_ & 0x00000004) != 0 &&
                            currentSession_ != null &&
                            currentSession_ != SessionOuterClass.Session
                                    .getDefaultInstance()) {
                        currentSession_ =
                                ((SessionOuterClass.Session.Builder) SessionOuterClass.Session.newBuilder(currentSession_).mergeFrom(value)).buildPartial();
                    } else {
                        currentSession_ = value;
                    }
                    onChanged();
                } else {
                    currentSessionBuilder_.h(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            
            public Builder clearCurrentSession() {
                if (currentSessionBuilder_ == null) {
                    currentSession_ = null;
                    onChanged();
                } else {
                    currentSessionBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Requesting the nested session builder sets bit 0x04 immediately.
             */
            public SessionOuterClass.Session.Builder getCurrentSessionBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return (SessionOuterClass.Session.Builder) getCurrentSessionFieldBuilder().e();
            }

            public SessionOuterClass.SessionOrBuilder getCurrentSessionOrBuilder() {
                if (currentSessionBuilder_ != null) {
                    return currentSessionBuilder_.g();
                } else {
                    return currentSession_ == null ?
                            SessionOuterClass.Session.getDefaultInstance() : currentSession_;
                }
            }

            /**
             * After this runs, currentSession_ stays null and the k2 holder owns the session
             * value.
             */
            private k2<SessionOuterClass.Session, SessionOuterClass.Session.Builder, SessionOuterClass.SessionOrBuilder> getCurrentSessionFieldBuilder() {
                if (currentSessionBuilder_ == null) {
                    currentSessionBuilder_ =
                            new k2<SessionOuterClass.Session, SessionOuterClass.Session.Builder, SessionOuterClass.SessionOrBuilder>(
                                    getCurrentSession(),
                                    getParentForChildren(),
                                    isClean());
                    currentSession_ = null;
                }
                return currentSessionBuilder_;
            }
            
            /**
             * Queue uses the same scheme, with presence bit 0x08.
             */
            private QueueOuterClass.Queue queue_;
            private k2<QueueOuterClass.Queue, QueueOuterClass.Queue.Builder, QueueOuterClass.QueueOrBuilder> queueBuilder_;
            
            public boolean hasQueue() {
                return ((bitField0_ & 0x00000008) != 0);
            }
            
            public QueueOuterClass.Queue getQueue() {
                if (queueBuilder_ == null) {
                    return queue_ == null ? QueueOuterClass.Queue
                            .getDefaultInstance() : queue_;
                } else {
                    return queueBuilder_.f();
                }
            }
            
            public Builder setQueue(QueueOuterClass.Queue value) {
                if (queueBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    queue_ = value;
                    onChanged();
                } else {
                    queueBuilder_.j(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }
            
            public Builder setQueue(
                    QueueOuterClass.Queue.Builder builderForValue) {
                if (queueBuilder_ == null) {
                    queue_ = builderForValue.build();
                    onChanged();
                } else {
                    queueBuilder_.j(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Merges into the stored queue only when bit 0x08 is set and the value is neither null
             * nor the default instance.
             */
            public Builder mergeQueue(QueueOuterClass.Queue value) {
                if (queueBuilder_ == null) {
                    if ((bitField0_ & 0x00000008) != 0 &&
                            queue_ != null &&
                            queue_ != QueueOuterClass.Queue
                                    .getDefaultInstance()) {
                        queue_ =
                                ((QueueOuterClass.Queue.Builder) QueueOuterClass.Queue.newBuilder(queue_).mergeFrom(value)).buildPartial();
                    } else {
                        queue_ = value;
                    }
                    onChanged();
                } else {
                    queueBuilder_.h(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }
            
            public Builder clearQueue() {
                if (queueBuilder_ == null) {
                    queue_ = null;
                    onChanged();
                } else {
                    queueBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }
            
            /**
             * Requesting the nested queue builder sets bit 0x08 immediately.
             */
            public QueueOuterClass.Queue.Builder getQueueBuilder() {
                bitField0_ |= 0x00000008;
                onChanged();
                return (QueueOuterClass.Queue.Builder) getQueueFieldBuilder().e();
            }
            
            public QueueOuterClass.QueueOrBuilder getQueueOrBuilder() {
                if (queueBuilder_ != null) {
                    return queueBuilder_.g();
                } else {
                    return queue_ == null ?
                            QueueOuterClass.Queue.getDefaultInstance() : queue_;
                }
            }
            
            /**
             * Seeds the holder from getQueue and then nulls queue_, so the two never both hold a
             * value.
             */
            private k2<QueueOuterClass.Queue, QueueOuterClass.Queue.Builder, QueueOuterClass.QueueOrBuilder> getQueueFieldBuilder() {
                if (queueBuilder_ == null) {
                    queueBuilder_ =
                            new k2<QueueOuterClass.Queue, QueueOuterClass.Queue.Builder, QueueOuterClass.QueueOrBuilder>(
                                    getQueue(),
                                    getParentForChildren(),
                                    isClean());
                    queue_ = null;
                }
                return queueBuilder_;
            }
            
            /**
             * Plain long with no holder; presence is tracked only by bit 0x10.
             */
            private long creationTimestamp_;
            
            public boolean hasCreationTimestamp() {
                return ((bitField0_ & 0x00000010) != 0);
            }
            
            public long getCreationTimestamp() {
                return creationTimestamp_;
            }
            
            /**
             * Any value, including 0, sets bit 0x10, so setCreationTimestamp(0L) still makes
             * hasCreationTimestamp return true and buildPartial copy it.
             */
            public Builder setCreationTimestamp(long value) {
                bitField0_ |= 0x00000010;
                creationTimestamp_ = value;
                onChanged();
                return this;
            }
            
            /**
             * Clears the bit and resets the value to 0L, which brings back the unset state that
             * clear_3 also produces.
             */
            public Builder clearCreationTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000010);
                creationTimestamp_ = 0L;
                onChanged();
                return this;
            }
            
            /**
             * Unknown-field handling is inherited; these overrides only narrow the return type to
             * Builder.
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
            public i1.a mergeUnknownFields(t2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }

        }
    }
}
