package com.fensatia.sdk.internal;

/** Position of a decode loop over a hidden string; an Auth with the app multifactor part holds one as its placeholder. Fields only. */
public final class SettingsState {
    public int position;
}
