/*
 * Mutable holder for row model values; build makes the concrete parcelable model from them.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import com.albedor.tpmw.ui.components.util.StringConfig;

public final class SettingItemViewModelBuilder extends SettingItemViewModelBuilderBase {
    public Integer icon;
    public StringConfig title;
    public StringConfig subtitle;

    public final SettingItemViewModel build() {
        String missing = "";
        // Title is the only required value. When it is null, the message reads "Missing required
        // properties: title", while icon and subtitle stay optional.
        if (this.title == null) {
            missing = missing + " title";
        }
        if (missing.isEmpty()) {
            return new AutoValue_SettingItemViewModel(this.icon, this.title, this.subtitle);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
