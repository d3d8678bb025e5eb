/*
 * A divider element of the settings list that carries only the view creator that builds its view.
 * create() supplies that creator, and equality and hashing rest entirely on it.
 */
package com.albedor.tpmw.core.app.presentation.settings;

public final class SettingDivider implements SettingElement {
    public final SettingViewCreator factory;

    public SettingDivider(SettingViewCreator factory) {
        this.factory = factory;
    }

    /** factory, under the name the settings fragment reads. */
    public final SettingViewCreator getViewCreator() {
        return factory;
    }

    /**
     * Each call makes a new creator instance, so whether two dividers from create() compare equal
     * depends on that creator's own equals.
     */
    public static SettingDivider create() {
        com.google.gson.internal.f_2 lambdaFactory = new com.google.gson.internal.f_2(7);
        return new SettingDivider(lambdaFactory);
    }

    @Override
    public final String toString() {
        return "SettingDivider{factory=" + this.factory + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SettingDivider) {
            SettingDivider that = (SettingDivider) o;
            return this.factory.equals(that.factory);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        return h$ ^ this.factory.hashCode();
    }
}
