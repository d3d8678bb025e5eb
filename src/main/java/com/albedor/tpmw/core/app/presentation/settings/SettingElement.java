/*
 * Type with no members, shared by SettingDivider, SettingSection and SettingItemSpec so that one
 * list can hold them all.
 */
package com.albedor.tpmw.core.app.presentation.settings;

public interface SettingElement {
}
