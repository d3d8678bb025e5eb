package infoscreen

import android.view.View

/**
 * A button of a full-screen info page: its text and what a tap does.
 */
class ButtonConfig(val text: String?, val onClick: View.OnClickListener)
