/*
 * A section header element of the settings list: a view model holding an optional title, plus a
 * factory. create builds that title from a resource int, and equality and hashing combine both
 * fields.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import com.google.common.base.Optional;

public final class SettingSection implements SettingElement {
    public final SettingSectionViewModel viewModel;
    public final com.google.gson.internal.f_2 $factory;

    public SettingSection(SettingSectionViewModel viewModel, com.google.gson.internal.f_2 $factory) {
        this.viewModel = viewModel;
        this.$factory = $factory;
    }

    /**
     * The section title gets an absent color, and it is always wrapped with Optional.of, so
     * sections made by create always have a title.
     */
    public static SettingSection create(int title) {
        com.google.gson.internal.f_2 $lambdaFactory = new com.google.gson.internal.f_2(9);
        SettingTitle petiteTitle = new SettingTitle(title, Optional.absent());
        Optional.absent();
        return new SettingSection(new SettingSectionViewModel(Optional.of(petiteTitle)), $lambdaFactory);
    }

    @Override
    public final String toString() {
        return "SettingSection{viewModel=" + this.viewModel + ", factory=" + this.$factory + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SettingSection) {
            SettingSection that = (SettingSection) o;
            return this.viewModel.equals(that.viewModel) && this.$factory.equals(that.$factory);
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
        return h$ ^ this.$factory.hashCode();
    }
}
