/*
 * Base of SettingItem. create starts a builder whose factory is a kind-1 SettingItemViewFactory
 * wrapping a handler built from the given class; the title must still be set before build.
 */
package com.albedor.tpmw.core.app.presentation.settings;

public abstract class SettingItemSpec implements SettingElement {
    public static SettingItemBuilder create(Class<?> kls) {
        com.google.gson.internal.h_2 clickHandler = new com.google.gson.internal.h_2(kls);
        SettingItemBuilder builder = new SettingItemBuilder();
        builder.factory = new SettingItemViewFactory(clickHandler, 1);
        return builder;
    }
}
