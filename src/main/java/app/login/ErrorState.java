/*
 * Wraps the ApiException of a failed provisioning run as an event effect.
 * ProvisioningStateCollector reads tpmwException from it to show the error code and pass the
 * exception to the activity's error dispatcher. Equality and hash follow the wrapped exception.
 */
package app.login;

import app.error.ApiException;

import text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements ProvisioningEffect.Event {
    public final ApiException tpmwException;

    public ErrorState(ApiException tpmwException) {
        this.tpmwException = tpmwException;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ErrorState) && Intrinsics.areEqual(this.tpmwException, ((ErrorState) obj).tpmwException));
    }

    @Override
    public final int hashCode() {
        return this.tpmwException.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendValue(new StringBuilder("Error(tpmwException="), this.tpmwException, ")");
    }
}
