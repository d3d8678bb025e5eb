/*
 * Wraps content in a bottom sheet. The constructor inflates a fixed layout holding a background
 * frame and a NestedScrollView, wraps that scroll view in a behaviour helper, and colours the
 * background from an XML attribute. After construction, addView calls are redirected into the
 * scroll view, so children declared inside this container in XML scroll inside the sheet.
 */
package com.albedor.tpmw.core.app.presentation.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.support.MultiTypeHolder as BottomSheetBehaviorHelper
import com.albedor.tpmw.core.app.presentation.R

class TpmwBottomSheetViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    lateinit var bottomSheetBehaviorView: NestedScrollView
        private set
    val bottomSheetBehavior: BottomSheetBehaviorHelper

    init {
        bottomSheetBehaviorView = LayoutInflater.from(context)
            .inflate(R.layout.tpmw_bottom_sheet_view_container, this)
            .findViewById(R.id.bottom_sheet_behaviour_view)

        bottomSheetBehavior = BottomSheetBehaviorHelper(bottomSheetBehaviorView)

        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.TpmwBottomSheetViewContainer,
            0,
            0
        )
        // Defaults to 0, a fully transparent colour, when the attribute is not set.
        val backgroundColor = styledAttributes.getColor(R.styleable.TpmwBottomSheetViewContainer_backgroundColor, 0)
        styledAttributes.recycle()
        // During construction the view has no parent yet, so rootView is this container itself.
        rootView.findViewById<FrameLayout>(R.id.bottom_sheet_background).setBackgroundColor(backgroundColor)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // The container's own layout is added here directly; later children go into the scroll view
        if (::bottomSheetBehaviorView.isInitialized) {
            // NestedScrollView accepts only one direct child, so only one child can be added this
            // way.
            bottomSheetBehaviorView.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }
}
