/*
 * Collects a row's view model and factory, and checks both before making a SettingItem.
 */
package com.albedor.tpmw.core.app.presentation.settings;

public final class SettingItemBuilder extends SettingItemBuilderBase {
    public SettingItemViewModelBuilder _model;
    public SettingItemViewModel model;
    public SettingFactory factory;

    public final SettingItem build() {
        SettingItemViewModelBuilder modelBuilder = this._model;
        // A pending view model builder takes precedence over a model set directly: it is built and
        // overwrites model. With neither present, build fails naming title. Setting only an icon
        // still fails, inside the view model builder, with the same message.
        if (modelBuilder != null) {
            this.model = modelBuilder.build();
        } else if (this.model == null) {
            throw new IllegalStateException("Missing required properties: title");
        }
        SettingFactory factory = this.factory;
        if (factory == null) {
            throw new IllegalStateException("Missing required properties: factory");
        }
        return new SettingItem(this.model, factory);
    }
}
