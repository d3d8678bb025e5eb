package com.albedor.tpmw.core.app.presentation.settings;

import androidx.fragment.app.C_2;

public interface SettingItemFragmentFactory extends SettingFactory {
    /**
     * Creates the fragment shown for a setting item from its view model.
     */
    C_2 createFragment(SettingItemViewModel model);
}
