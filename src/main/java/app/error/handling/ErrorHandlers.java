/*
 * Holds one callback per error category as an immutable value, with field-by-field equality and
 * hashing over all seven fields.
 */
package app.error.handling;

/** The complete set of error-handler callbacks. */
public final class ErrorHandlers {
    public final NavigatingErrorHandler unknownError;
    /**
     * Unlike its siblings, noConnectivity is typed as plain ResultCallback, so any implementation
     * fits here, including a ConfigurableErrorHandler.
     */
    public final ResultCallback noConnectivity;
    public final NavigatingErrorHandler serverNotReachable;
    public final NavigatingErrorHandler timeout;
    public final LoggingErrorHandler canceled;
    public final GmsErrorHandler gmsError;
    public final LoggingErrorHandler logging;

    public ErrorHandlers(NavigatingErrorHandler unknownError, ResultCallback noConnectivity, NavigatingErrorHandler serverNotReachable, NavigatingErrorHandler timeout, LoggingErrorHandler canceled, GmsErrorHandler gmsError, LoggingErrorHandler logging) {
        this.unknownError = unknownError;
        this.noConnectivity = noConnectivity;
        this.serverNotReachable = serverNotReachable;
        this.timeout = timeout;
        this.canceled = canceled;
        this.gmsError = gmsError;
        this.logging = logging;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ErrorHandlers)) {
            return false;
        } else {
            ErrorHandlers errorHandlers = (ErrorHandlers) o;
            NavigatingErrorHandler navigatingErrorHandler = errorHandlers.unknownError;
            // Fields are compared in declaration order, stopping at the first mismatch. Each
            // equals is called on this object's field, so every field must be non-null.
            return !this.unknownError.equals(navigatingErrorHandler) ? false : (!this.noConnectivity.equals(errorHandlers.noConnectivity) ? false : (!this.serverNotReachable.equals(errorHandlers.serverNotReachable) ? false : (!this.timeout.equals(errorHandlers.timeout) ? false : (!this.canceled.equals(errorHandlers.canceled) ? false : (!this.gmsError.equals(errorHandlers.gmsError) ? false : this.logging.equals(errorHandlers.logging))))));
        }
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field's hash and multiplies by 1000003, starting from
        // unknownError's hash XOR 1000003. For example, with unknownError hashing to 0, the first
        // term is 1000003 before its multiplication. The products overflow and wrap as normal int
        // arithmetic. logging is XORed in last, with no multiplication after it.
        int hash = ((((((this.unknownError.hashCode() ^ 1000003) * 1000003 ^ this.noConnectivity.hashCode()) * 1000003 ^ this.serverNotReachable.hashCode()) * 1000003
                ^ this.timeout.hashCode()) * 1000003 ^ this.canceled.hashCode()) * 1000003 ^ this.gmsError.hashCode()) * 1000003;
        return this.logging.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return "TpmwCoreAppErrorHandling{unknownError=" + this.unknownError + ", noConnectivity=" + this.noConnectivity + ", serverNotReachable=" + this.serverNotReachable + ", timeout=" + this.timeout + ", canceled=" + this.canceled + ", gmsError=" + this.gmsError + ", logging=" + this.logging + "}";
    }
}
