/*
 * Block action that carries only the phone number used to block through the issuer, with value
 * equality and hashing on that number.
 */
package app.blocking.model;

import app.utils.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class BlockViaIssuer implements BlockAction {
    public final String phoneNumber;

    public BlockViaIssuer(String phoneNumber) {
        // A null number is rejected here, which is why hashCode can call phoneNumber.hashCode()
        // without guarding against null.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockViaIssuer)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumber, ((BlockViaIssuer) obj).phoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendAndClose(new StringBuilder("BlockViaIssuer(phoneNumber="), this.phoneNumber, ")");
    }
}
