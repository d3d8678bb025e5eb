package com.fensatia.sdk.internal;

/** The app multifactor part of an auth request; only its presence is used. */
public final class MultifactorPrompt {
    /** The int argument is ignored. */
    public MultifactorPrompt(int i) {
    }
}
