package com.albedor.tpmw.ui.components.bottomsheet

import marker.LayoutMarker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import app.support.MultiTypeHolder

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.albedor.tpmw.ui.components.R

@LayoutMarker
class TpmwBottomSheetViewContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    // Not yet set while the container's own layout is being inflated.
    private lateinit var bottomSheetBehaviorView: NestedScrollView

    /** Holds the [BottomSheetBehavior] of [bottomSheetBehaviorView]. */
    private val behaviorController: MultiTypeHolder

    init {
        // Inflating with this as root attaches the layout and returns this container. The inflated
        // children arrive through addView before the lateinit is set, so they go to the
        // ConstraintLayout itself.
        bottomSheetBehaviorView = LayoutInflater.from(context)
            .inflate(R.layout.tpmw_bottom_sheet_view_container, this)
            .findViewById<NestedScrollView>(R.id.bottom_sheet_behaviour_view)
        behaviorController = MultiTypeHolder(bottomSheetBehaviorView)

        // Get the value of the attribute "backgroundColor" to apply it to the bottom sheet background
        val backgroundColorAttrs = context.obtainStyledAttributes(
            attrs, R.styleable.TpmwBottomSheetViewContainer, 0, 0
        )
        // A missing attribute yields 0, a fully transparent colour. The typed array is recycled
        // right after reading.
        val backgroundColor = backgroundColorAttrs.run {
            getColor(R.styleable.TpmwBottomSheetViewContainer_backgroundColor, 0)
                .also { recycle() }
        }

        // Before this container has a parent, rootView is the container itself.
        rootView.findViewById<FrameLayout>(R.id.bottom_sheet_background)
            .setBackgroundColor(backgroundColor)
    }

    /** The holder of the sheet's [BottomSheetBehavior], as the screens' state collector reads it. */
    @JvmField
    val behaviorHolder: MultiTypeHolder = behaviorController

    // Once inflated, further children go into the scrollable bottom sheet view.
    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (::bottomSheetBehaviorView.isInitialized) {
            bottomSheetBehaviorView.addView(view, index, params)
        } else {
            super.addView(view, index, params)
        }
    }

    /** Makes the bottom sheet hideable and moves it to the hidden state. */
    fun hide() {
        // Hideable must be true first, because BottomSheetBehavior rejects STATE_HIDDEN on a
        // non-hideable sheet.
        with(behaviorController.behavior as BottomSheetBehavior<*>) {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /** Moves the bottom sheet to the collapsed state; whether it may be hidden stays as it is. */
    fun collapse() {
        (behaviorController.behavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /** Makes the bottom sheet non-hideable and moves it to the expanded state. */
    fun expand() {
        // Turning hiding off means the expanded sheet cannot then be dragged to hidden.
        with(behaviorController.behavior as BottomSheetBehavior<*>) {
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}
