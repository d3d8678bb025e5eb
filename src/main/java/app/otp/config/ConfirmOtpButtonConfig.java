/*
 * Immutable value that pairs the confirm button's text with the action that receives the entered
 * code, compared, hashed and printed by both fields.
 */
package app.otp.config;

import app.di.definitions.ModuleDefinitions;

import com.albedor.tpmw.ui.components.util.StringConfig;

public final class ConfirmOtpButtonConfig {
    public final StringConfig text;
    /**
     * Invoked with the typed OTP string when the confirm button is clicked, as SwitchClickListener
     * does.
     */
    public final ModuleDefinitions action;

    public ConfirmOtpButtonConfig(StringConfig stringConfig, ModuleDefinitions moduleDefinitions) {
        text = stringConfig;
        action = moduleDefinitions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfirmOtpButtonConfig)) {
            return false;
        }
        ConfirmOtpButtonConfig confirmOtpButtonConfig = (ConfirmOtpButtonConfig) o;
        if (!this.text.equals(confirmOtpButtonConfig.text)) {
            return false;
        }
        if (!this.action.equals(confirmOtpButtonConfig.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based fold as the other button configs, so equal text and action always
        // give equal hashes. A null field throws here.
        int hashCode = this.text.hashCode() * 31;
        int hashCode2 = this.action.hashCode();
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        return "ConfirmOtpButtonConfig(text=" + this.text + ", action=" + this.action + ')';
    }
}
