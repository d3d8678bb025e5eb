/*
 * Builds a padded row from an inflated layout that holds an icon, a key text and a value text, and
 * exposes these three children through viewHolder. Construction throws NullPointerException if any
 * of the three children is missing. The icon is shown once setIcon is called. The key and the
 * value are each shown only while their text is non-null, so setKeyValue can show one part and
 * hide the other.
 */
package com.albedor.tpmw.ui.components.keyvalue

import com.albedor.tpmw.ui.components.keyvalue.KeyValueViews as ProcessingHandler
import app.utils.AppUtils
import androidx.viewbinding.ViewBindings as ChildViews
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.albedor.tpmw.branding.R as BrandingR
import com.albedor.tpmw.ui.components.R
import com.albedor.tpmw.ui.components.util.StringConfig

class TpmwKeyValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the icon, key and value views in that order. It is set once in init after all three
     * lookups succeed.
     */
    val viewHolder: ProcessingHandler

    init {
        // Inflating with this as root puts the layout's children straight into this view.
        LayoutInflater.from(context).inflate(R.layout.tpmw_layout_key_value, this)

        // Every child of the inflated layout is required
        val itemKeyValueIcon = ChildViews.findChildViewById<ImageView>(this, R.id.itemKeyValue_icon)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.itemKeyValue_icon))
            )
        val itemKeyValueKey = ChildViews.findChildViewById<TextView>(this, R.id.itemKeyValue_key)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.itemKeyValue_key))
            )
        val itemKeyValueValue = ChildViews.findChildViewById<TextView>(this, R.id.itemKeyValue_value)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.itemKeyValue_value))
            )
        viewHolder = ProcessingHandler(itemKeyValueIcon, itemKeyValueKey, itemKeyValueValue)

        // The same pixel size from tpmw_spacing_16 is applied to all four sides.
        context.resources
            .getDimensionPixelSize(BrandingR.dimen.tpmw_spacing_16)
            .also { padding ->
                updatePadding(
                    padding,
                    padding,
                    padding,
                    padding
                )
            }

        // The whole row can take focus.
        isFocusable = true
    }

    /**
     * Shows the icon. A null colorRes falls back to the theme's tpmwColorOnSurface, and a null
     * description clears contentDescription. Nothing in this view hides the icon again.
     */
    fun setIcon(drawableRes: Int, colorRes: Int?, description: StringConfig?) {
        viewHolder.itemKeyValueIcon.apply {
            visibility = View.VISIBLE
            setImageResource(drawableRes)
            contentDescription = description?.getText()
            setColorFilter(
                colorRes?.let {
                    this@TpmwKeyValueView.context.getColor(it)
                } ?: AppUtils.resolveThemeValue(
                    this@TpmwKeyValueView.context,
                    BrandingR.attr.tpmwColorOnSurface
                )
            )
        }
    }

    /**
     * A null argument hides its own text view, so setKeyValue("Key", null) shows only the key.
     */
    fun setKeyValue(key: String?, value: String?) {
        setKey(key)
        setValue(value)
    }

    fun setKey(key: String?) {
        viewHolder.itemKeyValueKey.apply {
            // Only null hides the view. An empty string keeps it visible with no text.
            isVisible = key != null
            text = key
        }
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        super.setOnClickListener(onClickListener)
        // A non-null listener makes the view clickable through the platform's own setter. A null
        // one leaves clickable as it was, so it is cleared here by hand.
        if (onClickListener == null) {
            isClickable = false
        }
    }

    fun setValue(value: String?) {
        viewHolder.itemKeyValueValue.apply {
            // The same rule as setKey: null hides the view, and an empty string stays visible.
            isVisible = value != null
            text = value
        }
    }
}
