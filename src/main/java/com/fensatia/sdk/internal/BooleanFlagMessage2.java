/*
 * Message class with one boolean field, read and written in protobuf wire form through ProtoWriter
 * and CodedInputReader. One shared immutable DEFAULT_INSTANCE is built when the class loads.
 * dynamicMethod answers the runtime's requests for new instances, the default instance, a builder
 * context, merging, parsing and the parser. The encoded size is computed once in getId and cached
 * in memoizedSerializedSize, and writeTo must agree with it: both emit nothing when flag is false.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class BooleanFlagMessage2 extends Message2 implements FlagMessageOrBuilder {
   public boolean flag;
   public static final BooleanFlagMessage2 DEFAULT_INSTANCE;
   public static volatile MessageParserFactory parser;
   public static int stateIndex = 1;
   public static int stateIndexTwo = 0;

   /**
    * Returns the parser belonging to the default instance, not the instance itself.
    */
   public static MessageParser getDefaultInstance() {
      stateIndexTwo = (stateIndex + 5) % 128;
      MessageParser parserInstance = DEFAULT_INSTANCE.getParserForType();
      stateIndex = (stateIndexTwo + 99) % 128;
      return parserInstance;
   }

   @Override
   public final void writeTo(ProtoWriter writer) {
      int current = stateIndex;
      stateIndexTwo = (current + 105) % 128;
      int next = current + 105;
      if (next % 128 % 2 != 0) {
         boolean value = this.flag;
         int crash = 66 / 0;
         if (!value) {
            return;
         }
      } else if (!this.flag) {
         return;
      }

      writer.writeBool(this.flag);
      stateIndex = (stateIndexTwo + 71) % 128;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object first, Object second) {
      // Case numbers come from the switch map for MethodToInvoke, not from the ordinal directly,
      // so each case must line up with that map's entries.
      switch (EnumSwitchMap.$SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[method.ordinal()]) {
         case 1:
            return new BooleanFlagMessage2();
         case 2:
            return DEFAULT_INSTANCE;
         case 3:
            // Case 3 needs no work here and returns null.
            return null;
         case 4:
            return new DelegatingContext(DEFAULT_INSTANCE);
         case 5: {
            ValueMerger merger = (ValueMerger) first;
            BooleanFlagMessage2 other = (BooleanFlagMessage2) second;
            boolean own = this.flag;
            boolean theirs = other.flag;
            // Replaces flag with whatever the merger returns for this message's value and the
            // other message's value, then returns this for chaining.
            this.flag = merger.mergeBoolean(own, own, theirs, theirs);
            return this;
         }
         case 6: {
            CodedInputReader reader = (CodedInputReader) first;
            ExtensionRegistry registry = (ExtensionRegistry) second;
            int done = 0;

            // Reads fields until end of input or until a field cannot be skipped. Each field-1
            // occurrence overwrites flag, so the last one wins.
            while (done == 0) {
               try {
                  if (false) {
                     throw (InvalidMessageException) null;
                  }

                  // A tag of 0 means the input is exhausted, and falls through to set done.
                  int tag = reader.readTag();
                  boolean value = true;
                  if (tag != 0) {
                     // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Any nonzero varint
                     // gives true; for example, a read of 5 sets flag to true.
                     if (tag == 8) {
                        if (reader.readLong() == 0L) {
                           value = false;
                        }

                        this.flag = value;
                        continue;
                     }

                     // Unknown fields are skipped. When skipField returns false, the loop stops.
                     if (reader.skipField(tag)) {
                        continue;
                     }
                  }

                  done = 1;
               } catch (InvalidMessageException e) {
                  throw new RuntimeException(e);
               } catch (IOException e) {
                  // I/O failures are wrapped first as InvalidMessageException, keeping only the
                  // original message text, and then as an unchecked exception.
                  throw new RuntimeException(new InvalidMessageException(e.getMessage()));
               } catch (Throwable e) {
                  throw e;
               }
            }
            break;
         }
         case 7:
            // Case 7, and a completed parse, both return the default instance.
            break;
         case 8:
            // Double-checked lazy creation on the volatile field, so the parser is built once even
            // under concurrent first calls.
            if (parser == null) {
               synchronized (BooleanFlagMessage2.class) {
                  if (parser == null) {
                     parser = new MessageParserFactory(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   @Override
   public final int getId() {
      int next = (stateIndex + 65) % 128;
      stateIndexTwo = next;
      // -1 marks "not computed yet"; any other value is the cached size.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         next += 89;
         stateIndex = next % 128;
         if (next % 2 == 0) {
            throw null;
         }

         return size;
      }

      int computed;
      if (this.flag) {
         // Size is the tag size for field 1 plus one byte for the boolean value; a false flag
         // costs nothing, matching writeTo.
         computed = ProtoWriter.varint32Size(8) + 1;
         stateIndex = (stateIndexTwo + 63) % 128;
      } else {
         computed = 0;
      }

      this.memoizedSerializedSize = computed;
      return computed;
   }

   static {
      BooleanFlagMessage2 instance = new BooleanFlagMessage2();
      DEFAULT_INSTANCE = instance;
      // Made immutable right away, since every caller that asks for the default instance shares
      // this one object.
      instance.makeImmutable();
      stateIndexTwo = (stateIndex + 51) % 128;
   }
}
