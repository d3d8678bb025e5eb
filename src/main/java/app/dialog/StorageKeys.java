/*
 * Lookups match on the qualifier text, so each string must equal the one used where its store is
 * registered.
 */
package app.dialog;

import org.koin.core.qualifier.StringQualifier;

/**
 * Koin qualifiers for the token storages.
 */
public abstract class StorageKeys {

    public static final StringQualifier idTokenStorageKey =
        new StringQualifier("idTokenStorage");
    public static final StringQualifier accessTokenStorageKey =
        new StringQualifier("accessTokenStorage");
    public static final StringQualifier refreshTokenStorageKey =
        new StringQualifier("refreshTokenInMemoryStorage");
}
