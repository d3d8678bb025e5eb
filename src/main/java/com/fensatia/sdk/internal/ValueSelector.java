/*
 * Merge rules where the other side wins once it is set: scalar, string and ByteString merges
 * return otherValue when otherSet and thisValue otherwise, and never read thisSet. Lists are
 * concatenated and nested messages are merged through a builder. The class has no fields, so the
 * one INSTANCE can serve every caller.
 */
package com.fensatia.sdk.internal;

public final class ValueSelector implements ValueMerger {
   public static final ValueSelector INSTANCE = new ValueSelector();

   @Override
   public final void mergeFlag(boolean flag) {
   }

   /**
    * Argument order differs between methods: here values come before flags, while mergeLong,
    * mergeBoolean and mergeMessage take each flag before its value.
    */
   @Override
   public final int mergeInt(int thisValue, int otherValue, boolean thisSet, boolean otherSet) {
      int result;
      if (otherSet) {
         result = otherValue;
      } else {
         result = thisValue;
      }

      return result;
   }

   @Override
   public final long mergeLong(boolean thisSet, long thisValue, boolean otherSet, long otherValue) {
      if (otherSet) {
         thisValue = otherValue;
      }

      return thisValue;
   }

   @Override
   public final String mergeString(String thisValue, String otherValue, boolean thisSet, boolean otherSet) {
      if (otherSet) {
         thisValue = otherValue;
      }

      return thisValue;
   }

   @Override
   public final boolean mergeBoolean(boolean thisSet, boolean thisValue, boolean otherSet, boolean otherValue) {
      boolean result;
      if (otherSet) {
         result = otherValue;
      } else {
         result = thisValue;
      }

      return result;
   }

   @Override
   public final CompactList mergeList(CompactList target, CompactList source) {
      // With 2 target and 3 source items, source is appended to target, or to findItem(5) if
      // target is immutable. An empty target returns source itself, and an empty source returns
      // target.
      int targetSize = target.size();
      int sourceSize = source.size();
      if (targetSize > 0 && sourceSize > 0) {
         CompactList merged = target;
         if (!target.isMutable()) {
            merged = target.findItem(sourceSize + targetSize);
         }

         merged.addAll(source);
         target = merged;
      }

      if (targetSize > 0) {
         return target;
      } else {
         return source;
      }
   }

   @Override
   public final Object mergeObject(Object thisValue, Object otherValue, boolean otherSet) {
      // otherSet is ignored: otherValue is returned even when it is unset.
      return otherValue;
   }

   @Override
   public final ProtoMessage mergeElement(ProtoMessage target, Message2 source) {
      ProtoMessage result;
      // Merges only when both are present; otherwise returns whichever is non-null, or null when
      // both are.
      if (target != null && source != null) {
         MessageBuilder builder = target.toBuilder();
         // source must be an instance of the builder's source class, or IllegalArgumentException
         // is thrown.
         if (!builder.source.getClass().isInstance(source)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
         }

         builder.getClass();
         builder.ensureMutable();
         builder.working.mergeFrom(source);
         result = builder.checkIsInitialized();
      } else {
         result = target;
         if (target == null) {
            result = source;
         }
      }

      return result;
   }

   @Override
   public final ByteString mergeMessage(boolean thisSet, ByteString thisValue, boolean otherSet, ByteString otherValue) {
      if (otherSet) {
         thisValue = otherValue;
      }

      return thisValue;
   }
}
