/*
 * Shows one key-value row with an icon. The row is first filled from the XML attributes icon,
 * value and key. The setters can later replace the value text or the icon.
 */
package com.albedor.sxb.app.features.tokenization.presentation.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.albedor.sxb.app.R
import databinding.KeyValueIconViewBinding
import kotlin.jvm.JvmOverloads

internal class SxbKeyValueIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    val binding: KeyValueIconViewBinding

    init {
        // The view is inflated unattached and then added by hand, so the binding wraps this single
        // child.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_key_value_icon_view, this, false)
        addView(view)
        binding = KeyValueIconViewBinding.bind(view)
        val a = context.obtainStyledAttributes(attrs, R.styleable.SxbKeyValueIconView, 0, 0)

        // This is 0 when the attribute is absent.
        val iconId = a.getResourceId(R.styleable.SxbKeyValueIconView_icon, 0)

        binding.icon.setImageResource(iconId)
        binding.value.text = a.getString(R.styleable.SxbKeyValueIconView_value)
        binding.key.text = a.getString(R.styleable.SxbKeyValueIconView_key)

        // Recycled only after all three reads, since a TypedArray must not be read once recycled.
        a.recycle()
    }

    fun setValue(value: String) {
        binding.value.text = value
    }
    fun setValueId(valueId: Int) {
        binding.value.text = context.getString(valueId)
    }

    fun setIconId(iconId: Int) {
        binding.icon.setImageResource(iconId)
    }

}
