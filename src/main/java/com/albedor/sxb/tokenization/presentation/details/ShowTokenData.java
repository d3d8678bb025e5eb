/*
 * Immutable screen state holding the mapped token, both button states and an optional error, with
 * value equality over all four fields.
 */
package com.albedor.sxb.tokenization.presentation.details;

import app.error.ApiException;
import wallet.token.UiCardToken;

import java.util.Objects;

/**
 * The [DetailsButtonState] to be used when the [CardTokenDetailsViewModel] is showing data
 */
public final class ShowTokenData implements DetailsButtonState {
    public final UiCardToken uiCardToken;
    public final DetailsButtonState.ButtonState primaryButton;
    public final DetailsButtonState.ButtonState secondaryButton;
    /**
     * Null means no error; the collector then hides the error view instead of showing one.
     */
    public final ApiException exception;

    public ShowTokenData(UiCardToken uiCardToken, DetailsButtonState.ButtonState primaryButton,
            DetailsButtonState.ButtonState secondaryButton, ApiException exception) {
        this.uiCardToken = uiCardToken;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowTokenData)) {
            return false;
        }
        ShowTokenData other = (ShowTokenData) o;
        UiCardToken otherToken = other.uiCardToken;
        // Value equality matters because MutableStateFlow drops a new value that equals the
        // current one, so an identical state produces no new emission.
        if (!Objects.equals(uiCardToken, otherToken)) {
            return false;
        }
        if (!Objects.equals(primaryButton, other.primaryButton)) {
            return false;
        }
        if (!Objects.equals(secondaryButton, other.secondaryButton)) {
            return false;
        }
        if (!Objects.equals(exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix, ((token*31 + primary)*31 + secondary)*31 + exception hash;
        // the first three fields are dereferenced directly, and only exception may be null.
        int result = uiCardToken.hashCode() * 31;
        int withPrimary = (primaryButton.hashCode() + result) * 31;
        int withSecondary = (secondaryButton.hashCode() + withPrimary) * 31;
        ApiException error = exception;
        // A null exception contributes 0, so equal error-free states hash alike.
        return withSecondary + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "ShowTokenData(uiCardToken=" + uiCardToken + ", primaryButton=" + primaryButton + ", secondaryButton="
                + secondaryButton + ", exception=" + exception + ")";
    }
}
