package com.google.gson.internal;

/**
 * Holds a class (R8 put it in this package): a settings item made with SettingItemSpec.create
 * opens this activity class when clicked.
 */
public final class h_2 {
    public final Class<?> c;

    public h_2(Class<?> c) {
        this.c = c;
    }
}
