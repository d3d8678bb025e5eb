package com.fensatia.sdk.internal;

/** Multifactor parts of an auth request; each is null when the request does not offer it. */
public final class MultifactorOptions {
    /** android_fingerprint */
    public FlagHolder flags;
    /** app_multifactor */
    public MultifactorPrompt settings;
    /** app_pin */
    public ConfigFlags config;

    /** The int argument is ignored; every part starts null. */
    public MultifactorOptions(int i) {
    }
}
