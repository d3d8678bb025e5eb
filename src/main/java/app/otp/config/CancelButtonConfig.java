/*
 * Immutable value that holds the cancel button's text and click action, with equality, hashing and
 * text form all built from both fields.
 */
package app.otp.config;

import com.albedor.tpmw.ui.components.util.StringConfig;

import auth.emailverification.ViewActionHandler;

public final class CancelButtonConfig {
    public final StringConfig text;
    public final ViewActionHandler action;

    public CancelButtonConfig(StringConfig stringConfig, ViewActionHandler viewActionHandler) {
        text = stringConfig;
        action = viewActionHandler;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false instead of throwing.
        if (!(o instanceof CancelButtonConfig)) {
            return false;
        }
        CancelButtonConfig cancelButtonConfig = (CancelButtonConfig) o;
        if (!this.text.equals(cancelButtonConfig.text)) {
            return false;
        }
        if (!this.action.equals(cancelButtonConfig.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: a text hash of 2 and an action hash of 5 give 2 * 31 + 5 =
        // 67. Neither field may be null, here or in equals.
        int hashCode = this.text.hashCode() * 31;
        int hashCode2 = this.action.hashCode();
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        return "CancelButtonConfig(text=" + this.text + ", action=" + this.action + ')';
    }
}
