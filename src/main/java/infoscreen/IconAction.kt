package infoscreen

import android.view.View
import androidx.annotation.DrawableRes

/**
 * The icon button at the top of a full-screen info page (close, for example) and what a tap does.
 */
class IconAction(@DrawableRes val icon: Int, val onClick: View.OnClickListener)
