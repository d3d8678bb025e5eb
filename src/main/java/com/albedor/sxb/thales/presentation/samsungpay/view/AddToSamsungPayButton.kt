/*
 * Builds a clickable, focusable add-to-Samsung-Pay button in code: a background drawable on the
 * frame with one centred content image that mirrors the frame's pressed and focused state.
 */
package com.albedor.sxb.thales.presentation.samsungpay.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import com.albedor.sxb.thales.R

class AddToSamsungPayButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

  init {
    // setup the layout
    setBackgroundResource(R.drawable.samsungpay_button_background)
    isClickable = true
    isFocusable = true
    minimumWidth =
      TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          148f,
          context.resources.displayMetrics
        )
        .toInt()
    // Together with the 148dp minimum width, this keeps the button at least 148 by 30 dp even when
    // the image is smaller.
    minimumHeight =
      TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          30f,
          context.resources.displayMetrics
        )
        .toInt()

    // add the content
    val imageView = ImageView(context)
    imageView.setImageResource(R.drawable.add_to_samsungpay_button)
    imageView.layoutParams =
      LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    // CENTER_INSIDE only scales the image down, never up, and keeps its aspect ratio.
    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
    imageView.isDuplicateParentStateEnabled = true
    addView(imageView)
  }
}
