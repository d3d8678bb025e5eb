/*
 * Holds what the login screen shows: a logo resource, the credential fields, an optional top-right
 * button, two button lists and the action for invalid credentials. equals, hashCode and toString
 * treat it as an immutable value over these six fields, plus a constant allowChangingUser of true
 * that has no field. No reference field is null-checked, so a null one in this instance makes
 * equals or hashCode throw NullPointerException.
 */
package app.login.config;

import com.google.common.base.Optional;

import com.google.common.collect.ImmutableList;

import app.di.definitions.ErrorMessageHandler;

public final class LoginConfig {

    public final int logoRes;

    /**
     * A Guava Optional, so equality compares presence and the contained value.
     */
    public final Optional topRightButton;

    public final ImmutableList credentials;
    public final ImmutableList initialAdditionalButtons;
    public final ImmutableList recurrentAdditionalButtons;
    public final ErrorMessageHandler invalidCredentialsErrorAction;

    public LoginConfig(
            final int logoRes,
            final ImmutableList credentials,
            final Optional topRightButton,
            final ImmutableList initialAdditionalButtons,
            final ImmutableList recurrentAdditionalButtons,
            final ErrorMessageHandler invalidCredentialsErrorAction) {
        super();
        this.logoRes = logoRes;
        this.credentials = credentials;
        this.topRightButton = topRightButton;
        this.initialAdditionalButtons = initialAdditionalButtons;
        this.recurrentAdditionalButtons = recurrentAdditionalButtons;
        this.invalidCredentialsErrorAction = invalidCredentialsErrorAction;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof LoginConfig) {
            LoginConfig that = (LoginConfig) other;
            // The first mismatch returns false without comparing the remaining fields.
            if (this.logoRes != that.logoRes) {
                return false;
            } else if (!this.credentials.equals(that.credentials)) {
                return false;
            } else if (!this.topRightButton.equals(that.topRightButton)) {
                return false;
            } else if (!this.initialAdditionalButtons.equals(that.initialAdditionalButtons)) {
                return false;
            } else if (!this.recurrentAdditionalButtons.equals(that.recurrentAdditionalButtons)) {
                return false;
            } else {
                return this.invalidCredentialsErrorAction.equals(that.invalidCredentialsErrorAction);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same 1000003 multiply-and-XOR chain as the other config values here; int
        // overflow wraps.
        int result = (this.logoRes ^ 1000003) * 1000003;

        result = result ^ this.credentials.hashCode();
        result = (result * 1000003 ^ this.topRightButton.hashCode()) * 1000003
                ^ this.initialAdditionalButtons.hashCode();
        result = result * 1000003 ^ this.recurrentAdditionalButtons.hashCode();
        // 1231, Boolean.hashCode of true, stands for the constant allowChangingUser shown in
        // toString, so it never varies between instances.
        result = (result * 1000003 ^ 1231) * 1000003;
        return result ^ this.invalidCredentialsErrorAction.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as null rather than throwing.
        return "LoginConfig{logo=" + this.logoRes + ", credentials=" + this.credentials + ", topRightButton=" + this.topRightButton + ", initialAdditionalButtons=" + this.initialAdditionalButtons + ", recurrentAdditionalButtons=" + this.recurrentAdditionalButtons + ", allowChangingUser=true, invalidCredentialsErrorAction=" + this.invalidCredentialsErrorAction + "}";
    }
}
