/*
 * Settings for a recurrent login without replacement: a login button title and an optional
 * secondary button.
 */
package app.login.flow;

import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;

public final class WithoutReplacement {
    public final StringConfig loginButtonTitle;
    public final SecondaryButton secondaryButton;

    /**
     * The only constructor fixes secondaryButton to null, so two instances are equal exactly when
     * their titles are equal.
     */
    public WithoutReplacement(StringConfig loginButtonTitle) {
        this.loginButtonTitle = loginButtonTitle;
        this.secondaryButton = null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithoutReplacement)) {
            return false;
        }
        WithoutReplacement withoutReplacement = (WithoutReplacement) other;
        return Intrinsics.areEqual(this.loginButtonTitle, withoutReplacement.loginButtonTitle) && Intrinsics.areEqual(this.secondaryButton, withoutReplacement.secondaryButton);
    }

    public final int hashCode() {
        // With secondaryButton null, the hash is the title's hash times 31: a title hash of 10
        // gives 310. loginButtonTitle must be non-null here.
        int titleHash = this.loginButtonTitle.hashCode() * 31;
        SecondaryButton secondaryButton = this.secondaryButton;
        return titleHash + (secondaryButton == null ? 0 : secondaryButton.hashCode());
    }

    public final String toString() {
        return "WithoutReplacement(loginButtonTitle=" + this.loginButtonTitle + ", secondaryButton=" + this.secondaryButton + ")";
    }
}
