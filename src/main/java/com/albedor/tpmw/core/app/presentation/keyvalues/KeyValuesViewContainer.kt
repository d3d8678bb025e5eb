/*
 * Renders a list of Item values as a vertical stack of rows. For each item, setItems builds one of
 * three views: a vertical key-value view, a horizontal row of two single-line text views, or an
 * inflated divider. Each view is then appended in list order.
 */
package com.albedor.tpmw.core.app.presentation.keyvalues

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.albedor.tpmw.core.app.presentation.R
import com.albedor.tpmw.core.app.presentation.widget.DividerView
import com.albedor.tpmw.core.app.presentation.widget.keyvalue.VerticalKeyValueView
import keyvalue.Divider
import keyvalue.HorizontalKeyValue
import keyvalue.Item
import keyvalue.VerticalKeyValue
import keyvalueview.HorizontalKeyValueView
import textstyle.TextStyleBuilder

class KeyValuesViewContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, 0) {

    init {
        orientation = VERTICAL
    }

    fun setItems(items: List<Item>) {
        // Earlier rows are dropped first, so each call replaces the content; an empty list leaves
        // the container empty.
        removeAllViews()

        items.forEach { item ->
            val view = when (item) {
                is VerticalKeyValue -> VerticalKeyValueView(context).apply {
                    populateRows(item)
                }
                is HorizontalKeyValue -> HorizontalKeyValueView(context).apply {
                    val labelTextStyle = TextStyleBuilder().apply {
                        setText(item.label.displayText())
                        color = item.labelColor(context)
                        // The OR keeps any flags the builder already holds and only adds
                        // anti-aliasing.
                        flags = flags or Paint.ANTI_ALIAS_FLAG
                        setAppearance(item.labelAppearance)
                    }.build()

                    val valueTextStyle = TextStyleBuilder().apply {
                        setText(item.value)
                        color = item.valueColor(context)
                        flags = flags or Paint.ANTI_ALIAS_FLAG
                        setAppearance(item.valueAppearance)
                    }.build()

                    val labelLayoutParams = LayoutParams(
                        0,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 1f // Makes sure that the label takes as much space as possible to fill the row
                    }

                    addView(
                        labelTextStyle.create(context).apply {
                            layoutParams = labelLayoutParams
                            // The label is the part that gets cut short: a long label ends in an
                            // ellipsis while the value keeps its full width.
                            isSingleLine = true
                            maxLines = 1
                            ellipsize = TextUtils.TruncateAt.END
                        }
                    )

                    val valueLayoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 0f // Makes sure that the value has as much weight as the minimum size it needs
                        gravity = Gravity.END
                    }

                    addView(
                        valueTextStyle.create(context).apply {
                            // No ellipsis is set here, so the value is not truncated at the end
                            // the way the label is.
                            layoutParams = valueLayoutParams
                            isSingleLine = true
                            maxLines = 1
                        }
                    )
                }
                is Divider -> LayoutInflater.from(
                    context
                ).inflate(R.layout.tpmw_layout_key_value_divider, this, false) as DividerView
            }
            // Dividers are inflated with attachToRoot false, so every item view, whichever branch
            // built it, is attached only here.
            addView(view)
        }
    }
}
