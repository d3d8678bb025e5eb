/*
 * Value type used as an AuthFragment.Config for document signing, exposing a retry limit, a
 * timeout in seconds and a signing flag; a generated subclass supplies the stored values.
 */
package com.albedor.tpmw.authentication.app.presentation.documents.signing.config;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

import values.ValueType;

@ValueType
public abstract class DocumentSigningAuthConfig implements AuthFragment.Config {
    public abstract int getRetryLimit();

    public abstract int getTimeoutSeconds();

    public abstract boolean isSigningEnabled();

}
