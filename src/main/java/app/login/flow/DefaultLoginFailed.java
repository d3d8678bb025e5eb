/*
 * A login step value that carries an error title and description, compared and hashed by both
 * strings.
 */
package app.login.flow;

import helpers.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import defaultlogin.DefaultLoginStep;

public final class DefaultLoginFailed extends DefaultLoginStep {
    public final String errorTitle;
    public final String errorDescription;

    public DefaultLoginFailed(String errorTitle, String errorDescription) {
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DefaultLoginFailed) && Intrinsics.areEqual(this.errorTitle, ((DefaultLoginFailed) other).errorTitle) && Intrinsics.areEqual(this.errorDescription, ((DefaultLoginFailed) other).errorDescription);
    }

    /**
     * Title hash times 31 plus description hash: for title "a" and description "b" that is 97 * 31
     * + 98 = 3105. Both strings are read directly, so hashing needs them non-null.
     */
    public final int hashCode() {
        return this.errorDescription.hashCode() + (this.errorTitle.hashCode() * 31);
    }

    public final String toString() {
        return MessageFormatter.appendField(new StringBuilder("DefaultLoginFailed(errorTitle=").append(this.errorTitle).append(", errorDescription="), this.errorDescription, ")");
    }
}
