package com.fensatia.sdk.internal;

/**
 * Single-method factory that builds an AuthRequest from a KeyValueMessage and an AuthSession.
 */
public interface RequestFactory {
    AuthRequest createRequest(KeyValueMessage message, app.session4.AuthSession challenge);
}
