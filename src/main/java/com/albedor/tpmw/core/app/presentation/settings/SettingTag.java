/*
 * Declares no members; implementing it adds a type and no required methods.
 */
package com.albedor.tpmw.core.app.presentation.settings;

public interface SettingTag {
}
