/*
 * Builds a clickable, focusable button from a FrameLayout. Over a background drawable it stacks
 * two full-size images: a padded content image, then an overlay added after it, so the overlay is
 * drawn on top. Both images copy the frame's pressed and focused state, and their sizes are
 * converted from dp and sp once, at construction.
 */
package com.albedor.sxb.wallet.googlepay.presetation.view

import app.accessibility.ButtonAccessibilityDelegate
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import com.albedor.sxb.wallet.googlepay.R

class SxbAddToGooglePayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    init {
        setBackgroundResource(R.drawable.googlepay_button_background)

        isClickable = true
        isFocusable = true

        // 153 dp becomes pixels by multiplying by the screen density and truncating, e.g. 153 ×
        // 2.75 = 420.75 gives 420 px.
        minimumWidth =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 153f, context.resources.displayMetrics).toInt()

        val contentImageView = ImageView(context).apply {
            setImageResource(R.drawable.add_to_googlepay_button_content)
            // Padding uses sp, so it grows with the user's font scale as well as with density.
            val horizontalPadding =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, context.resources.displayMetrics).toInt()
            val verticalPadding =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, context.resources.displayMetrics).toInt()
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
            // Lets drawables in this image react to the frame's pressed and focused state, since
            // the frame, not the image, receives the touch.
            isDuplicateParentStateEnabled = true
        }
        addView(contentImageView)

        val overlayImageView = ImageView(context).apply {
            setImageResource(R.drawable.googlepay_button_overlay)
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_XY
            isDuplicateParentStateEnabled = true
        }
        addView(overlayImageView)

        accessibilityDelegate = ButtonAccessibilityDelegate(1)
    }
}
