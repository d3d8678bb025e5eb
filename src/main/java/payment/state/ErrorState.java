/*
 * Payment state wrapping a SamsungPayError, compared and hashed by that error. For example, two
 * ErrorStates wrapping SamsungPayNotInstalledState.INSTANCE are equal.
 */
package payment.state;


import kotlin.jvm.internal.Intrinsics;

/**
 * State holding an error.
 */
public final class ErrorState implements PaymentState {
    public final SamsungPayError error;

    public ErrorState(SamsungPayError error) { this.error = error; }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if ((object instanceof ErrorState) == false) {
            return false;
        }
        ErrorState errorState = (ErrorState) object;
        return Intrinsics.areEqual(this.error, errorState.error);
    }

    @Override
    public final int hashCode() { return this.error.hashCode(); }

    @Override
    public final String toString() { return "Error(error=" + this.error + ")"; }
}
