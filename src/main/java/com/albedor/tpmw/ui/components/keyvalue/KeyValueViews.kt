package com.albedor.tpmw.ui.components.keyvalue

import android.widget.ImageView
import android.widget.TextView

/** The views of a key-value row (tpmw_layout_key_value): its icon, key and value. */
class KeyValueViews(
    val itemKeyValueIcon: ImageView,
    val itemKeyValueKey: TextView,
    val itemKeyValueValue: TextView,
)
