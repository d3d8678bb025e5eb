/*
 * Empty base class of SettingItemViewModelBuilder, adding no members or behavior.
 */
package com.albedor.tpmw.core.app.presentation.settings;

public abstract class SettingItemViewModelBuilderBase {
}
