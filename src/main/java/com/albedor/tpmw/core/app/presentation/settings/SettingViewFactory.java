/*
 * A SettingFactory that makes a row's ConstraintLayout from the list container and the row model;
 * SettingItemViewFactory implements it.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public interface SettingViewFactory extends SettingFactory {
    ConstraintLayout createView(LinearLayout container, SettingItemViewModel viewModel);

}
