package com.albedor.tpmw.transaction.app.presentation.util.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The views of TpmwCustomCardWidget's layout, set one by one after inflation. The constructor
 * argument is the holder kind the widget passes (0: this set of views).
 */
internal class CustomCardWidgetViews(@Suppress("UNUSED_PARAMETER") kind: Int) {
    var descriptionView: View? = null
    var itemsView: RecyclerView? = null
    var labelView: View? = null
    var subtitleView: View? = null
    var titleView: View? = null
    var topSectionView: View? = null
}
