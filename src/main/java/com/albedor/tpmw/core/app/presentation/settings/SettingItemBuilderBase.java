/*
 * Setters that fill the view model builder of a SettingItemBuilder, creating it on first use so
 * that icon and title can be set in any order.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import com.albedor.tpmw.ui.components.util.StringConfig;

public abstract class SettingItemBuilderBase {
    public final void setIcon(int icon) {
        // Because of this cast, only SettingItemBuilder may extend this class.
        SettingItemBuilder builder = (SettingItemBuilder) this;
        if (builder._model == null) {
            builder._model = new SettingItemViewModelBuilder();
        }
        builder._model.icon = icon;
    }

    public final void setTitle(int title) {
        StringConfig config = new StringConfig(title, 2, null);
        SettingItemBuilder builder = (SettingItemBuilder) this;
        if (builder._model == null) {
            builder._model = new SettingItemViewModelBuilder();
        }
        builder._model.title = config;
    }
}
