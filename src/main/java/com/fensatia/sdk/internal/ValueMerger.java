/*
 * Visitor that combines the fields of two messages of the same type, with one method per value
 * kind and presence flags telling whether each side holds the field. Every default method only
 * forwards, under a name that other message classes call, to an abstract merge method. An
 * implementation therefore supplies only the abstract methods, and each alias follows them.
 */
package com.fensatia.sdk.internal;

public interface ValueMerger {
    /**
     * Argument order here, and in mergeMessage and mergeLong, interleaves each presence flag with
     * its value.
     */
    boolean mergeBoolean(boolean local, boolean localValue, boolean remote, boolean remoteValue);
    ByteString mergeMessage(boolean local, ByteString localValue, boolean remote, ByteString remoteValue);
    /**
     * Argument order differs from mergeBoolean: both values come first, then the two presence
     * flags; mergeInt uses the same order.
     */
    String mergeString(String local, String remote, boolean localPresent, boolean remotePresent);
    Object mergeObject(Object a, Object b, boolean preferRemote);
    ProtoMessage mergeElement(ProtoMessage local, Message2 other);
    CompactList mergeList(CompactList local, CompactList remote);

    /** The name the list messages use for mergeList. */
    default CompactList visitList(CompactList local, CompactList remote) {
        return mergeList(local, remote);
    }

    // The names ProtocolEnvelope and PayloadMessage use: visitBytes = mergeMessage (bytes),
    // visitLong = mergeLong, visitString = mergeString, visitMessage = mergeElement.
    default ByteString visitBytes(boolean local, ByteString localValue, boolean remote, ByteString remoteValue) {
        return mergeMessage(local, localValue, remote, remoteValue);
    }

    default long visitLong(boolean local, long localValue, boolean remote, long remoteValue) {
        return mergeLong(local, localValue, remote, remoteValue);
    }

    default String visitString(String local, String remote, boolean localPresent, boolean remotePresent) {
        return mergeString(local, remote, localPresent, remotePresent);
    }

    /** The name SyncRequest uses for mergeElement. */
    default ProtoMessage mergeMessage(ProtoMessage local, Message2 other) {
        return mergeElement(local, other);
    }

    default ProtoMessage visitMessage(ProtoMessage local, Message2 other) {
        return mergeElement(local, other);
    }

    void mergeFlag(boolean value);
    long mergeLong(boolean local, long localValue, boolean remote, long remoteValue);
    int mergeInt(int local, int remote, boolean localPresent, boolean remotePresent);

    // The names SyncMessage uses: resolveInt = mergeInt, resolveString = mergeMessage (bytes).
    default int resolveInt(int local, int remote, boolean localPresent, boolean remotePresent) {
        return mergeInt(local, remote, localPresent, remotePresent);
    }

    /**
     * Despite its name, resolveString takes and returns ByteString and forwards to the bytes form
     * of mergeMessage.
     */
    default ByteString resolveString(boolean local, ByteString localValue, boolean remote, ByteString remoteValue) {
        return mergeMessage(local, localValue, remote, remoteValue);
    }
}
