/*
 * Unblock action that carries only the issuer phone number to call, with equality and hashing on
 * that number.
 */
package app.blocking.model;

import app.utils.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class UnblockViaIssuer implements BlockAction {
    public final String phoneNumber;

    public UnblockViaIssuer(String phoneNumber) {
        // A null number throws here, so later calls can use phoneNumber without a null check.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnblockViaIssuer)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumber, ((UnblockViaIssuer) obj).phoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendAndClose(new StringBuilder("UnblockViaIssuer(phoneNumber="), this.phoneNumber, ")");
    }
}
