/*
 * Holds the phone number for a call-the-bank action, one kind of MessageDetailsContract. Equality,
 * hash and text all come from that number alone, so two instances with the same number compare
 * equal in UI state comparisons.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import kotlin.jvm.internal.Intrinsics;

public final class CallBank implements MessageDetailsContract {
    public final String phoneNumber;

    public CallBank(String phoneNumber) {
        // A null number fails fast at construction.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallBank)) {
            return false;
        }
        CallBank other = (CallBank) o;
        if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public String toString() {
        return "CallBank(phoneNumber=" + this.phoneNumber + ")";
    }
}
