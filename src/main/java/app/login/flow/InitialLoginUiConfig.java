/*
 * Holds the primary button title and the optional secondary button that render applies when it
 * shows CancelFlow. Instances compare by value over both fields.
 */
package app.login.flow;

import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;

public final class InitialLoginUiConfig {
    public final StringConfig loginButtonTitle;
    /**
     * May be null. In that case render hides the secondary button.
     */
    public final SecondaryButton secondaryButton;

    public InitialLoginUiConfig(StringConfig loginButtonTitle, SecondaryButton secondaryButton) {
        this.loginButtonTitle = loginButtonTitle;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitialLoginUiConfig)) {
            return false;
        }
        InitialLoginUiConfig initialLoginUiConfig = (InitialLoginUiConfig) other;
        if (!Intrinsics.areEqual(this.loginButtonTitle, initialLoginUiConfig.loginButtonTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryButton, initialLoginUiConfig.secondaryButton)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31, plus the button hash, where a missing button counts as 0. For
        // example, a title hash of 2 and no button give 62.
        int hashCode = this.loginButtonTitle.hashCode() * 31;
        SecondaryButton secondaryButton = this.secondaryButton;
        return hashCode + (secondaryButton == null ? 0 : secondaryButton.hashCode());
    }

    @Override
    public final String toString() {
        return "InitialLogin(loginButtonTitle=" + this.loginButtonTitle + ", secondaryButton=" + this.secondaryButton + ")";
    }
}
