/*
 * Value pair of the success and error callbacks passed to BiometricPrompter.authenticate. Equality
 * and hashing use both fields, and neither may be null because equals and hashCode call methods on
 * them.
 */
package auth.callback;

public final class AuthenticationCallback {
    public final SuccessCallback successCallback;
    public final ErrorCallback errorCallback;

    public AuthenticationCallback(SuccessCallback successCallback, ErrorCallback errorCallback) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof AuthenticationCallback)) {
            return false;
        }
        AuthenticationCallback authenticationCallback = (AuthenticationCallback) object;
        // Both callbacks must match; matching only one gives false.
        if (this.successCallback.equals(authenticationCallback.successCallback) && this.errorCallback.equals(authenticationCallback.errorCallback)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Worked case: with both hashes 0, (0 ^ 1000003) * 1000003 wraps in int arithmetic to
        // -721379959, and XOR with 0 leaves it unchanged.
        return ((this.successCallback.hashCode() ^ 1000003) * 1000003) ^ this.errorCallback.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AuthenticationCallback{successCallback=");
        sb.append(this.successCallback);
        sb.append(", errorCallback=");
        sb.append(this.errorCallback);
        sb.append("}");
        return sb.toString();
    }
}
