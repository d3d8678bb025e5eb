package common

import android.view.View

/** The views of the dashboard's card header: the state widget, the state info widget and the action row. */
class CardHeaderBinding(
    @JvmField val stateWidget: View,
    @JvmField val stateInfoWidget: View,
    @JvmField val actionLayout: View,
)
