@file:JvmName("KeyValueItems")

package app.ui.keyvalue

import android.view.View
import com.albedor.tpmw.ui.components.util.StringConfig

/**
 * The Kotlin callers' form of [KeyValueItem]: a row with no icon, clickable when [onClick] is
 * given.
 */
fun KeyValueItem(title: StringConfig, value: String, onClick: (() -> Unit)? = null): KeyValueItem =
    KeyValueItem(title, value, null, onClick?.let { click -> View.OnClickListener { click() } })
