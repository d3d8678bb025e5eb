package com.albedor.tpmw.ui.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children

import com.google.android.material.appbar.CollapsingToolbarLayout

class TpmwCollapsingToolbarLayout(context: Context, attrs: AttributeSet?) : CollapsingToolbarLayout(context, attrs) {

    // Runs on every layout pass while attached, so the link is restored after the toolbar's
    // children are recreated.
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        linkToolbarButtonTraversal()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetachedFromWindow()
    }

    /**
     * Sets the accessibility traversal order between the toolbar's navigation button
     * and this layout
     */
    private fun linkToolbarButtonTraversal() {
        val toolbar = children.find { view -> view is Toolbar }
        if (toolbar != null) {
            // The first AppCompatImageButton child is taken as the navigation button.
            val navigationButton = (toolbar as Toolbar).children.filter {
                it is AppCompatImageButton
            }.firstOrNull() as? AppCompatImageButton
            if (navigationButton != null) {
                // Makes screen readers visit the navigation button before this layout's content.
                navigationButton.accessibilityTraversalBefore = id
                accessibilityTraversalAfter = navigationButton.id
            }
        }
    }
}
