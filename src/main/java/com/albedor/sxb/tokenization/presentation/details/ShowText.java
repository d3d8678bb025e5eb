/*
 * Button state that shows the label for one allowed action; equality, hash and text depend only on
 * that action, so two instances for the same action compare equal.
 */
package com.albedor.sxb.tokenization.presentation.details;

import com.albedor.sxb.tokenization.domain.model.CardToken;

/**
 * The [ButtonState] to be used when the button must show a text.
 */
public final class ShowText implements DetailsButtonState.ButtonState {
    public final CardToken.AllowedAction action;

    public ShowText(CardToken.AllowedAction action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowText)) {
            return false;
        }
        ShowText other = (ShowText) o;
        // Actions are enum constants, so identity comparison is enough.
        return action == other.action;
    }

    @Override
    public final int hashCode() {
        return action.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowText(action=" + action + ")";
    }
}
