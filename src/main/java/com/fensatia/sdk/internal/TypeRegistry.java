/*
 * Fills one shared ExternalizableRegistry when the class loads, pairing ten classes with the ids 1
 * through 10.
 */
package com.fensatia.sdk.internal;

public final class TypeRegistry {

    public static final ExternalizableRegistry registry = new ExternalizableRegistry();

    static {
        // Ids run consecutively with no gaps or repeats, so a new class needs a number not already
        // used here.
        registry.register(AliasBytes.class, 1);
        registry.register(DERX509CertificateData.class, 2);
        registry.register(CertificateWithPrivateKey.class, 3);
        registry.register(SerializableDerPrivateKey.class, 4);
        registry.register(KeyRecord.class, 5);
        registry.register(SerializableRsaKeyParameters.class, 6);
        registry.register(SerializableRsaPrivateCrtKey.class, 7);
        registry.register(KeyESocketSession.class, 8);
        registry.register(KeyByteArray.class, 9);
        registry.register(KeyEntry.class, 10);
    }

}
