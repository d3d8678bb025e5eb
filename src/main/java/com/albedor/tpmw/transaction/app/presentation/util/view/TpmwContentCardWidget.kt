package com.albedor.tpmw.transaction.app.presentation.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView

import com.albedor.tpmw.transaction.app.databinding.TpmwLayoutContentCardWidgetBinding

/**
 * A card with a title, a subtitle, a content text and an action text (the merchant details' about
 * card); the screen fills the views through [binding].
 */
class TpmwContentCardWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs) {

    val binding: TpmwLayoutContentCardWidgetBinding =
        TpmwLayoutContentCardWidgetBinding.inflate(LayoutInflater.from(context), this, true)
}
