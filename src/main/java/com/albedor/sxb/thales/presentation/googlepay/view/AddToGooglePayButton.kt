/*
 * Builds a clickable, focusable add-to-Google-Pay button entirely in code. The frame gets a
 * background drawable, then a padded content image, then a full-size overlay image stacked on top.
 * Both images mirror the frame's pressed and focused state, so state-dependent drawables in them
 * react when the button is touched.
 */
package com.albedor.sxb.thales.presentation.googlepay.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import com.albedor.sxb.thales.R

class AddToGooglePayButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

  init {
    // setup the layout
    setBackgroundResource(R.drawable.googlepay_button_background)
    isClickable = true
    isFocusable = true
    // 153dp is converted to pixels and truncated by toInt; at a density of 2.0 this gives 306 px.
    minimumWidth =
      TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          153f,
          context.resources.displayMetrics
        )
        .toInt()

    // add images
    val imageView = ImageView(context)
    imageView.setImageResource(R.drawable.add_to_googlepay_button_content)
    // Padding is in sp, so it grows with the user's font scale as well as with screen density.
    val horPadding =
      TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_SP,
          24f,
          context.resources.displayMetrics
        )
        .toInt()
    val vertPadding =
      TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_SP,
          11f,
          context.resources.displayMetrics
        )
        .toInt()
    imageView.setPadding(horPadding, vertPadding, horPadding, vertPadding)
    imageView.layoutParams =
      LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    imageView.isDuplicateParentStateEnabled = true
    addView(imageView)

    val button = ImageView(context)
    // Added after the content image, so the frame draws it on top; FIT_XY stretches it over the
    // whole button.
    button.setImageResource(R.drawable.googlepay_button_overlay)
    button.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    button.scaleType = ImageView.ScaleType.FIT_XY
    button.isDuplicateParentStateEnabled = true
    addView(button)
  }
}
