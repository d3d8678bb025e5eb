/*
 * Base for protocol-buffer-style messages: each subclass answers dynamicMethod for a set of
 * MethodToInvoke operations, and most of the parsing, equality, hashing, merging and building here
 * are calls into it. Parsing asks a prototype for a new mutable instance, merges a coded stream
 * into it, freezes it, then checks the last tag and initialization. Visitors passed with VISIT do
 * field-by-field comparison, hashing or merging, while fields the subclass does not know travel
 * separately in unknownFields. memoizedSerializedSize here, and memoizedHashCode from the
 * superclass, cache results computed on first use.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.internal.Errors.HttpException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public abstract class Message2 extends AbstractMessage {

    /**
     * Holds the fields that were read but are unknown to the subclass. It starts as the shared
     * empty DEFAULT_INSTANCE, and mergeFrom replaces it with a new object rather than changing it
     * in place.
     */
    public UnknownFields unknownFields;
    /**
     * Cached encoded size; -1 means not yet computed, which StringMessage.getId checks before
     * computing.
     */
    public int memoizedSerializedSize;

    public Message2() {
        this.unknownFields = UnknownFields.DEFAULT_INSTANCE;
        this.memoizedSerializedSize = -1;
    }

    public static Message2 parseFrom(Message2 from, ByteString from2) {
        try {
            final ExtensionRegistry registry = ExtensionRegistry.getRegistry();
            final CodedInputReader from3 = from2.newCodedInput();
            final Message2 partialFrom = parsePartialFrom(from, from3, registry);
            // A nonzero lastTag after parsing means the stream stopped on an end-group tag, so the
            // input is rejected.
            if (from3.lastTag != 0) {
                throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
            }
            checkInitialized(partialFrom);
            checkInitialized(partialFrom);
            return partialFrom;
        }
        catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as InvalidMessageException leave this
            // method unwrapped even though none are declared.
            throw sneakyThrow(thrown);
        }
    }

    /** The name ForwardSyncRecord uses for parseFrom. */
    public static Message2 parseMessage(Message2 message, ByteString bytes) {
        return parseFrom(message, bytes);
    }

    public static Message2 parseFrom(Message2 message, byte[] buf) {
        try {
            final ExtensionRegistry registry = ExtensionRegistry.getRegistry();
            final int length = buf.length;
            final CodedInputReader incomingToBuf = new CodedInputReader(buf, 0, length, false);
            try {
                // pushLimit bounds parsing to the array's length; a failure here becomes an
                // IllegalArgumentException, which sneakyThrow then rethrows as is.
                incomingToBuf.pushLimit(length);
            }
            catch (InvalidMessageException ex) {
                throw new IllegalArgumentException(ex);
            }
            final Message2 partialFrom = parsePartialFrom(message, incomingToBuf, registry);
            if (incomingToBuf.lastTag != 0) {
                throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
            }
            checkInitialized(partialFrom);
            return partialFrom;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Any non-null answer to IS_INITIALIZED passes. A null answer becomes an
     * InvalidMessageException carrying the message of a fresh HttpException.
     */
    public static void checkInitialized(Message2 message) throws InvalidMessageException {
        if (message.dynamicMethod(MethodToInvoke.IS_INITIALIZED, Boolean.TRUE, null) == null) {
            final Throwable error = new HttpException();
            throw new InvalidMessageException(error.getMessage());
        }
    }

    /**
     * Calls a reflected method and unwraps failures. A RuntimeException or Error thrown by the
     * target is rethrown unchanged, any other cause is wrapped in a RuntimeException, and an
     * access failure also becomes a RuntimeException.
     */
    public static Object invokeMethod(final Method method, final Object target, final Object... array) {
        try {
            return method.invoke(target, array);
        }
        catch (IllegalAccessException ex) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", ex);
        }
        catch (InvocationTargetException ex2) {
            final Throwable cause = ex2.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            if (cause instanceof Error) {
                throw (Error)cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    public static Message2 parsePartialFrom(final Message2 message, final CodedInputReader codedInputReader, final ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        // Parses into the instance NEW_MUTABLE_INSTANCE returns, not into message, and then runs
        // MAKE_IMMUTABLE on that instance.
        final Message2 message3 = (Message2)message.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        try {
            message3.dynamicMethod(MethodToInvoke.MERGE_FROM_STREAM, codedInputReader, extensionRegistry);
            message3.dynamicMethod(MethodToInvoke.MAKE_IMMUTABLE, null, null);
            message3.unknownFields.getClass();
            return message3;
        }
        catch (RuntimeException ex) {
            // Subclasses wrap parse errors in RuntimeException, as StringMessage does. The
            // InvalidMessageException inside is unwrapped here so callers see the checked type;
            // other runtime failures pass through.
            if (ex.getCause() instanceof InvalidMessageException) {
                throw (InvalidMessageException)ex.getCause();
            }
            throw ex;
        }
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return (Message2)this.dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE, null, null);
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        final MessageBuilder messageBuilder = (MessageBuilder)this.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        // The builder starts empty; toBuilder is the one that starts from this message's contents.
        return messageBuilder;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // o must be an instance of the class of this message's default instance, so null or an
        // unrelated type yields false.
        if (!((Message2)this.dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE, null, null)).getClass().isInstance(o)) {
            return false;
        }
        try {
            final StrictEqualityChecker instance = StrictEqualityChecker.INSTANCE;
            final Message2 message2 = (Message2)o;
            // The checker signals the first differing field by throwing MismatchException, which
            // the catch below turns into false.
            this.dynamicMethod(MethodToInvoke.VISIT, instance, message2);
            // Unknown fields are compared after the declared ones, so two messages that differ
            // only in unknown fields are still unequal.
            final UnknownFields unknownFields = this.unknownFields;
            instance.checkFields(unknownFields, message2.unknownFields);
            this.unknownFields = unknownFields;
            return true;
        }
        catch (MismatchException ex) {
            return false;
        }
    }

    public abstract Object dynamicMethod(MethodToInvoke methodToInvoke, Object input, Object extra);

    @Override
    public final int hashCode() {
        // 0 marks the hash as not computed, so a message whose hash really is 0 recomputes it on
        // every call.
        if (this.memoizedHashCode == 0) {
            // The hasher starts at 0, visits this message against itself, then folds in the
            // unknown fields; the result is cached for later calls.
            final MessageHasher instance = new MessageHasher();
            instance.hash = 0;
            this.dynamicMethod(MethodToInvoke.VISIT, instance, this);
            final UnknownFields unknownFields = this.unknownFields;
            instance.mergeUnknownFields(unknownFields, unknownFields);
            this.unknownFields = unknownFields;
            this.memoizedHashCode = instance.hash;
        }
        return this.memoizedHashCode;
    }

    public final MessageBuilder toBuilder() {
        final MessageBuilder messageBuilder = (MessageBuilder)this.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        messageBuilder.mergeSource(this);
        return messageBuilder;
    }

    /** This message encoded; getId gives its size. */
    public byte[] toByteArray() {
        // The array is sized to getId and filled by writeTo through a ProtoWriter over it, so
        // getId must equal the number of bytes writeTo writes.
        byte[] bytes = new byte[getId()];
        writeTo(new ProtoWriter(bytes.length, bytes));
        return bytes;
    }

    public ByteString toByteString() {
        return ByteString.copyFrom(toByteArray());
    }

    public final void makeImmutable() {
        this.dynamicMethod(MethodToInvoke.MAKE_IMMUTABLE, null, null);
        this.unknownFields.getClass();
    }

    public final MessageParser getParserForType() {
        return (MessageParser)this.dynamicMethod(MethodToInvoke.GET_PARSER, null, null);
    }

    public final void mergeFrom(final Message2 message2) {
        final ValueSelector selector = ValueSelector.INSTANCE;
        // The ValueSelector visitor decides, field by field, what to take from message2; the
        // unknown fields are then appended after this message's own.
        this.dynamicMethod(MethodToInvoke.VISIT, selector, message2);
        UnknownFields unknownFields = this.unknownFields;
        final UnknownFields unknownFields2 = message2.unknownFields;
        // An empty incoming list leaves ours as is. Otherwise both lists are copied into new
        // arrays: 2 own entries plus 3 incoming give count 5, with the incoming ones at positions
        // 2 to 4.
        if (unknownFields2 != UnknownFields.DEFAULT_INSTANCE) {
            final int count = unknownFields.count + unknownFields2.count;
            final int[] tags = Arrays.copyOf(unknownFields.tags, count);
            final int offset = unknownFields.count;
            final int added = unknownFields2.count;
            System.arraycopy(unknownFields2.tags, 0, tags, offset, added);
            final Object[] objects = Arrays.copyOf(unknownFields.objects, count);
            System.arraycopy(unknownFields2.objects, 0, objects, offset, added);
            unknownFields = new UnknownFields(count, tags, objects);
        }
        this.unknownFields = unknownFields;
    }

    @Override
    public final String toString() {
        // The text starts with "# " and the superclass's toString, followed by the fields
        // TextFormatPrinter prints.
        final String string = super.toString();
        final StringBuilder sb = new StringBuilder();
        sb.append("# ").append(string);
        TextFormatPrinter.printMessage(this, sb, 0);
        return sb.toString();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
