/*
 * ValueMerger that checks two messages for exact equality instead of merging them. Each check
 * throws the shared MISMATCH at the first difference in presence or value, and otherwise returns
 * the receiver's value where it returns one. mergeElement recurses by having the message visit the
 * other with this checker and then compares unknown fields, so the first difference anywhere in
 * the tree aborts the whole walk.
 */
package com.fensatia.sdk.internal;

public final class StrictEqualityChecker implements ValueMerger {
    public static final StrictEqualityChecker INSTANCE = new StrictEqualityChecker();
    /**
     * One preallocated instance is thrown for every mismatch, so its stack trace records where it
     * was created, not where the difference was found.
     */
    public static final MismatchException MISMATCH = new MismatchException(0);

    @Override
    public final void mergeFlag(boolean differs) {
        if (differs) {
            throw MISMATCH;
        }
    }

    @Override
    public final ByteString mergeMessage(boolean thisPresent, ByteString thisValue, boolean otherPresent, ByteString otherValue) {
        if (thisPresent != otherPresent || !thisValue.equals(otherValue)) {
            throw MISMATCH;
        }
        return thisValue;
    }

    public final UnknownFields checkFields(UnknownFields unknownFields, UnknownFields otherFields) {
        if (unknownFields.equals(otherFields)) {
            return unknownFields;
        }
        throw MISMATCH;
    }

    @Override
    public final boolean mergeBoolean(boolean thisPresent, boolean thisValue, boolean otherPresent, boolean otherValue) {
        if (thisPresent != otherPresent || thisValue != otherValue) {
            throw MISMATCH;
        }
        return thisValue;
    }

    @Override
    public final String mergeString(String thisValue, String otherValue, boolean thisPresent, boolean otherPresent) {
        if (thisPresent != otherPresent || !thisValue.equals(otherValue)) {
            throw MISMATCH;
        }
        return thisValue;
    }

    @Override
    public final Object mergeObject(Object thisValue, Object otherValue, boolean present) {
        // Here a single flag covers both sides: false always throws, and true requires equal
        // values.
        if (!present || !thisValue.equals(otherValue)) {
            throw MISMATCH;
        }
        return thisValue;
    }

    @Override
    public final long mergeLong(boolean thisPresent, long thisValue, boolean otherPresent, long otherValue) {
        if (thisPresent != otherPresent || thisValue != otherValue) {
            throw MISMATCH;
        }
        return thisValue;
    }

    @Override
    public final ProtoMessage mergeElement(ProtoMessage element, Message2 other) {
        if (element == null && other == null) {
            return null;
        }
        if (element == null || other == null) {
            throw MISMATCH;
        }
        Message2 message2 = (Message2) element;
        // The deep comparison runs only for distinct objects where other is an instance of
        // element's default-instance class. The same object, or another type, returns element
        // without further checks.
        if (message2 != other && ((Message2) message2.dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE, null, null)).getClass().isInstance(other)) {
            message2.dynamicMethod(MethodToInvoke.VISIT, this, other);
            // Unknown fields must match as well; checkFields throws MISMATCH otherwise and, on a
            // match, the stored value stays the same object.
            message2.unknownFields = checkFields(message2.unknownFields, other.unknownFields);
        }
        return element;
    }

    @Override
    public final CompactList mergeList(CompactList compactList, CompactList otherList) {
        if (compactList.equals(otherList)) {
            return compactList;
        }
        throw MISMATCH;
    }

    @Override
    public final int mergeInt(int thisValue, int otherValue, boolean thisPresent, boolean otherPresent) {
        if (thisPresent != otherPresent || thisValue != otherValue) {
            throw MISMATCH;
        }
        return thisValue;
    }
}
