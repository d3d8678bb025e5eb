package threeds;

/**
 * Holds error handling logic for the 3DS auth component.
 */
public final class ValviVelErrorHandling {

    /**
     * Callback used to handle their internal sdk error wrapped into the {@link app.threeds.ThreeDsError}
     * errors.
     */
    public final ThreeDsErrorHandler internalError;
    /**
     * Default constructor
     *
     * @param internalError handler for the internal sdk errors
     */
    public ValviVelErrorHandling(final ThreeDsErrorHandler internalError) {
        this.internalError = internalError;
    }



    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ValviVelErrorHandling) {
            ValviVelErrorHandling that = (ValviVelErrorHandling) o;
            // Equality depends only on the handler. ThreeDsErrorHandler does not override equals,
            // so two instances match only when they share the same handler object. A null handler
            // makes this throw NullPointerException.
            return (this.internalError.equals(that.internalError));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // A single field gives 1000003 XOR the handler hash. This is the same scheme ThreeDsConfig
        // uses.
        h *= 1000003;
        h ^= this.internalError.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "ValviVelErrorHandling{"
                + "internalError=" + internalError
                + "}";
    }
}
