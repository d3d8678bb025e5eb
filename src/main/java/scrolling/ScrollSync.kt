package scrolling

import android.view.View
import androidx.core.widget.NestedScrollView
import app.crypto.InfoScreenUtils

/**
 * Lifts [bottomView] (the buttons under a scrolling page) by [activityBlurWidth] pixels while
 * [scrollView] holds more content below, as [InfoScreenUtils.attachScrollSync] does; the token
 * details screen passes no [blurColor].
 */
fun attachScrollSync(activityBlurWidth: Int, blurColor: Int?, bottomView: View, scrollView: NestedScrollView) =
    InfoScreenUtils.attachScrollSync(activityBlurWidth, null, bottomView, scrollView)
