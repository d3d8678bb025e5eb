package oidcauth

import android.view.View
import com.albedor.tpmw.ui.components.util.StringConfig

/** A second button: its [label] and what a tap does. */
class SecondaryButtonConfig(@JvmField val label: StringConfig, @JvmField val listener: View.OnClickListener)
