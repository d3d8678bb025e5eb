package views

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.albedor.tpmw.card.app.R

/**
 * Views of the TPMW card details screen (tpmw_activity_card_details), inflated from the
 * activity: the root, the toolbar, the container the screen's content goes into, the card image
 * and the progress.
 */
class ActivityViews(activity: Activity) {
    val root: View = activity.layoutInflater.inflate(com.albedor.sxb.app.R.layout.tpmw_activity_card_details, null, false)

    val toolbar: Toolbar = root.findViewById(R.id.toolbar)

    val contentContainer: FrameLayout = root.findViewById(R.id.cardDetailsContainer)

    /** The progress shown while the card loads (the state renderer's actions view). */
    @JvmField
    val actionsView: View = root.findViewById(R.id.progress)

    /** A TpmwCardImageView in the layout. */
    @JvmField
    val cardImage: View = root.findViewById(R.id.cardImage)

    /** The card's actions go in the content container. */
    @JvmField
    val actionsContainer: FrameLayout = contentContainer
}

/** The card details content, shown in [container]. */
class ContentViews(val container: ViewGroup)
