/*
 * Type with no members, extended by SettingViewFactory and SettingItemFragmentFactory; it is the
 * type of SettingItem's factory field.
 */
package com.albedor.tpmw.core.app.presentation.settings;

public interface SettingFactory {
}
