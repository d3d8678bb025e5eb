package com.albedor.sxb.tokenization.presentation.details

import com.albedor.sxb.tokenization.domain.model.CardToken.AllowedAction as CardAction

/**
 * Provide UI instructions for how to bind the actions buttons.
 */
internal sealed interface DetailsButtonState {

    /**
     * Each case decides the button's visibility, loading and click handling.
     */
    sealed interface ButtonState

    object HiddenAction : ButtonState

    object DisabledAction : ButtonState

    data class ShowText(val action: CardAction) : ButtonState
}
