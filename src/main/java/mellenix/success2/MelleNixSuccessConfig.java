/*
 * Holds the settings for one success screen: the toolbar title, an enrolled-card description
 * function, the eligible cards label, the close button, a drawable id for the success icon, an
 * enrollment intent factory and a close action. equals compares all seven fields, successIcon by
 * value and the rest with equals, and hashCode folds the same seven fields. No field is checked
 * for null, so a null field in the receiver makes equals or hashCode throw NullPointerException.
 */
package mellenix.success2;

import app.di.definitions.DispatchFunction;
import app.hashing.MessageFormatter;
import app.text2.SpecialEffectsHelper;
import mellenix.success.EnrollmentIntentFactory;
import mellenix.success.SuccessScreenProvider;

import com.albedor.tpmw.ui.components.util.StringConfig;

public final class MelleNixSuccessConfig {
    public final StringConfig title;
    public final DispatchFunction enrolledDescription;
    public final StringConfig eligibleCardsLabel;
    public final CloseButtonConfig closeButton;
    /**
     * The activity passes this to ImageView.setImageResource, so it must be a drawable resource
     * id.
     */
    public final int successIcon;
    public final EnrollmentIntentFactory enrollmentIntent;
    public final SuccessScreenProvider onCloseAction;

    public MelleNixSuccessConfig(StringConfig title, DispatchFunction enrolledDescription, StringConfig eligibleCardsLabel, CloseButtonConfig closeButtonConfig, int successIcon, EnrollmentIntentFactory enrollmentIntentFactory, SuccessScreenProvider successScreenProvider) {
        this.title = title;
        this.enrolledDescription = enrolledDescription;
        this.eligibleCardsLabel = eligibleCardsLabel;
        this.closeButton = closeButtonConfig;
        this.successIcon = successIcon;
        this.enrollmentIntent = enrollmentIntentFactory;
        this.onCloseAction = successScreenProvider;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MelleNixSuccessConfig)) {
            return false;
        }
        MelleNixSuccessConfig successParams = (MelleNixSuccessConfig) other;
        if (!this.title.equals(successParams.title)) {
            return false;
        }
        if (!this.enrolledDescription.equals(successParams.enrolledDescription)) {
            return false;
        }
        if (!this.eligibleCardsLabel.equals(successParams.eligibleCardsLabel)) {
            return false;
        }
        if (!this.closeButton.equals(successParams.closeButton)) {
            return false;
        }
        if (this.successIcon != successParams.successIcon) {
            return false;
        }
        if (!this.enrollmentIntent.equals(successParams.enrollmentIntent)) {
            return false;
        }
        if (!this.onCloseAction.equals(successParams.onCloseAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in declaration order: title times 31 plus enrolledDescription, times
        // 31 and combined with eligibleCardsLabel, plus closeButton, times 31 and combined with
        // successIcon, plus enrollmentIntent, times 31, plus onCloseAction. Any field compared in
        // equals must keep contributing here so that equal configs hash alike.
        return this.onCloseAction.hashCode() + ((this.enrollmentIntent.hashCode() + SpecialEffectsHelper.hashCombine(this.successIcon, (this.closeButton.hashCode() + MessageFormatter.hashCombine((this.enrolledDescription.hashCode() + (this.title.hashCode() * 31)) * 31, 31, this.eligibleCardsLabel)) * 31, 31)) * 31);
    }

    public final String toString() {
        // The label reads MelleNixSuccessActivityConfig, not the class name, so logs show that
        // text.
        return "MelleNixSuccessActivityConfig(title=" + this.title + ", enrolledDescription=" + this.enrolledDescription + ", eligibleCardsLabel=" + this.eligibleCardsLabel + ", closeButton=" + this.closeButton + ", successIcon=" + this.successIcon + ", enrollmentIntent=" + this.enrollmentIntent + ", onCloseAction=" + this.onCloseAction + ")";
    }
}
