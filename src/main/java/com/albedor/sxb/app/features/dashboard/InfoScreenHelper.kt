package com.albedor.sxb.app.features.dashboard

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** Shows an info screen over an activity: a layout and one button that closes it. */
object InfoScreenHelper {

    @JvmStatic
    fun startInfoActivity(activity: Activity, @LayoutRes layoutId: Int, @StringRes positiveButtonTextId: Int) {
        AlertDialog.Builder(activity)
            .setView(layoutId)
            .setPositiveButton(positiveButtonTextId) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
