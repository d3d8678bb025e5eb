/*
 * Factory variant that turns a row model into a fragment rather than a view.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import androidx.fragment.app.Fragment;

public interface SettingItemFragmentFactory extends SettingFactory {
    Fragment createFragment(SettingItemViewModel model);
}
