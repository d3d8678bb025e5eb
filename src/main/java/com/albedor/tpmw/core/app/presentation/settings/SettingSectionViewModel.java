/*
 * Value holder for a section's optional title. equals and hashCode compare only that Optional, so
 * two models with absent titles are equal.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import com.google.common.base.Optional;

public final class SettingSectionViewModel {
    public final Optional<SettingTitle> title;

    public SettingSectionViewModel(Optional<SettingTitle> title) {
        this.title = title;
    }

    @Override
    public final String toString() {
        return "SettingSectionViewModel{title=" + this.title + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SettingSectionViewModel) {
            SettingSectionViewModel that = (SettingSectionViewModel) o;
            return this.title.equals(that.title);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The hash is 1000003 XOR the title Optional's hash, so equal titles hash alike.
        return h$ ^ this.title.hashCode();
    }
}
