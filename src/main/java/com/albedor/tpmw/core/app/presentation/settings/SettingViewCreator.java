/*
 * One-method interface that makes a row's view from the list container; SettingDivider holds one.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import android.view.View;
import android.widget.LinearLayout;

public interface SettingViewCreator {
    View createView(LinearLayout container);
}
