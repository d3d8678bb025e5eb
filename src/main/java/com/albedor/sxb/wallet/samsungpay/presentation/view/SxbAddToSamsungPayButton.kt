/*
 * Builds a clickable, focusable button as a FrameLayout holding one content image over a
 * background drawable. Its minimum size is set in dp, and the image shares the frame's pressed and
 * focused state.
 */
package com.albedor.sxb.wallet.samsungpay.presentation.view

import app.accessibility.ButtonAccessibilityDelegate
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import com.albedor.sxb.wallet.samsungpay.R

class SxbAddToSamsungPayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    init {
        setBackgroundResource(R.drawable.samsungpay_button_background)

        isClickable = true
        isFocusable = true

        // Minimum size of 148 × 30 dp; at density 3.0 that is 444 × 90 px, truncated to whole
        // pixels.
        minimumWidth =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 148f, context.resources.displayMetrics).toInt()
        minimumHeight =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics).toInt()

        val contentImageView = ImageView(context).apply {
            setImageResource(R.drawable.add_to_samsungpay_button)
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // CENTER_INSIDE scales the image down uniformly if it is larger than the view and
            // never scales it up.
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            isDuplicateParentStateEnabled = true
        }
        addView(contentImageView)

        accessibilityDelegate = ButtonAccessibilityDelegate(0)
    }
}
