package com.albedor.tpmw.core.app.presentation.settings

import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView

/** The views of SettingsFragment's layout: the scroll view root and the container of the items. */
class SettingsViews(val scrollView: NestedScrollView, val container: LinearLayout)
