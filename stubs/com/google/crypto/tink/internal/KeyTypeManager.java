package com.google.crypto.tink.internal;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * Stand-in for Tink's key type manager, which no served Tink (tink-android 1.15, tink 1.14 and
 * later) holds any more: the members that {@code app.rating.RatingConfigStore}'s copy of Tink's
 * key manager calls. A key type gives its type URL, its key material type, the primitives it
 * makes (keys of {@link #factories}) and a factory that makes keys from a key format.
 */
public abstract class KeyTypeManager {
    /** The primitive factories of this key type, by the primitive's class. */
    public final Map<Class<?>, ?> factories;

    protected KeyTypeManager(Map<Class<?>, ?> factories) {
        this.factories = factories;
    }

    /** The type URL of the keys this manager makes. */
    public abstract String getKeyType();

    public abstract KeyData.KeyMaterialType keyMaterialType();

    public abstract KeyFactory keyFactory();

    /** Makes keys of this type from a serialized key format. */
    public abstract static class KeyFactory {
        public abstract MessageLite parseKeyFormat(ByteString serializedKeyFormat) throws InvalidProtocolBufferException;

        public abstract void validateKeyFormat(MessageLite keyFormat) throws GeneralSecurityException;

        public abstract MessageLite createKey(MessageLite keyFormat) throws GeneralSecurityException;
    }
}
