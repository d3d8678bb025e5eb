/*
 * Immutable screen config that CardPinBaseActivity reads from SxbViewCardPinActivity.uiState to
 * set button labels, the error icon and text, and window security. CardPinFactory also reads its
 * localAuthentication. Value equality compares every field in declaration order and stops at the
 * first mismatch, and hashCode folds the same fields in the same order.
 */
package app.flow4;

import app.format.MessageFormatter;
import app.text2.SpecialEffectsHelper;
import app.ui.timer.TimerConfig;

import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;

public final class CardPinActivityConfig {
    public final BiometricAuthEnabledConfig localAuthentication;
    public final TimerConfig timerConfig;
    /**
     * Used as the label of both the primary and the secondary button.
     */
    public final StringConfig closeButtonTitle;
    /**
     * Used as the label of the tertiary button, whose click posts DetailState again.
     */
    public final StringConfig retryButtonTitle;
    /**
     * Drawable resource id that onCreate passes to setImageResource on the error icon view.
     */
    public final int errorIcon;
    public final StringConfig errorMessage;
    /**
     * Not a constructor parameter, so it is always a HidePinWhenUnfocused. This makes the
     * activity's instanceof checks on it always true.
     */
    public final ScreenEffect securityConfig;
    public final StringConfig viewPinContentDescription;

    public CardPinActivityConfig(BiometricAuthEnabledConfig localAuthentication, TimerConfig timerConfig, StringConfig closeButtonTitle, StringConfig retryButtonTitle, int errorIcon, StringConfig errorMessage, StringConfig viewPinContentDescription) {
        // A fresh instance per config. Because HidePinWhenUnfocused instances compare equal, the
        // securityConfig check in equals never tells two configs apart.
        HidePinWhenUnfocused hidePinWhenUnfocused = new HidePinWhenUnfocused();
        this.localAuthentication = localAuthentication;
        this.timerConfig = timerConfig;
        this.closeButtonTitle = closeButtonTitle;
        this.retryButtonTitle = retryButtonTitle;
        this.errorIcon = errorIcon;
        this.errorMessage = errorMessage;
        this.securityConfig = hidePinWhenUnfocused;
        this.viewPinContentDescription = viewPinContentDescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardPinActivityConfig)) {
            return false;
        }
        CardPinActivityConfig cardPinActivityConfig = (CardPinActivityConfig) other;
        if (!Intrinsics.areEqual(this.localAuthentication, cardPinActivityConfig.localAuthentication)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timerConfig, cardPinActivityConfig.timerConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeButtonTitle, cardPinActivityConfig.closeButtonTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retryButtonTitle, cardPinActivityConfig.retryButtonTitle)) {
            return false;
        }
        // errorIcon is an int resource id, so it is compared with != rather than areEqual.
        if (this.errorIcon != cardPinActivityConfig.errorIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, cardPinActivityConfig.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.securityConfig, cardPinActivityConfig.securityConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewPinContentDescription, cardPinActivityConfig.viewPinContentDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Running hash: localAuthentication * 31, then plus timerConfig and times 31. The close
        // and retry titles are folded in next through MessageFormatter.accumulate with multiplier
        // 31, then errorIcon through SpecialEffectsHelper.hashCombine, then errorMessage.
        int hashCode = this.localAuthentication.hashCode() * 31;
        int titlesHash = MessageFormatter.accumulate(MessageFormatter.accumulate((this.timerConfig.hashCode() + hashCode) * 31, 31, this.closeButtonTitle), 31, this.retryButtonTitle);
        int errorHash = MessageFormatter.accumulate(SpecialEffectsHelper.hashCombine(this.errorIcon, titlesHash, 31), 31, this.errorMessage);
        // Adds securityConfig and multiplies by 31 before the last field.
        int securityHash = (this.securityConfig.hashCode() + errorHash) * 31;
        StringConfig stringConfig = this.viewPinContentDescription;
        // viewPinContentDescription is the only field hashed with a null check, and a null value
        // adds 0.
        return securityHash + (stringConfig == null ? 0 : stringConfig.hashCode());
    }

    @Override
    public String toString() {
        return "CardPinActivityConfig(localAuthentication=" + this.localAuthentication + ", timerConfig=" + this.timerConfig + ", closeButtonTitle=" + this.closeButtonTitle + ", retryButtonTitle=" + this.retryButtonTitle + ", errorIcon=" + this.errorIcon + ", errorMessage=" + this.errorMessage + ", securityConfig=" + this.securityConfig + ", viewPinContentDescription=" + this.viewPinContentDescription + ")";
    }
}
