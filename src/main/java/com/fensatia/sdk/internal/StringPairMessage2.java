/*
 * A two-field message with string fields numbered 1 and 2. It follows the protobuf-lite pattern:
 * an empty string means the field is absent. writeTo and getId both skip empty fields, and getId
 * caches the size it computes. dynamicMethod handles lifecycle requests such as creating
 * instances, merging, stream parsing and returning the parser. The shared DEFAULT_INSTANCE is
 * built and made immutable when the class loads. The parser is created lazily once and then
 * reused.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class StringPairMessage2 extends Message2 implements StringPairMessageOrBuilder {
    public static volatile MessageParserFactory PARSER;
    // Counters driving the obfuscated control flow.
    public static int spinCount;
    public static final StringPairMessage2 DEFAULT_INSTANCE;
    public static int spinSeed;
    /**
     * Defaults to empty rather than null, so isEmpty checks work without a null guard.
     */
    public String firstText_ = "";
    public String secondText_ = "";

    static {
        spinSeed = 1;
        StringPairMessage2 defaultInstance = new StringPairMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        // The shared default must not change once built, because newBuilder, the parser and
        // dynamicMethod all hand it out.
        defaultInstance.makeImmutable();
        spinSeed = (spinCount + 71) % 128;
    }

    public static MessageBuilder newBuilder() {
        int step = spinSeed + 59;
        spinCount = step % 128;
        MessageBuilder builder = DEFAULT_INSTANCE.newBuilderForType();
        if (step % 2 != 0) {
            int unused = 84 / 0;
        }
        return builder;
    }

    /**
     * Takes the message in slot 0 of an argument array instead of as a typed parameter.
     */
    public static String readFirstText(Object[] args) {
        StringPairMessage2 message = (StringPairMessage2) args[0];
        int step = spinSeed + 57;
        int next = step % 128;
        spinCount = next;
        String firstText = message.firstText_;
        if (step % 2 != 0) {
            int unused = 80 / 0;
        }
        next += 27;
        spinSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return firstText;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        spinSeed = (spinCount + 7) % 128;
        // An empty first text is left out of the output entirely, matching getId, which counts
        // nothing for it.
        if (!firstText_.isEmpty()) {
            spinCount = (spinSeed + 19) % 128;
            Object[] args = {this};
            System.identityHashCode(this);
            output.writeString(1, readFirstText(args));
        }
        if (!secondText_.isEmpty()) {
            spinSeed = (spinCount + 105) % 128;
            output.writeString(2, getSecondText());
            spinCount = (spinSeed + 63) % 128;
        }
    }

    @Override
    @SuppressWarnings("fallthrough")
    public final Object dynamicMethod(
        MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new StringPairMessage2();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new GenericProtoMessage(4);
        }
        case VISIT: {
          ValueMerger merger = (ValueMerger) arg0;
          StringPairMessage2 other = (StringPairMessage2) arg1;
          // Each field is merged using presence flags derived from non-emptiness on both sides.
          firstText_ = merger.mergeString(
              firstText_, other.firstText_,
              !firstText_.isEmpty(), !other.firstText_.isEmpty());
          secondText_ = merger.mergeString(
              secondText_, other.secondText_,
              !secondText_.isEmpty(), !other.secondText_.isEmpty());
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputReader $input = (CodedInputReader) arg0;
          ExtensionRegistry $extensionRegistry = (ExtensionRegistry) arg1;
              boolean done = false;
              while (!done) {
                try {
                      // The tag combines field number and wire type: 10 is field 1 and 18 is field
                      // 2, both length-delimited (number << 3 | 2). A tag of 0 marks the end of
                      // input.
                      int tag = $input.readTag();
                      switch (tag) {
                        case 0:
                          done = true;
                          break;
                        default: {
                          // Unknown fields are skipped; a false result from skipField also ends
                          // parsing.
                          if (!$input.skipField(tag)) {
                            done = true;
                          }
                          break;
                        }
                        case 10: {
                            firstText_ = $input.readString();
                            break;
                        }
                        case 18: {
                            secondText_ = $input.readString();
                            break;
                        }
                      }
                    }
                    catch (InvalidMessageException e) {
                    // Parse failures escape as unchecked exceptions, with I/O errors first wrapped
                    // as InvalidMessageException.
                    throw new RuntimeException(e);
                  } catch (IOException e) {
                    throw new RuntimeException(
                        new InvalidMessageException(e.getMessage()));
                  }
              }
        }
        // falls through
        case GET_DEFAULT_INSTANCE: {
          // Both the fall-through from stream merging and this case exit the switch and return the
          // default instance below.
          break;
        }
        case GET_PARSER: {
              // Double-checked locking on the volatile field, so concurrent callers create at most
              // one factory.
              if (PARSER == null) {
                synchronized (StringPairMessage2.class) {
                  if (PARSER == null) {
                    PARSER = new MessageParserFactory(
                        DEFAULT_INSTANCE);
                  }
                }
              }
            return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    @Override
    public final int getId() {
        int step = spinCount + 7;
        spinSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // A value of -1 means the size has not been computed yet; once computed it is returned
        // without re-measuring.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        if (!firstText_.isEmpty()) {
            spinSeed = (spinCount + 87) % 128;
            Object[] args = {this};
            System.identityHashCode(this);
            size = ProtoWriter.stringFieldSize(1, readFirstText(args));
        } else {
            // Starts from zero when field 1 is absent, so the size counts only field 2, if
            // present.
            size = 0;
        }
        if (!secondText_.isEmpty()) {
            size += ProtoWriter.stringFieldSize(2, getSecondText());
            spinCount = (spinSeed + 81) % 128;
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Plain accessor for field 2 that also advances the shared counters.
     */
    public final String getSecondText() {
        int step = spinCount = (spinSeed + 109) % 128;
        String secondText = secondText_;
        spinSeed = (step + 3) % 128;
        return secondText;
    }
}
