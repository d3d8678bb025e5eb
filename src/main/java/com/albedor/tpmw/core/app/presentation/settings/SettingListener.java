/*
 * Declares no members, so implementing it adds a type without requiring any method.
 */
package com.albedor.tpmw.core.app.presentation.settings;

public interface SettingListener {
}
