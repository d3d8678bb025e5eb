/*
 * Builds a vertical column that shows a label above its value. The init block sizes the view to
 * full width and its content height, with screen-edge margins at the sides and a 12-spacing margin
 * above and below. populateRows then turns the item's label and value into text states with
 * TextItemBuilder and adds their views in label-then-value order.
 */
package com.albedor.tpmw.core.app.presentation.widget.keyvalue

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.albedor.tpmw.branding.R
import items.KeyValueItem
import screen.horizontalScreenMargin
import textitem.TextItemBuilder

/**
 * Use this view to display a key value pair aligned vertically.
 */
internal class VerticalKeyValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL

        // The same horizontal screen margin is used on the left and the right, and the spacing
        // dimension is used at the top and bottom.
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val margin = context.resources.getDimensionPixelSize(R.dimen.tpmw_spacing_12)
            setMargins(horizontalScreenMargin(context), margin, horizontalScreenMargin(context), margin)
        }
        setLayoutParams(layoutParams)

        // Only the container is made non-focusable; the text views inside it are not changed here.
        isFocusable = false
    }

    /**
     * Each call adds two more children and removes none, so a second call shows the pair twice.
     * Both colors are resolved against this view's context at the time of the call.
     */
    fun populateRows(item: KeyValueItem) {
        val labelState = TextItemBuilder().apply {
            text(item.labelText)
            textColor = item.labelColorProvider(context)
            config(item.labelConfig)
        }.build()
        val keyValueState = TextItemBuilder().apply {
            text(item.valueSource.displayText())
            textColor = item.valueColorProvider(context)
            config(item.valueText)
        }.build()

        // The label fills the column width with no margins of its own, so only the container's
        // margins space it.
        val columnParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            setMargins(0, 0, 0, 0)
        }

        labelState.createView(context).apply {
            layoutParams = columnParams
            addView(this)
        }

        // The value view uses fresh params with no margins set, so it sits directly under the
        // label.
        val keyValueParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        keyValueState.createView(context).apply {
            layoutParams = keyValueParams
            addView(this)
        }
    }
}
