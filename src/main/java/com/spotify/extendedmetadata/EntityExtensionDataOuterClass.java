/*
 * Defines two protocol-buffer-style message types: a header carrying a status code, an etag, a
 * locale and two time-to-live values in seconds, and an entity record that bundles one header, an
 * entity URI and an extension-data value. Each type has an immutable-style message class, a
 * mutable Builder and a read-only OrBuilder interface that both implement. The static initializer
 * builds the file descriptor and one accessor table per message, which every
 * internalGetFieldAccessorTable hands out. Parsing runs through each PARSER, which fills a fresh
 * Builder and returns its buildPartial result. Each object records which fields were explicitly
 * set in its own bitField0_, and getters fall back to defaults for unset fields.
 */
package com.spotify.extendedmetadata;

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

/**
 * Holds only static descriptor state plus the nested message, builder and interface types; the
 * nested classes read the private static fields below directly.
 */
public final class EntityExtensionDataOuterClass {
   private static t.h_2 descriptor;
   /**
    * These four fields are assigned once, in the static block below, by position from the file
    * descriptor; every getDescriptor and internalGetFieldAccessorTable in the nested classes
    * returns one of them.
    */
   private static final t.b_2 internal_static_spotify_extendedmetadata_proto_EntityExtensionDataHeader_descriptor;
   private static final o0.f_2 internal_static_spotify_extendedmetadata_proto_EntityExtensionDataHeader_fieldAccessorTable;
   private static final t.b_2 internal_static_spotify_extendedmetadata_proto_EntityExtensionData_descriptor;
   private static final o0.f_2 internal_static_spotify_extendedmetadata_proto_EntityExtensionData_fieldAccessorTable;

   /**
    * The private constructor keeps this holder from being instantiated; all of its useful members
    * are static.
    */
   private EntityExtensionDataOuterClass() {
   }

   public static t.h_2 getDescriptor() {
      return descriptor;
   }

   /**
    * The body is empty, so calling this registers nothing with the given registry.
    */
   public static void registerAllExtensions(d0 extensionRegistry) {
   }

   /**
    * Forwards to the d0 overload through a cast, so both overloads end in the same empty body.
    */
   public static void registerAllExtensions(b0 extensionRegistry) {
      registerAllExtensions((d0)extensionRegistry);
   }

   static {
      String[] descriptorData = new String[]{""};
      // A single dependency descriptor, obtained from d.c.c.h_2.a(), is passed together with
      // descriptorData to t.h_2.n to build this file's descriptor.
      t.h_2[] dependencies = new t.h_2[]{d.c.c.h_2.a()};
      // The descriptor has to be assigned before the getDescriptor() calls below, because those
      // calls read this field and would otherwise see null.
      descriptor = t.h_2.n(descriptorData, dependencies);
      // Message types are picked from getDescriptor().i() by position, index 0 for the header, so
      // this index has to agree with the order in which the descriptor lists its messages.
      internal_static_spotify_extendedmetadata_proto_EntityExtensionDataHeader_descriptor = (t.b_2)getDescriptor().i().get(0);
      t.b_2 messageDescriptor = internal_static_spotify_extendedmetadata_proto_EntityExtensionDataHeader_descriptor;
      // The five names match the has/get accessor pairs of the header class (getStatusCode,
      // getEtag, getLocale, getCacheTtlInSeconds, getOfflineTtlInSeconds), in field-number order 1
      // to 5.
      String[] fieldNames = new String[]{"StatusCode", "Etag", "Locale", "CacheTtlInSeconds", "OfflineTtlInSeconds"};
      internal_static_spotify_extendedmetadata_proto_EntityExtensionDataHeader_fieldAccessorTable = new o0.f_2(messageDescriptor, fieldNames);
      // Index 1 selects the outer entity message, the second type listed by the descriptor.
      internal_static_spotify_extendedmetadata_proto_EntityExtensionData_descriptor = (t.b_2)getDescriptor().i().get(1);
      messageDescriptor = internal_static_spotify_extendedmetadata_proto_EntityExtensionData_descriptor;
      // These names pair with getHeader, getEntityUri and getExtensionData, in field-number order
      // 1 to 3.
      fieldNames = new String[]{"Header", "EntityUri", "ExtensionData"};
      internal_static_spotify_extendedmetadata_proto_EntityExtensionData_fieldAccessorTable = new o0.f_2(messageDescriptor, fieldNames);
      d.c.c.h_2.a();
   }

   /**
    * Fields are filled by Builder.buildPartial; after that, the only writes are the getters that
    * swap entityUri_ between its String and m_2 forms.
    */
   public static final class EntityExtensionData extends o0 implements EntityExtensionDataOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Presence bits: 1 marks the header, 2 the entity URI and 4 the extension data; a message
       * with all three set holds 7, and one with only the URI set holds 2.
       */
      private int bitField0_;
      public static final int HEADER_FIELD_NUMBER = 1;
      /**
       * Null means no header was copied in; getHeader and getHeaderOrBuilder then return the
       * header default instance, so callers never receive null.
       */
      private EntityExtensionDataOuterClass.EntityExtensionDataHeader header_;
      public static final int ENTITY_URI_FIELD_NUMBER = 2;
      /**
       * Holds either a String or an m_2; the getters below rewrite it after construction, and
       * volatile makes each rewritten reference visible to other threads reading the same message.
       */
      private volatile Object entityUri_;
      public static final int EXTENSION_DATA_FIELD_NUMBER = 3;
      /**
       * Null when unset; both getters substitute d.c.c.f_2.e() in that case.
       */
      private d.c.c.f_2 extensionData_;
      /**
       * Built with the no-arg constructor, so its URI is the empty string, its nested fields are
       * null and no presence bits are set; it is declared before PARSER and is the instance that
       * toBuilder compares against.
       */
      private static final EntityExtensionDataOuterClass.EntityExtensionData DEFAULT_INSTANCE = new EntityExtensionDataOuterClass.EntityExtensionData();
      @Deprecated
      public static final z1<EntityExtensionDataOuterClass.EntityExtensionData> PARSER = new d.c.c.c_2<EntityExtensionDataOuterClass.EntityExtensionData>() {
         // Creates a builder from the default instance, merges the whole input into it with
         // mergeFrom_13, and returns buildPartial, so a message with missing fields is still
         // returned without an isInitialized check.
         public EntityExtensionDataOuterClass.EntityExtensionData parsePartialFrom(n_2 input, d0 extensionRegistry) {
            try {
               EntityExtensionDataOuterClass.EntityExtensionData.Builder builder = EntityExtensionDataOuterClass.EntityExtensionData.newBuilder();

               try {
                  if (false) {
                     throw (r0)null;
                  }

                  builder.mergeFrom_13(input, extensionRegistry);
               } catch (r0 e) {
                  // On a parse error the partly filled message is attached to the exception
                  // through k before rethrowing, so a caller can still inspect what was read up to
                  // the failure.
                  e.k(builder.buildPartial());
                  throw e;
               } catch (IOException e) {
                  // A plain IOException is turned into an r0 carrying the same message text and
                  // the partial message, which gives callers one exception type for parse
                  // failures.
                  r0 wrapped = new r0(e.getMessage());
                  wrapped.k(builder.buildPartial());
                  throw wrapped;
               }

               return builder.buildPartial();
            } catch (Throwable thrown) {
               // Any exception thrown above passes through rethrow unchanged, so checked
               // exceptions reach the caller without being wrapped.
               throw rethrow(thrown);
            }
         }

         // Rethrows checked exceptions, which parsePartialFrom does not declare.
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T)thrown;
         }
      };

      /**
       * Used only by buildPartial; it leaves bitField0_ at 0 and header_, entityUri_ and
       * extensionData_ at null, and buildPartial then fills them in.
       */
      private EntityExtensionData(o0.b_2<?> builder) {
         super(builder);
      }

      /**
       * Setting entityUri_ to the empty string is what makes an unset URI read as "" instead of
       * failing on a null cast in getEntityUri.
       */
      private EntityExtensionData() {
         this.entityUri_ = "";
      }

      /**
       * Returns a new empty message with the same defaults as DEFAULT_INSTANCE but a separate
       * object.
       */
      public Object newInstance(o0.g_2 unused) {
         return new EntityExtensionDataOuterClass.EntityExtensionData();
      }

      public final t2 getUnknownFields() {
         return this.unknownFields;
      }

      public static final t.b_2 getDescriptor() {
         return EntityExtensionDataOuterClass.internal_static_spotify_extendedmetadata_proto_EntityExtensionData_descriptor;
      }

      /**
       * Passes the message and Builder classes to d() on the shared static table every time it is
       * requested, then returns that same table.
       */
      public o0.f_2 internalGetFieldAccessorTable() {
         o0.f_2 table = EntityExtensionDataOuterClass.internal_static_spotify_extendedmetadata_proto_EntityExtensionData_fieldAccessorTable;
         table.d(EntityExtensionDataOuterClass.EntityExtensionData.class, EntityExtensionDataOuterClass.EntityExtensionData.Builder.class);
         return table;
      }

      /**
       * Presence comes from bit 1 alone; getHeader still returns a usable default when this is
       * false.
       */
      public boolean hasHeader() {
         return (this.bitField0_ & 1) != 0;
      }

      public EntityExtensionDataOuterClass.EntityExtensionDataHeader getHeader() {
         return this.header_ == null ? EntityExtensionDataOuterClass.EntityExtensionDataHeader.getDefaultInstance() : this.header_;
      }

      public EntityExtensionDataOuterClass.EntityExtensionDataHeaderOrBuilder getHeaderOrBuilder() {
         return this.header_ == null ? EntityExtensionDataOuterClass.EntityExtensionDataHeader.getDefaultInstance() : this.header_;
      }

      /**
       * Bit 2 records whether the URI was explicitly set, since an unset URI and a URI set to ""
       * both read as the empty string.
       */
      public boolean hasEntityUri() {
         return (this.bitField0_ & 2) != 0;
      }

      /**
       * A String is returned directly; an m_2 is converted with F(), and the converted String
       * replaces the stored value only when q() is true, so other m_2 values are converted again
       * on every call.
       */
      public String getEntityUri() {
         Object value = this.entityUri_;
         if (value instanceof String) {
            return (String)value;
         } else {
            m_2 bytes = (m_2)value;
            String text = bytes.F();
            if (bytes.q()) {
               this.entityUri_ = text;
            }

            return text;
         }
      }

      /**
       * The reverse conversion: a stored String is turned into an m_2 with m_2.l and stored in its
       * place, so repeated calls return the same m_2 object until getEntityUri swaps it back.
       */
      public m_2 getEntityUriBytes() {
         Object value = this.entityUri_;
         if (value instanceof String) {
            m_2 bytes = m_2.l((String)value);
            this.entityUri_ = bytes;
            return bytes;
         } else {
            return (m_2)value;
         }
      }

      public boolean hasExtensionData() {
         return (this.bitField0_ & 4) != 0;
      }

      /**
       * Never returns null; when no extension data was copied in, the shared value from
       * d.c.c.f_2.e() is returned.
       */
      public d.c.c.f_2 getExtensionData() {
         return this.extensionData_ == null ? d.c.c.f_2.e() : this.extensionData_;
      }

      public d.c.c.g_2 getExtensionDataOrBuilder() {
         return this.extensionData_ == null ? d.c.c.f_2.e() : this.extensionData_;
      }

      /**
       * Each byte-source overload hands its input straight to PARSER, so all of them share the
       * same parsePartialFrom logic and error handling.
       */
      public static EntityExtensionDataOuterClass.EntityExtensionData parseFrom(ByteBuffer data) {
         return PARSER.parseFrom(data);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionData parseFrom(ByteBuffer data, d0 extensionRegistry) {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionData parseFrom(m_2 data) {
         return PARSER.parseFrom(data);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionData parseFrom(m_2 data, d0 extensionRegistry) {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionData parseFrom(byte[] data) {
         return PARSER.parseFrom(data);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionData parseFrom(byte[] data, d0 extensionRegistry) {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      /**
       * Stream overloads go through o0.parseWithIOException, and these are the overloads that
       * declare IOException.
       */
      public static EntityExtensionDataOuterClass.EntityExtensionData parseFrom(InputStream input) throws IOException {
         return o0.parseWithIOException(PARSER, input);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionData parseFrom(InputStream input, d0 extensionRegistry) throws IOException {
         return o0.parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * The delimited variants pass the same PARSER to o0.parseDelimitedWithIOException instead.
       */
      public static EntityExtensionDataOuterClass.EntityExtensionData parseDelimitedFrom(InputStream input) throws IOException {
         return o0.parseDelimitedWithIOException(PARSER, input);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionData parseDelimitedFrom(InputStream input, d0 extensionRegistry) throws IOException {
         return o0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionData parseFrom(n_2 input) throws IOException {
         return o0.parseWithIOException(PARSER, input);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionData parseFrom(n_2 input, d0 extensionRegistry) throws IOException {
         return o0.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public EntityExtensionDataOuterClass.EntityExtensionData.Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Goes through DEFAULT_INSTANCE.toBuilder, which takes the short path and returns a fresh
       * Builder without merging anything.
       */
      public static EntityExtensionDataOuterClass.EntityExtensionData.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static EntityExtensionDataOuterClass.EntityExtensionData.Builder newBuilder(EntityExtensionDataOuterClass.EntityExtensionData prototype) {
         // Starts from an empty builder and merges the prototype into it, so the prototype's set
         // fields become the builder's starting state.
         return (EntityExtensionDataOuterClass.EntityExtensionData.Builder)DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * The identity check skips the merge for the default instance, since merging it would add
       * nothing; any other message is merged into a fresh Builder.
       */
      public EntityExtensionDataOuterClass.EntityExtensionData.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new EntityExtensionDataOuterClass.EntityExtensionData.Builder() : (EntityExtensionDataOuterClass.EntityExtensionData.Builder)(new EntityExtensionDataOuterClass.EntityExtensionData.Builder()).mergeFrom(this);
      }

      /**
       * Creates a builder attached to the given parent, using the parent constructor instead of
       * the no-arg one.
       */
      public EntityExtensionDataOuterClass.EntityExtensionData.Builder newBuilderForType(o0.c_2 parent) {
         EntityExtensionDataOuterClass.EntityExtensionData.Builder builder = new EntityExtensionDataOuterClass.EntityExtensionData.Builder(parent);
         return builder;
      }

      public static EntityExtensionDataOuterClass.EntityExtensionData getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static z1<EntityExtensionDataOuterClass.EntityExtensionData> parser() {
         return PARSER;
      }

      public z1<EntityExtensionDataOuterClass.EntityExtensionData> getParserForType() {
         return PARSER;
      }

      public EntityExtensionDataOuterClass.EntityExtensionData getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Returns the same default instance, typed as l1.
       */
      public l1 getDefaultInstanceForType_2() {
         return this.getDefaultInstanceForType();
      }

      /**
       * Uses the same bit layout as the message (1 header, 2 URI, 4 extension data); each nested
       * value lives either in its plain field or in its k2 field builder, never in both, as the
       * field-builder getters below enforce.
       */
      public static final class Builder extends o0.b_2 implements EntityExtensionDataOuterClass.EntityExtensionDataOrBuilder {
         private int bitField0_;
         private EntityExtensionDataOuterClass.EntityExtensionDataHeader header_;
         /**
          * Null until getHeaderFieldBuilder first runs; from then on header_ stays null and every
          * header accessor reads and writes through this object instead.
          */
         private k2<EntityExtensionDataOuterClass.EntityExtensionDataHeader, EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder, EntityExtensionDataOuterClass.EntityExtensionDataHeaderOrBuilder> headerBuilder_;
         /**
          * Like the message field, this holds either a String or an m_2, and the accessors convert
          * between the two forms on demand.
          */
         private Object entityUri_;
         private d.c.c.f_2 extensionData_;
         private k2<d.c.c.f_2, d.c.c.f_2.b_2, d.c.c.g_2> extensionDataBuilder_;

         public static final t.b_2 getDescriptor() {
            return EntityExtensionDataOuterClass.internal_static_spotify_extendedmetadata_proto_EntityExtensionData_descriptor;
         }

         public o0.f_2 internalGetFieldAccessorTable() {
            o0.f_2 table = EntityExtensionDataOuterClass.internal_static_spotify_extendedmetadata_proto_EntityExtensionData_fieldAccessorTable;
            table.d(EntityExtensionDataOuterClass.EntityExtensionData.class, EntityExtensionDataOuterClass.EntityExtensionData.Builder.class);
            return table;
         }

         /**
          * Sets the URI to the empty string so a fresh builder reads the same as the default
          * message.
          */
         private Builder() {
            this.entityUri_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(o0.c_2 parent) {
            super(parent);
            this.entityUri_ = "";
            this.maybeForceBuilderInitialization();
         }

         /**
          * Only when o0.alwaysUseFieldBuilders is set are both nested field builders created
          * eagerly; otherwise they stay null until first requested.
          */
         private void maybeForceBuilderInitialization() {
            if (o0.alwaysUseFieldBuilders) {
               this.getHeaderFieldBuilder();
               this.getExtensionDataFieldBuilder();
            }

         }

         /**
          * Resets through the superclass first, then resets each field and clears its bit; nested
          * values go back to null, or are cleared inside their field builder when one exists.
          */
         public EntityExtensionDataOuterClass.EntityExtensionData.Builder clear_3() {
            super.clear_4();
            if (this.headerBuilder_ == null) {
               this.header_ = null;
            } else {
               this.headerBuilder_.c();
            }

            // Masks -2, -3 and -5 clear bits 1, 2 and 4 in turn; starting from 7 the steps give 6,
            // 4 and then 0.
            this.bitField0_ &= -2;
            this.entityUri_ = "";
            this.bitField0_ &= -3;
            if (this.extensionDataBuilder_ == null) {
               this.extensionData_ = null;
            } else {
               this.extensionDataBuilder_.c();
            }

            this.bitField0_ &= -5;
            return this;
         }

         /**
          * These overloads exist for the different return types the supertypes declare, and all of
          * them route to clear_3.
          */
         public o0.b_2 clear_4() {
            return this.clear_3();
         }

         public i1.a clear() {
            return this.clear_3();
         }

         public l1.a clear_2() {
            return this.clear_3();
         }

         public t.b_2 getDescriptorForType() {
            return EntityExtensionDataOuterClass.internal_static_spotify_extendedmetadata_proto_EntityExtensionData_descriptor;
         }

         public EntityExtensionDataOuterClass.EntityExtensionData getDefaultInstanceForType() {
            return EntityExtensionDataOuterClass.EntityExtensionData.getDefaultInstance();
         }

         public l1 getDefaultInstanceForType_2() {
            return this.getDefaultInstanceForType();
         }

         /**
          * buildPartial runs first; if isInitialized() reports false, the exception from
          * newUninitializedMessageException is thrown and the built message is discarded.
          */
         public EntityExtensionDataOuterClass.EntityExtensionData build() {
            EntityExtensionDataOuterClass.EntityExtensionData result = this.buildPartial();
            if (!result.isInitialized()) {
               throw d.c.c.a.a_2.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies only set nested values into a new message and rebuilds its presence bits from
          * scratch, so bits on the message always reflect the builder's bits at this moment.
          */
         public EntityExtensionDataOuterClass.EntityExtensionData buildPartial() {
            EntityExtensionDataOuterClass.EntityExtensionData result = new EntityExtensionDataOuterClass.EntityExtensionData(this);
            int fromBitField0_ = this.bitField0_;
            int toBitField0_ = 0;
            if ((fromBitField0_ & 1) != 0) {
               // When a field builder exists, its b() supplies the header; otherwise the plain
               // header_ reference is handed over directly.
               if (this.headerBuilder_ == null) {
                  result.header_ = this.header_;
               } else {
                  result.header_ = this.headerBuilder_.b();
               }

               toBitField0_ |= 1;
            }

            // Only the presence bit is carried here; the URI value itself is copied just below
            // whether or not this bit is set.
            if ((fromBitField0_ & 2) != 0) {
               toBitField0_ |= 2;
            }

            // The URI is copied even when unset so the message keeps its default.
            result.entityUri_ = this.entityUri_;
            if ((fromBitField0_ & 4) != 0) {
               if (this.extensionDataBuilder_ == null) {
                  result.extensionData_ = this.extensionData_;
               } else {
                  result.extensionData_ = this.extensionDataBuilder_.b();
               }

               toBitField0_ |= 4;
            }

            // With header and extension data set but no URI, fromBitField0_ is 5, so toBitField0_
            // ends at 1 | 4 = 5 and hasEntityUri on the result returns false.
            result.bitField0_ = toBitField0_;
            // onBuilt is called after the result is fully populated, so it sees a finished
            // message.
            this.onBuilt();
            return result;
         }

         /**
          * The typed clone delegates to the superclass, and the other clone overloads below all
          * route here.
          */
         public EntityExtensionDataOuterClass.EntityExtensionData.Builder clone_4() {
            return (EntityExtensionDataOuterClass.EntityExtensionData.Builder)super.clone_4();
         }

         public i1.a clone() {
            return this.clone_4();
         }

         public d.c.c.b_2.a clone_2() {
            return this.clone_4();
         }

         public l1.a clone_3() {
            return this.clone_4();
         }

         /**
          * Reflective setters delegate to the superclass and only narrow the return type to this
          * Builder for chaining.
          */
         public EntityExtensionDataOuterClass.EntityExtensionData.Builder setField(t.g_2 field, Object value) {
            return (EntityExtensionDataOuterClass.EntityExtensionData.Builder)super.setField(field, value);
         }

         public EntityExtensionDataOuterClass.EntityExtensionData.Builder clearField(t.g_2 field) {
            return (EntityExtensionDataOuterClass.EntityExtensionData.Builder)super.clearField(field);
         }

         public EntityExtensionDataOuterClass.EntityExtensionData.Builder clearOneof_2(t.l_2 oneof) {
            return (EntityExtensionDataOuterClass.EntityExtensionData.Builder)super.clearOneof_2(oneof);
         }

         public i1.a clearOneof(t.l_2 oneof) {
            return this.clearOneof_2(oneof);
         }

         public EntityExtensionDataOuterClass.EntityExtensionData.Builder setRepeatedField_2(t.g_2 field, int index, Object value) {
            return (EntityExtensionDataOuterClass.EntityExtensionData.Builder)super.setRepeatedField_2(field, index, value);
         }

         public i1.a setRepeatedField(t.g_2 field, int index, Object value) {
            return this.setRepeatedField_2(field, index, value);
         }

         public EntityExtensionDataOuterClass.EntityExtensionData.Builder addRepeatedField(t.g_2 field, Object value) {
            return (EntityExtensionDataOuterClass.EntityExtensionData.Builder)super.addRepeatedField(field, value);
         }

         public boolean hasHeader() {
            return (this.bitField0_ & 1) != 0;
         }

         /**
          * Reads through the field builder's f() once one exists, because header_ is null from
          * that point on.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader getHeader() {
            if (this.headerBuilder_ == null) {
               return this.header_ == null ? EntityExtensionDataOuterClass.EntityExtensionDataHeader.getDefaultInstance() : this.header_;
            } else {
               return this.headerBuilder_.f();
            }
         }

         /**
          * Without a field builder a null value is rejected here with NullPointerException; with
          * one, the value goes to headerBuilder_.j.
          */
         public EntityExtensionDataOuterClass.EntityExtensionData.Builder setHeader(EntityExtensionDataOuterClass.EntityExtensionDataHeader value) {
            if (this.headerBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.header_ = value;
               this.onChanged();
            } else {
               this.headerBuilder_.j(value);
            }

            // The presence bit is set on both branches, so hasHeader becomes true after either
            // path.
            this.bitField0_ |= 1;
            return this;
         }

         /**
          * The given builder is built with build(), so an uninitialized header makes this call
          * throw before any state changes here.
          */
         public EntityExtensionDataOuterClass.EntityExtensionData.Builder setHeader(EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder builderForValue) {
            if (this.headerBuilder_ == null) {
               this.header_ = builderForValue.build();
               this.onChanged();
            } else {
               this.headerBuilder_.j(builderForValue.build());
            }

            this.bitField0_ |= 1;
            return this;
         }

         /**
          * Combines a header into the current one instead of replacing it, unless there is nothing
          * to combine with yet.
          */
         public EntityExtensionDataOuterClass.EntityExtensionData.Builder mergeHeader(EntityExtensionDataOuterClass.EntityExtensionDataHeader value) {
            if (this.headerBuilder_ == null) {
               // Merging only happens when a non-default header is already set; if the bit is
               // clear, header_ is null or it is the default instance, the incoming value simply
               // replaces it.
               if ((this.bitField0_ & 1) != 0 && this.header_ != null && this.header_ != EntityExtensionDataOuterClass.EntityExtensionDataHeader.getDefaultInstance()) {
                  // The existing header is copied into a new builder, the incoming header is
                  // merged on top, and buildPartial produces the new stored value.
                  this.header_ = ((EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder)EntityExtensionDataOuterClass.EntityExtensionDataHeader.newBuilder(this.header_).mergeFrom(value)).buildPartial();
               } else {
                  this.header_ = value;
               }

               this.onChanged();
            } else {
               // With a field builder active, merging is left to headerBuilder_.h.
               this.headerBuilder_.h(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         /**
          * Clears the value and bit 1; once a field builder exists, that builder is kept and
          * cleared through c() rather than discarded.
          */
         public EntityExtensionDataOuterClass.EntityExtensionData.Builder clearHeader() {
            if (this.headerBuilder_ == null) {
               this.header_ = null;
               this.onChanged();
            } else {
               this.headerBuilder_.c();
            }

            this.bitField0_ &= -2;
            return this;
         }

         /**
          * Sets the presence bit before handing out a header builder, so hasHeader turns true even
          * if the caller never modifies what it receives.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder getHeaderBuilder() {
            this.bitField0_ |= 1;
            this.onChanged();
            // Forces the field builder into existence, which moves any current header out of
            // header_.
            return (EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder)this.getHeaderFieldBuilder().e();
         }

         public EntityExtensionDataOuterClass.EntityExtensionDataHeaderOrBuilder getHeaderOrBuilder() {
            if (this.headerBuilder_ != null) {
               return this.headerBuilder_.g();
            } else {
               return this.header_ == null ? EntityExtensionDataOuterClass.EntityExtensionDataHeader.getDefaultInstance() : this.header_;
            }
         }

         /**
          * Lazily creates the field builder seeded with the current header (or the default), this
          * builder's parent for children and its clean state.
          */
         private k2<EntityExtensionDataOuterClass.EntityExtensionDataHeader, EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder, EntityExtensionDataOuterClass.EntityExtensionDataHeaderOrBuilder> getHeaderFieldBuilder() {
            if (this.headerBuilder_ == null) {
               this.headerBuilder_ = new k2<>(this.getHeader(), this.getParentForChildren(), this.isClean());
               // header_ is cleared after the hand-over so the value lives in exactly one place,
               // and every later accessor checks headerBuilder_ first.
               this.header_ = null;
            }

            return this.headerBuilder_;
         }

         public boolean hasEntityUri() {
            return (this.bitField0_ & 2) != 0;
         }

         /**
          * Same conversion as the message getter: an m_2 is converted with F() and replaces the
          * stored value only when q() is true.
          */
         public String getEntityUri() {
            Object value = this.entityUri_;
            if (!(value instanceof String)) {
               m_2 bytes = (m_2)value;
               String text = bytes.F();
               if (bytes.q()) {
                  this.entityUri_ = text;
               }

               return text;
            } else {
               return (String)value;
            }
         }

         /**
          * Converts a stored String with m_2.l and keeps the m_2, so repeated byte reads return
          * the same object.
          */
         public m_2 getEntityUriBytes() {
            Object value = this.entityUri_;
            if (value instanceof String) {
               m_2 bytes = m_2.l((String)value);
               this.entityUri_ = bytes;
               return bytes;
            } else {
               return (m_2)value;
            }
         }

         /**
          * Null is rejected before the presence bit is touched, so a failed call leaves the
          * builder unchanged.
          */
         public EntityExtensionDataOuterClass.EntityExtensionData.Builder setEntityUri(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.entityUri_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * Resets the value from the default instance's URI, which is the empty string set in its
          * constructor, and clears bit 2 (mask -3).
          */
         public EntityExtensionDataOuterClass.EntityExtensionData.Builder clearEntityUri() {
            this.bitField0_ &= -3;
            this.entityUri_ = EntityExtensionDataOuterClass.EntityExtensionData.getDefaultInstance().getEntityUri();
            this.onChanged();
            return this;
         }

         /**
          * The m_2 is stored as given and only converted to a String when getEntityUri is called
          * later; a null value is rejected with NullPointerException.
          */
         public EntityExtensionDataOuterClass.EntityExtensionData.Builder setEntityUriBytes(m_2 value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.entityUri_ = value;
               this.onChanged();
               return this;
            }
         }

         public boolean hasExtensionData() {
            return (this.bitField0_ & 4) != 0;
         }

         /**
          * Mirrors getHeader: reads through the field builder's f() once one exists, and otherwise
          * substitutes d.c.c.f_2.e() for null.
          */
         public d.c.c.f_2 getExtensionData() {
            if (this.extensionDataBuilder_ == null) {
               return this.extensionData_ == null ? d.c.c.f_2.e() : this.extensionData_;
            } else {
               return this.extensionDataBuilder_.f();
            }
         }

         /**
          * As with setHeader, the null check applies only while no field builder exists; bit 4 is
          * set on both paths.
          */
         public EntityExtensionDataOuterClass.EntityExtensionData.Builder setExtensionData(d.c.c.f_2 value) {
            if (this.extensionDataBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.extensionData_ = value;
               this.onChanged();
            } else {
               this.extensionDataBuilder_.j(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         /**
          * Builds the given builder with build() and stores that result, either directly or
          * through extensionDataBuilder_.j.
          */
         public EntityExtensionDataOuterClass.EntityExtensionData.Builder setExtensionData(d.c.c.f_2.b_2 builderForValue) {
            if (this.extensionDataBuilder_ == null) {
               this.extensionData_ = builderForValue.build();
               this.onChanged();
            } else {
               this.extensionDataBuilder_.j(builderForValue.build());
            }

            this.bitField0_ |= 4;
            return this;
         }

         /**
          * Merges into the existing extension data when there is one, otherwise replaces it, and
          * in either case sets bit 4.
          */
         public EntityExtensionDataOuterClass.EntityExtensionData.Builder mergeExtensionData(d.c.c.f_2 value) {
            if (this.extensionDataBuilder_ == null) {
               // Merging needs bit 4 set, a non-null value and a value that is not the shared
               // d.c.c.f_2.e() instance; failing any of these, the incoming value is stored as is.
               if ((this.bitField0_ & 4) != 0 && this.extensionData_ != null && this.extensionData_ != d.c.c.f_2.e()) {
                  // The current value seeds a new builder from f_2.i, the incoming value is merged
                  // in with u, and buildPartial yields the stored result.
                  d.c.c.f_2.b_2 merged = d.c.c.f_2.i(this.extensionData_);
                  merged.u(value);
                  this.extensionData_ = merged.buildPartial();
               } else {
                  this.extensionData_ = value;
               }

               this.onChanged();
            } else {
               this.extensionDataBuilder_.h(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         /**
          * Clears bit 4 with mask -5; a field builder, once created, is cleared through c() and
          * kept.
          */
         public EntityExtensionDataOuterClass.EntityExtensionData.Builder clearExtensionData() {
            if (this.extensionDataBuilder_ == null) {
               this.extensionData_ = null;
               this.onChanged();
            } else {
               this.extensionDataBuilder_.c();
            }

            this.bitField0_ &= -5;
            return this;
         }

         /**
          * Like getHeaderBuilder, this marks the field present before returning, and moves the
          * current value into the field builder.
          */
         public d.c.c.f_2.b_2 getExtensionDataBuilder() {
            this.bitField0_ |= 4;
            this.onChanged();
            return (d.c.c.f_2.b_2)this.getExtensionDataFieldBuilder().e();
         }

         /**
          * Returns the field builder's g() view when one exists, otherwise the stored value or
          * d.c.c.f_2.e() when null.
          */
         public d.c.c.g_2 getExtensionDataOrBuilder() {
            if (this.extensionDataBuilder_ != null) {
               return this.extensionDataBuilder_.g();
            } else {
               return this.extensionData_ == null ? d.c.c.f_2.e() : this.extensionData_;
            }
         }

         /**
          * Creates the field builder from the current value, then nulls extensionData_ so the
          * value is held only by extensionDataBuilder_.
          */
         private k2<d.c.c.f_2, d.c.c.f_2.b_2, d.c.c.g_2> getExtensionDataFieldBuilder() {
            if (this.extensionDataBuilder_ == null) {
               this.extensionDataBuilder_ = new k2<>(this.getExtensionData(), this.getParentForChildren(), this.isClean());
               this.extensionData_ = null;
            }

            return this.extensionDataBuilder_;
         }

         /**
          * Unknown-field handling is inherited; these overrides only narrow the return type.
          */
         public final EntityExtensionDataOuterClass.EntityExtensionData.Builder setUnknownFields(t2 unknownFields) {
            return (EntityExtensionDataOuterClass.EntityExtensionData.Builder)super.setUnknownFields(unknownFields);
         }

         public final EntityExtensionDataOuterClass.EntityExtensionData.Builder mergeUnknownFields_2(t2 unknownFields) {
            return (EntityExtensionDataOuterClass.EntityExtensionData.Builder)super.mergeUnknownFields_2(unknownFields);
         }

         public i1.a mergeUnknownFields(t2 unknownFields) {
            return this.mergeUnknownFields_2(unknownFields);
         }
      }
   }

   /**
    * Implemented by both the message and its Builder, so code that only reads fields can accept
    * either one.
    */
   public interface EntityExtensionDataOrBuilder extends o1 {
      boolean hasHeader();

      EntityExtensionDataOuterClass.EntityExtensionDataHeader getHeader();

      EntityExtensionDataOuterClass.EntityExtensionDataHeaderOrBuilder getHeaderOrBuilder();

      boolean hasEntityUri();

      String getEntityUri();

      m_2 getEntityUriBytes();

      boolean hasExtensionData();

      d.c.c.f_2 getExtensionData();

      d.c.c.g_2 getExtensionDataOrBuilder();

      /**
       * The remaining methods expose reflective and validation access whose behavior comes from
       * the shared base classes.
       */
      List<String> findInitializationErrors();

      Map<t.g_2, Object> getAllFields();

      i1 getDefaultInstanceForType();

      l1 getDefaultInstanceForType_2();

      t.b_2 getDescriptorForType();

      Object getField(t.g_2 field);

      String getInitializationErrorString();

      t.g_2 getOneofFieldDescriptor(t.l_2 oneof);

      Object getRepeatedField(t.g_2 field, int index);

      int getRepeatedFieldCount(t.g_2 field);

      t2 getUnknownFields();

      boolean hasField(t.g_2 field);

      boolean hasOneof(t.l_2 oneof);

      boolean isInitialized();
   }

   /**
    * Holds five scalar and string fields with per-field presence bits; unset fields read as 0, 0L
    * or the empty string.
    */
   public static final class EntityExtensionDataHeader extends o0 implements EntityExtensionDataHeaderOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Presence bits: 1 status code, 2 etag, 4 locale, 8 cache TTL, 16 offline TTL; a header with
       * the status code and cache TTL set holds 1 + 8 = 9.
       */
      private int bitField0_;
      public static final int STATUS_CODE_FIELD_NUMBER = 1;
      /**
       * Stays 0 unless bit 1 was set in the builder, since buildPartial copies it only in that
       * case.
       */
      private int statusCode_;
      public static final int ETAG_FIELD_NUMBER = 2;
      /**
       * String-or-m_2 holder rewritten by the getters, volatile for the same reason as entityUri_;
       * locale_ below behaves the same way.
       */
      private volatile Object etag_;
      public static final int LOCALE_FIELD_NUMBER = 3;
      private volatile Object locale_;
      public static final int CACHE_TTL_IN_SECONDS_FIELD_NUMBER = 4;
      /**
       * Both TTL fields are stored as raw long second counts; no unit conversion or range check
       * happens in this class.
       */
      private long cacheTtlInSeconds_;
      public static final int OFFLINE_TTL_IN_SECONDS_FIELD_NUMBER = 5;
      private long offlineTtlInSeconds_;
      /**
       * Declared here but assigned in the static block below, before PARSER, because newBuilder
       * and toBuilder read it.
       */
      private static final EntityExtensionDataOuterClass.EntityExtensionDataHeader DEFAULT_INSTANCE;
      @Deprecated
      public static final z1<EntityExtensionDataOuterClass.EntityExtensionDataHeader> PARSER;

      /**
       * Used only by buildPartial; etag_ and locale_ stay null here until buildPartial assigns
       * them.
       */
      private EntityExtensionDataHeader(o0.b_2<?> builder) {
         super(builder);
      }

      /**
       * Sets both strings to "" so the default instance and newInstance results read empty strings
       * instead of failing on null.
       */
      private EntityExtensionDataHeader() {
         this.etag_ = "";
         this.locale_ = "";
      }

      public Object newInstance(o0.g_2 unused) {
         return new EntityExtensionDataOuterClass.EntityExtensionDataHeader();
      }

      public final t2 getUnknownFields() {
         return this.unknownFields;
      }

      public static final t.b_2 getDescriptor() {
         return EntityExtensionDataOuterClass.internal_static_spotify_extendedmetadata_proto_EntityExtensionDataHeader_descriptor;
      }

      public o0.f_2 internalGetFieldAccessorTable() {
         o0.f_2 table = EntityExtensionDataOuterClass.internal_static_spotify_extendedmetadata_proto_EntityExtensionDataHeader_fieldAccessorTable;
         table.d(EntityExtensionDataOuterClass.EntityExtensionDataHeader.class, EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder.class);
         return table;
      }

      public boolean hasStatusCode() {
         return (this.bitField0_ & 1) != 0;
      }

      /**
       * Returns 0 when unset; only hasStatusCode can tell an explicit 0 apart from an absent
       * value.
       */
      public int getStatusCode() {
         return this.statusCode_;
      }

      public boolean hasEtag() {
         return (this.bitField0_ & 2) != 0;
      }

      /**
       * A String is returned as is; an m_2 is converted with F() and cached back only when q() is
       * true.
       */
      public String getEtag() {
         Object value = this.etag_;
         if (value instanceof String) {
            return (String)value;
         } else {
            m_2 bytes = (m_2)value;
            String text = bytes.F();
            if (bytes.q()) {
               this.etag_ = text;
            }

            return text;
         }
      }

      /**
       * Converting to m_2 replaces the stored String, so the field may alternate between forms as
       * the two getters are called.
       */
      public m_2 getEtagBytes() {
         Object value = this.etag_;
         if (value instanceof String) {
            m_2 bytes = m_2.l((String)value);
            this.etag_ = bytes;
            return bytes;
         } else {
            return (m_2)value;
         }
      }

      public boolean hasLocale() {
         return (this.bitField0_ & 4) != 0;
      }

      /**
       * Same caching rule as getEtag, applied to locale_.
       */
      public String getLocale() {
         Object value = this.locale_;
         if (value instanceof String) {
            return (String)value;
         } else {
            m_2 bytes = (m_2)value;
            String text = bytes.F();
            if (bytes.q()) {
               this.locale_ = text;
            }

            return text;
         }
      }

      public m_2 getLocaleBytes() {
         Object value = this.locale_;
         if (value instanceof String) {
            m_2 bytes = m_2.l((String)value);
            this.locale_ = bytes;
            return bytes;
         } else {
            return (m_2)value;
         }
      }

      public boolean hasCacheTtlInSeconds() {
         return (this.bitField0_ & 8) != 0;
      }

      /**
       * Returns the stored seconds unchanged, 0 when bit 8 is clear; getOfflineTtlInSeconds below
       * works the same with bit 16.
       */
      public long getCacheTtlInSeconds() {
         return this.cacheTtlInSeconds_;
      }

      public boolean hasOfflineTtlInSeconds() {
         return (this.bitField0_ & 16) != 0;
      }

      public long getOfflineTtlInSeconds() {
         return this.offlineTtlInSeconds_;
      }

      /**
       * Every parseFrom overload for the header delegates to PARSER, defined in the static block
       * below.
       */
      public static EntityExtensionDataOuterClass.EntityExtensionDataHeader parseFrom(ByteBuffer data) {
         return PARSER.parseFrom(data);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionDataHeader parseFrom(ByteBuffer data, d0 extensionRegistry) {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionDataHeader parseFrom(m_2 data) {
         return PARSER.parseFrom(data);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionDataHeader parseFrom(m_2 data, d0 extensionRegistry) {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionDataHeader parseFrom(byte[] data) {
         return PARSER.parseFrom(data);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionDataHeader parseFrom(byte[] data, d0 extensionRegistry) {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionDataHeader parseFrom(InputStream input) throws IOException {
         return o0.parseWithIOException(PARSER, input);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionDataHeader parseFrom(InputStream input, d0 extensionRegistry) throws IOException {
         return o0.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionDataHeader parseDelimitedFrom(InputStream input) throws IOException {
         return o0.parseDelimitedWithIOException(PARSER, input);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionDataHeader parseDelimitedFrom(InputStream input, d0 extensionRegistry) throws IOException {
         return o0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionDataHeader parseFrom(n_2 input) throws IOException {
         return o0.parseWithIOException(PARSER, input);
      }

      public static EntityExtensionDataOuterClass.EntityExtensionDataHeader parseFrom(n_2 input, d0 extensionRegistry) throws IOException {
         return o0.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Returns a fresh builder, because toBuilder skips merging when called on DEFAULT_INSTANCE.
       */
      public static EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder newBuilder(EntityExtensionDataOuterClass.EntityExtensionDataHeader prototype) {
         return (EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder)DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * A non-default header is merged into a fresh Builder, so the copy starts with that header's
       * set fields and bits.
       */
      public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder() : (EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder)(new EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder()).mergeFrom(this);
      }

      public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder newBuilderForType(o0.c_2 parent) {
         EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder builder = new EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder(parent);
         return builder;
      }

      public static EntityExtensionDataOuterClass.EntityExtensionDataHeader getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static z1<EntityExtensionDataOuterClass.EntityExtensionDataHeader> parser() {
         return PARSER;
      }

      public z1<EntityExtensionDataOuterClass.EntityExtensionDataHeader> getParserForType() {
         return PARSER;
      }

      public EntityExtensionDataOuterClass.EntityExtensionDataHeader getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public l1 getDefaultInstanceForType_2() {
         return this.getDefaultInstanceForType();
      }

      static {
         // Assigned before PARSER in this block because parsePartialFrom starts from newBuilder,
         // which reads DEFAULT_INSTANCE.
         DEFAULT_INSTANCE = new EntityExtensionDataOuterClass.EntityExtensionDataHeader();
         PARSER = new d.c.c.c_2<EntityExtensionDataOuterClass.EntityExtensionDataHeader>() {
            // Follows the same steps as the entity parser: merge via mergeFrom_13, return
            // buildPartial, and attach the partial header to any parse exception.
            public EntityExtensionDataOuterClass.EntityExtensionDataHeader parsePartialFrom(n_2 input, d0 extensionRegistry) {
               try {
                  EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder builder = EntityExtensionDataOuterClass.EntityExtensionDataHeader.newBuilder();

                  try {
                     if (false) {
                        throw (r0)null;
                     }

                     builder.mergeFrom_13(input, extensionRegistry);
                  } catch (r0 e) {
                     // The partial header is built and attached to the exception, so fields
                     // decoded before the failure remain available.
                     e.k(builder.buildPartial());
                     throw e;
                  } catch (IOException e) {
                     // A plain IOException becomes an r0 with the same message text plus the
                     // partial header.
                     r0 wrapped = new r0(e.getMessage());
                     wrapped.k(builder.buildPartial());
                     throw wrapped;
                  }

                  return builder.buildPartial();
               } catch (Throwable thrown) {
                  // Exceptions leave through rethrow, which throws the original object unchanged.
                  throw rethrow(thrown);
               }
            }

            // Rethrows checked exceptions, which parsePartialFrom does not declare.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
               throw (T)thrown;
            }
         };
      }

      /**
       * Mirrors the message's bit layout; setters set a bit, clear methods unset it and restore
       * the default, and buildPartial copies both to a new header.
       */
      public static final class Builder extends o0.b_2 implements EntityExtensionDataOuterClass.EntityExtensionDataHeaderOrBuilder {
         private int bitField0_;
         private int statusCode_;
         private Object etag_;
         private Object locale_;
         private long cacheTtlInSeconds_;
         private long offlineTtlInSeconds_;

         public static final t.b_2 getDescriptor() {
            return EntityExtensionDataOuterClass.internal_static_spotify_extendedmetadata_proto_EntityExtensionDataHeader_descriptor;
         }

         public o0.f_2 internalGetFieldAccessorTable() {
            o0.f_2 table = EntityExtensionDataOuterClass.internal_static_spotify_extendedmetadata_proto_EntityExtensionDataHeader_fieldAccessorTable;
            table.d(EntityExtensionDataOuterClass.EntityExtensionDataHeader.class, EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder.class);
            return table;
         }

         /**
          * Starts both strings as "" so a fresh builder matches the default header.
          */
         private Builder() {
            this.etag_ = "";
            this.locale_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(o0.c_2 parent) {
            super(parent);
            this.etag_ = "";
            this.locale_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (o0.alwaysUseFieldBuilders) {
            }

         }

         /**
          * Resets every field to 0, 0L or "" and clears bits 1, 2, 4, 8 and 16 in turn with masks
          * -2, -3, -5, -9 and -17; starting from 31 the value falls to 0.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder clear_3() {
            super.clear_4();
            this.statusCode_ = 0;
            this.bitField0_ &= -2;
            this.etag_ = "";
            this.bitField0_ &= -3;
            this.locale_ = "";
            this.bitField0_ &= -5;
            this.cacheTtlInSeconds_ = 0L;
            this.bitField0_ &= -9;
            this.offlineTtlInSeconds_ = 0L;
            this.bitField0_ &= -17;
            return this;
         }

         /**
          * Overloads with other supertype return types all end in clear_3.
          */
         public o0.b_2 clear_4() {
            return this.clear_3();
         }

         public i1.a clear() {
            return this.clear_3();
         }

         public l1.a clear_2() {
            return this.clear_3();
         }

         public t.b_2 getDescriptorForType() {
            return EntityExtensionDataOuterClass.internal_static_spotify_extendedmetadata_proto_EntityExtensionDataHeader_descriptor;
         }

         public EntityExtensionDataOuterClass.EntityExtensionDataHeader getDefaultInstanceForType() {
            return EntityExtensionDataOuterClass.EntityExtensionDataHeader.getDefaultInstance();
         }

         public l1 getDefaultInstanceForType_2() {
            return this.getDefaultInstanceForType();
         }

         /**
          * Throws the exception from newUninitializedMessageException when isInitialized() reports
          * false; otherwise it returns the buildPartial result.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader build() {
            EntityExtensionDataOuterClass.EntityExtensionDataHeader result = this.buildPartial();
            if (!result.isInitialized()) {
               throw d.c.c.a.a_2.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Numeric fields are copied only when their bit is set, while both strings are always
          * copied; presence bits are rebuilt from scratch.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader buildPartial() {
            EntityExtensionDataOuterClass.EntityExtensionDataHeader result = new EntityExtensionDataOuterClass.EntityExtensionDataHeader(this);
            int fromBitField0_ = this.bitField0_;
            int toBitField0_ = 0;
            if ((fromBitField0_ & 1) != 0) {
               result.statusCode_ = this.statusCode_;
               toBitField0_ |= 1;
            }

            if ((fromBitField0_ & 2) != 0) {
               toBitField0_ |= 2;
            }

            // Copied whether or not bit 2 is set, because the builder-based constructor leaves
            // etag_ null and getEtag would fail on it.
            result.etag_ = this.etag_;
            if ((fromBitField0_ & 4) != 0) {
               toBitField0_ |= 4;
            }

            // Locale is copied unconditionally for the same reason as the etag.
            result.locale_ = this.locale_;
            // An unset cache TTL is not copied, so the result keeps 0 even if the builder's field
            // held another value.
            if ((fromBitField0_ & 8) != 0) {
               result.cacheTtlInSeconds_ = this.cacheTtlInSeconds_;
               toBitField0_ |= 8;
            }

            if ((fromBitField0_ & 16) != 0) {
               result.offlineTtlInSeconds_ = this.offlineTtlInSeconds_;
               toBitField0_ |= 16;
            }

            // With bits 1 and 8 set, fromBitField0_ is 9 and toBitField0_ ends at 9, so only
            // hasStatusCode and hasCacheTtlInSeconds report true.
            result.bitField0_ = toBitField0_;
            this.onBuilt();
            return result;
         }

         /**
          * Typed clone delegates to the superclass; the other clone overloads route through it.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder clone_4() {
            return (EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder)super.clone_4();
         }

         public i1.a clone() {
            return this.clone_4();
         }

         public d.c.c.b_2.a clone_2() {
            return this.clone_4();
         }

         public l1.a clone_3() {
            return this.clone_4();
         }

         /**
          * Reflective mutators only delegate and narrow the return type for chaining.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder setField(t.g_2 field, Object value) {
            return (EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder)super.setField(field, value);
         }

         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder clearField(t.g_2 field) {
            return (EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder)super.clearField(field);
         }

         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder clearOneof_2(t.l_2 oneof) {
            return (EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder)super.clearOneof_2(oneof);
         }

         public i1.a clearOneof(t.l_2 oneof) {
            return this.clearOneof_2(oneof);
         }

         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder setRepeatedField_2(t.g_2 field, int index, Object value) {
            return (EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder)super.setRepeatedField_2(field, index, value);
         }

         public i1.a setRepeatedField(t.g_2 field, int index, Object value) {
            return this.setRepeatedField_2(field, index, value);
         }

         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder addRepeatedField(t.g_2 field, Object value) {
            return (EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder)super.addRepeatedField(field, value);
         }

         public boolean hasStatusCode() {
            return (this.bitField0_ & 1) != 0;
         }

         public int getStatusCode() {
            return this.statusCode_;
         }

         /**
          * Any int is accepted, including 0 and negatives; the bit is set first so hasStatusCode
          * is true even for 0.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder setStatusCode(int value) {
            this.bitField0_ |= 1;
            this.statusCode_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Clears bit 1 with mask -2 and resets the value to 0.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder clearStatusCode() {
            this.bitField0_ &= -2;
            this.statusCode_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasEtag() {
            return (this.bitField0_ & 2) != 0;
         }

         /**
          * Same String/m_2 conversion as the message getter, with caching only when q() is true.
          */
         public String getEtag() {
            Object value = this.etag_;
            if (!(value instanceof String)) {
               m_2 bytes = (m_2)value;
               String text = bytes.F();
               if (bytes.q()) {
                  this.etag_ = text;
               }

               return text;
            } else {
               return (String)value;
            }
         }

         /**
          * Stores the m_2 produced by m_2.l in place of the String.
          */
         public m_2 getEtagBytes() {
            Object value = this.etag_;
            if (value instanceof String) {
               m_2 bytes = m_2.l((String)value);
               this.etag_ = bytes;
               return bytes;
            } else {
               return (m_2)value;
            }
         }

         /**
          * Null is rejected before bit 2 changes; any other String, including "", marks the etag
          * present.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder setEtag(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.etag_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * Takes the default header's etag, which is the empty string, and clears bit 2 with mask
          * -3.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder clearEtag() {
            this.bitField0_ &= -3;
            this.etag_ = EntityExtensionDataOuterClass.EntityExtensionDataHeader.getDefaultInstance().getEtag();
            this.onChanged();
            return this;
         }

         /**
          * Stores the m_2 unconverted; getEtag converts it on first read.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder setEtagBytes(m_2 value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.etag_ = value;
               this.onChanged();
               return this;
            }
         }

         public boolean hasLocale() {
            return (this.bitField0_ & 4) != 0;
         }

         /**
          * Identical conversion logic applied to locale_.
          */
         public String getLocale() {
            Object value = this.locale_;
            if (!(value instanceof String)) {
               m_2 bytes = (m_2)value;
               String text = bytes.F();
               if (bytes.q()) {
                  this.locale_ = text;
               }

               return text;
            } else {
               return (String)value;
            }
         }

         /**
          * Same m_2.l conversion and replacement as getEtagBytes.
          */
         public m_2 getLocaleBytes() {
            Object value = this.locale_;
            if (value instanceof String) {
               m_2 bytes = m_2.l((String)value);
               this.locale_ = bytes;
               return bytes;
            } else {
               return (m_2)value;
            }
         }

         /**
          * Null is rejected; otherwise bit 4 is set and the String stored.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder setLocale(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.locale_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * Restores the default header's empty locale and clears bit 4 with mask -5.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder clearLocale() {
            this.bitField0_ &= -5;
            this.locale_ = EntityExtensionDataOuterClass.EntityExtensionDataHeader.getDefaultInstance().getLocale();
            this.onChanged();
            return this;
         }

         /**
          * Stores the m_2 as given after the null check and sets bit 4.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder setLocaleBytes(m_2 value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.locale_ = value;
               this.onChanged();
               return this;
            }
         }

         public boolean hasCacheTtlInSeconds() {
            return (this.bitField0_ & 8) != 0;
         }

         public long getCacheTtlInSeconds() {
            return this.cacheTtlInSeconds_;
         }

         /**
          * Any long is accepted, including 0 or negatives, with no check on the seconds value.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder setCacheTtlInSeconds(long value) {
            this.bitField0_ |= 8;
            this.cacheTtlInSeconds_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Clears bit 8 with mask -9 and resets the value to 0.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder clearCacheTtlInSeconds() {
            this.bitField0_ &= -9;
            this.cacheTtlInSeconds_ = 0L;
            this.onChanged();
            return this;
         }

         public boolean hasOfflineTtlInSeconds() {
            return (this.bitField0_ & 16) != 0;
         }

         public long getOfflineTtlInSeconds() {
            return this.offlineTtlInSeconds_;
         }

         /**
          * Stores any long and sets bit 16; offline and cache TTLs are independent of each other.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder setOfflineTtlInSeconds(long value) {
            this.bitField0_ |= 16;
            this.offlineTtlInSeconds_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Clears bit 16 with mask -17, so a builder holding 24 (both TTL bits) drops to 8.
          */
         public EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder clearOfflineTtlInSeconds() {
            this.bitField0_ &= -17;
            this.offlineTtlInSeconds_ = 0L;
            this.onChanged();
            return this;
         }

         /**
          * Unknown-field handling is inherited; the override only narrows the return type.
          */
         public final EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder setUnknownFields(t2 unknownFields) {
            return (EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder)super.setUnknownFields(unknownFields);
         }

         public final EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder mergeUnknownFields_2(t2 unknownFields) {
            return (EntityExtensionDataOuterClass.EntityExtensionDataHeader.Builder)super.mergeUnknownFields_2(unknownFields);
         }

         public i1.a mergeUnknownFields(t2 unknownFields) {
            return this.mergeUnknownFields_2(unknownFields);
         }
      }
   }

   /**
    * Shared read view of the header, implemented by both the header message and its Builder.
    */
   public interface EntityExtensionDataHeaderOrBuilder extends o1 {
      boolean hasStatusCode();

      int getStatusCode();

      boolean hasEtag();

      String getEtag();

      m_2 getEtagBytes();

      boolean hasLocale();

      String getLocale();

      m_2 getLocaleBytes();

      boolean hasCacheTtlInSeconds();

      long getCacheTtlInSeconds();

      boolean hasOfflineTtlInSeconds();

      long getOfflineTtlInSeconds();

      List<String> findInitializationErrors();

      Map<t.g_2, Object> getAllFields();

      i1 getDefaultInstanceForType();

      l1 getDefaultInstanceForType_2();

      t.b_2 getDescriptorForType();

      Object getField(t.g_2 field);

      String getInitializationErrorString();

      t.g_2 getOneofFieldDescriptor(t.l_2 oneof);

      Object getRepeatedField(t.g_2 field, int index);

      int getRepeatedFieldCount(t.g_2 field);

      t2 getUnknownFields();

      boolean hasField(t.g_2 field);

      boolean hasOneof(t.l_2 oneof);

      boolean isInitialized();
   }
}
