/*
 * A settings row element that pairs its view model with the factory that turns it into a view or
 * fragment. Both fields take part in equals, hashCode and toString, and SettingItemBuilder.build
 * creates it with both non-null.
 */
package com.albedor.tpmw.core.app.presentation.settings;

public final class SettingItem extends SettingItemSpec {
    public final SettingItemViewModel viewModel;
    public final SettingFactory factory;

    public SettingItem(SettingItemViewModel viewModel, SettingFactory factory) {
        this.viewModel = viewModel;
        this.factory = factory;
    }

    @Override
    public final String toString() {
        return "SettingItem{viewModel=" + this.viewModel + ", factory=" + this.factory + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SettingItemSpec) {
            SettingItemSpec that = (SettingItemSpec) o;
            // Both fields are dereferenced without null checks, so equals and hashCode need a
            // non-null viewModel and factory.
            return this.viewModel.equals(((SettingItem) that).viewModel) && this.factory.equals(((SettingItem) that).factory);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.viewModel.hashCode();
        h$ *= 1000003;
        return h$ ^ this.factory.hashCode();
    }
}
