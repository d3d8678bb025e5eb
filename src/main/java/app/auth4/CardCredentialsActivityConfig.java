/*
 * Immutable settings for the card-credentials screen: local-authentication texts, timer, button
 * titles, error icon and message, and the security mode. CardCredentialsScreen reads it as
 * screenState for button labels, the error view and the secure-window check, and the view-model
 * parameter code reads its localAuthentication.
 */
package app.auth4;

import com.albedor.tpmw.ui.components.util.StringConfig;

import app.text2.SpecialEffectsHelper;
import app.text.MessageFormatter;
import app.ui.timer.TimerConfig;

public final class CardCredentialsActivityConfig {
    public final StringConfig closeButtonTitle;
    /**
     * A drawable resource id, given to ImageView.setImageResource in onCreate.
     */
    public final int errorIcon;
    public final StringConfig errorMessage;
    public final EnabledLocalAuthentication localAuthentication;
    /**
     * Always a fresh HideWhenNotFocused; no constructor parameter sets it, so every config built
     * here enables the secure window and the header hiding on focus loss.
     */
    public final DetailsState securityConfig;
    public final StringConfig retryButtonTitle;
    public final TimerConfig timerConfig;

    /**
     * Fields are not null-checked, yet equals and hashCode call methods on each object field, so
     * all must be non-null.
     */
    public CardCredentialsActivityConfig(EnabledLocalAuthentication localAuthentication, TimerConfig timerConfig, StringConfig closeButtonTitle, StringConfig retryButtonTitle, int errorIcon, StringConfig errorMessage) {
        HideWhenNotFocused hideWhenNotFocused = new HideWhenNotFocused();
        this.localAuthentication = localAuthentication;
        this.timerConfig = timerConfig;
        this.closeButtonTitle = closeButtonTitle;
        this.retryButtonTitle = retryButtonTitle;
        this.errorIcon = errorIcon;
        this.errorMessage = errorMessage;
        this.securityConfig = hideWhenNotFocused;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardCredentialsActivityConfig)) {
            return false;
        }
        CardCredentialsActivityConfig cardCredentialsActivityConfig = (CardCredentialsActivityConfig) other;
        return this.localAuthentication.equals(cardCredentialsActivityConfig.localAuthentication) && this.timerConfig.equals(cardCredentialsActivityConfig.timerConfig) && this.closeButtonTitle.equals(cardCredentialsActivityConfig.closeButtonTitle) && this.retryButtonTitle.equals(cardCredentialsActivityConfig.retryButtonTitle) && this.errorIcon == cardCredentialsActivityConfig.errorIcon && this.errorMessage.equals(cardCredentialsActivityConfig.errorMessage) && this.securityConfig.equals(cardCredentialsActivityConfig.securityConfig);
    }

    @Override
    public final int hashCode() {
        // Uses the same seven fields that equals compares, so equal configs give equal hashes; 31
        // is the multiplier passed to each combining step.
        return this.securityConfig.hashCode() + MessageFormatter.combineHashes(SpecialEffectsHelper.hashCombine(this.errorIcon, MessageFormatter.combineHashes(MessageFormatter.combineHashes((this.timerConfig.hashCode() + (this.localAuthentication.hashCode() * 31)) * 31, 31, this.closeButtonTitle), 31, this.retryButtonTitle), 31), 31, this.errorMessage);
    }

    @Override
    public final String toString() {
        return "CardCredentialsActivityConfig(localAuthentication=" + this.localAuthentication + ", timerConfig=" + this.timerConfig + ", closeButtonTitle=" + this.closeButtonTitle + ", retryButtonTitle=" + this.retryButtonTitle + ", errorIcon=" + this.errorIcon + ", errorMessage=" + this.errorMessage + ", securityConfig=" + this.securityConfig + ")";
    }
}
