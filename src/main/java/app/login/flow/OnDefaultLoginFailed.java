/*
 * An AppUtils subtype that carries the title and description of a failed default login, read back
 * through getTitle and getMessage.
 */
package app.login.flow;

import app.util3.AppUtils;
import helpers.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class OnDefaultLoginFailed extends AppUtils {
    public final String errorTitle;
    public final String errorDescription;

    public OnDefaultLoginFailed(String errorTitle, String errorDescription) {
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
    }

    public final String getTitle() {
        return this.errorTitle;
    }

    public final String getMessage() {
        return this.errorDescription;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because of the instanceof test, a DefaultLoginFailed holding the same two strings is
        // never equal to this object, even though their fields and hash formula match.
        return (other instanceof OnDefaultLoginFailed) && Intrinsics.areEqual(this.errorTitle, ((OnDefaultLoginFailed) other).errorTitle) && Intrinsics.areEqual(this.errorDescription, ((OnDefaultLoginFailed) other).errorDescription);
    }

    public final int hashCode() {
        // Title hash times 31 plus description hash. Both strings are read directly, so they must
        // be non-null when hashed.
        return this.errorDescription.hashCode() + (this.errorTitle.hashCode() * 31);
    }

    public final String toString() {
        return MessageFormatter.appendField(new StringBuilder("OnDefaultLoginFailed(errorTitle=").append(this.errorTitle).append(", errorDescription="), this.errorDescription, ")");
    }
}
