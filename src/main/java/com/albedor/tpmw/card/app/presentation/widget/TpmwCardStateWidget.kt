/*
 * Writes a single text line for a card, taken from CardLocalization for the card and its blocking
 * state. The text gets the normal colour only for a fully active card and the error colour
 * otherwise.
 */
package com.albedor.tpmw.card.app.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.cardstate.CardViewState
import session.CardState as CardStatus
import app.localization.CardLocalization
import com.albedor.tpmw.card.app.R
import ui.views.TextViews

class TpmwCardStateWidget @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    FrameLayout(context, attr, 0) {

    private val views: TextViews by lazy {
        TextViews(context, this, true)
    }

    fun set(card: CardViewState) {
        views.text.text =
            CardLocalization.getStateConfig(card.tpmwCard, card.cardBlockingState).getText()
        views.text.setTextColor(
            if (card.tpmwCard.kind == CardStatus.ACTIVE && card.cardBlockingState == null) {
                context.getColor(R.color.tpmwColorOnBackground)
            } else {
                context.getColor(R.color.tpmwColorError)
            }
        )
    }
}
