package com.fensatia.sdk.internal;

/**
 * Marker: the state of an input field of an auth request (TextField is one).
 */
public interface FieldState {
}
