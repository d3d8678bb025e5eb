/*
 * Value object that pairs a request id with a use case, both required to be non-null. Equality,
 * hash and text form are all built from these two strings.
 */
package app.authentication.steps;

public final class AuthFlowIdImpl extends AuthFlowId {
    public final String originalRequestId;
    public final String originalUseCase;

    /**
     * Checks originalRequestId first, so when both arguments are null the exception names
     * originalRequestId.
     */
    public AuthFlowIdImpl(String originalRequestId, String originalUseCase) {
        if (originalRequestId != null) {
            this.originalRequestId = originalRequestId;
            if (originalUseCase != null) {
                this.originalUseCase = originalUseCase;
                return;
            }
            throw new NullPointerException("Null originalUseCase");
        }
        throw new NullPointerException("Null originalRequestId");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AuthFlowId) {
            // Compares both fields by value; if either differs, the ids are unequal.
            return this.originalRequestId.equals(((AuthFlowIdImpl) obj).originalRequestId) && this.originalUseCase.equals(((AuthFlowIdImpl) obj).originalUseCase);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two string hashes with the multiplier 1000003. Int arithmetic wraps on
        // overflow, so equal field pairs always give equal hashes.
        return ((this.originalRequestId.hashCode() ^ 1000003) * 1000003) ^ this.originalUseCase.hashCode();
    }

    @Override
    public String toString() {
        return "AuthFlowId{originalRequestId=" + this.originalRequestId + ", originalUseCase=" + this.originalUseCase + "}";
    }
}
