package com.albedor.tpmw.core.app.presentation.elevatedframelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.albedor.tpmw.branding.R.attr
import com.albedor.tpmw.core.app.presentation.R.dimen
import app.presentation.scroll.ElevatedFrameLayoutScrollListener
import app.utils.AppUtils
import viewtree.GlobalLayoutCallback

/**
 * Layout which adapts its [elevation] according to the scroll position of a bound [NestedScrollView].
 * When the scroll view is scrolled to the bottom, the elevation is zero and the background is set to the theme's background color.
 *
 * Register the scroll view via [bindScrollView].
 */
class ElevatedFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private lateinit var scrollView: NestedScrollView
    private var appBarLayout: AppBarLayout? = null

    /**
     * The app bar gets the elevation only when the child plus top and bottom padding is taller
     * than the scroll view, i.e. the content can scroll. Example: view 800, child 700, padding 40
     * + 40 gives 780, so the elevation is 0.
     */
    private fun applyAppBarElevation(elevation: Float) {
        // Needs bindScrollView to have run first (lateinit) and the scroll view to have a child.
        val contentHeight = scrollView.getChildAt(0).height
        val scrollViewHeight = scrollView.height
        val totalHeight = contentHeight + scrollView.paddingTop
        if (scrollViewHeight < totalHeight + scrollView.paddingBottom) {
            appBarLayout?.elevation = elevation
        } else {
            appBarLayout?.elevation = 0f
        }
    }

    /** Binds [scrollView] (see [bindScrollView]). */
    fun attachScrollView(scrollView: NestedScrollView) = bindScrollView(scrollView)

    companion object {
        /** [bindScrollView] in the static-call form the enrollment screen uses. */
        @JvmStatic
        @JvmName("bindScrollViewOf")
        fun bindScrollView(frame: ElevatedFrameLayout, scrollView: NestedScrollView) = frame.bindScrollView(scrollView)

        /**
         * Binds the given [scrollView] and updates the elevation on scroll and layout changes.
         */
        @JvmStatic
        fun ElevatedFrameLayout.bindScrollView(scrollView: NestedScrollView) {
            this.scrollView = scrollView
            // Binding clears any app bar reference, so the app bar elevation writes do nothing
            // until one is assigned.
            this.appBarLayout = null
            scrollView.setOnScrollChangeListener(ElevatedFrameLayoutScrollListener(this))
            viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutCallback(this, 1))
        }

        /**
         * Updates [ElevatedFrameLayout.elevation] depending on whether the scroll view is scrolled to the bottom, to the top or in-between.
         * When scrolled to the bottom, the background is set to the theme's background color;
         * when scrolled to the top, it is set to the theme's surface color and the app bar loses its elevation.
         */
        @JvmStatic
        fun updateElevation(elevatedFrameLayout: ElevatedFrameLayout) =
            with(elevatedFrameLayout) {
                val defaultElevation =
                    context.resources.getDimension(dimen.tpmw_spacing_4)
                // Bottom is reached when the viewport bottom meets the child's bottom. Example:
                // bottom 1200, scrollY 400, height 800 gives 0, which counts as scrolled to the
                // bottom.
                val contentHeight = scrollView.getChildAt(0).bottom
                val scrollViewHeight = scrollView.height
                val scrolledToBottom =
                    contentHeight - (scrollView.scrollY + scrollViewHeight) <= 0

                // Bottom is checked before top, so content too short to scroll (scrollY 0 and at
                // the bottom) gets the bottom styling.
                when {
                    scrolledToBottom -> {
                        elevation = 0f
                        applyAppBarElevation(defaultElevation)
                        setBackgroundColor(
                            AppUtils.resolveThemeValue(
                                context,
                                attr.tpmwColorBackground,
                            ),
                        )
                    }
                    scrollView.scrollY == 0 -> {
                        elevation = defaultElevation
                        setBackgroundColor(
                            AppUtils.resolveThemeValue(
                                context,
                                attr.tpmwColorSurface,
                            ),
                        )
                        appBarLayout?.elevation = 0f
                    }
                    else -> {
                        applyAppBarElevation(defaultElevation)
                        elevation = defaultElevation
                    }
                }
            }
    }
}
