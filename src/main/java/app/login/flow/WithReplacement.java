/*
 * Settings for a recurrent login with replacement. It holds the titles of the replacement and
 * credentials buttons, the ReplacementAuthViewConfig for the replacement view, and a flag for
 * starting automatically. equals compares all four fields in order.
 */
package app.login.flow;

import com.albedor.tpmw.ui.components.util.StringConfig;
import helpers.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class WithReplacement {
    public final StringConfig loginWithReplacementButtonTitle;
    public final StringConfig loginWithCredentialsButtonTitle;
    public final ReplacementAuthViewConfig replacementAuthViewConfig;
    /**
     * Compared with == in equals and hashed with Boolean.hashCode, which gives 1231 for true and
     * 1237 for false.
     */
    public final boolean startAutomatically;

    public WithReplacement(StringConfig loginWithReplacementButtonTitle, StringConfig loginWithCredentialsButtonTitle, ReplacementAuthViewConfig replacementAuthViewConfig, boolean startAutomatically) {
        this.loginWithReplacementButtonTitle = loginWithReplacementButtonTitle;
        this.loginWithCredentialsButtonTitle = loginWithCredentialsButtonTitle;
        this.replacementAuthViewConfig = replacementAuthViewConfig;
        this.startAutomatically = startAutomatically;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithReplacement)) {
            return false;
        }
        WithReplacement withReplacement = (WithReplacement) other;
        return Intrinsics.areEqual(this.loginWithReplacementButtonTitle, withReplacement.loginWithReplacementButtonTitle) && Intrinsics.areEqual(this.loginWithCredentialsButtonTitle, withReplacement.loginWithCredentialsButtonTitle) && Intrinsics.areEqual(this.replacementAuthViewConfig, withReplacement.replacementAuthViewConfig) && this.startAutomatically == withReplacement.startAutomatically;
    }

    public final int hashCode() {
        // Takes the replacement button title's hash times 31 and folds in the credentials title
        // through MessageFormatter.combineHash. It adds the view config's hash, multiplies by 31
        // and adds the flag's hash last. The replacement title and the view config are read
        // directly, so both must be non-null before hashing.
        return Boolean.hashCode(this.startAutomatically) + ((this.replacementAuthViewConfig.hashCode() + MessageFormatter.combineHash(this.loginWithReplacementButtonTitle.hashCode() * 31, 31, this.loginWithCredentialsButtonTitle)) * 31);
    }

    public final String toString() {
        return "WithReplacement(loginWithReplacementButtonTitle=" + this.loginWithReplacementButtonTitle + ", loginWithCredentialsButtonTitle=" + this.loginWithCredentialsButtonTitle + ", replacementAuthViewConfig=" + this.replacementAuthViewConfig + ", startAutomatically=" + this.startAutomatically + ")";
    }
}
