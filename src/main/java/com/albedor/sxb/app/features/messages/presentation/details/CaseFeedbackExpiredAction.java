/*
 * An ActionHolder.SecondAction holding a single phone number that must not be null. Two instances
 * are equal, and hash alike, exactly when their numbers match.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import textutils.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class CaseFeedbackExpiredAction implements ActionHolder.SecondAction {
    public final String phoneNumber;

    public CaseFeedbackExpiredAction(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaseFeedbackExpiredAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumber, ((CaseFeedbackExpiredAction) obj).phoneNumber);
    }

    @Override
    public final int hashCode() {
        // The constructor check guarantees phoneNumber is non-null, so no null branch is needed
        // here.
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is CaseFeedbackExpired, without the Action suffix.
        StringBuilder sb = new StringBuilder("CaseFeedbackExpired(phoneNumber=");
        return MessageFormatter.appendField(sb, this.phoneNumber, ")");
    }
}
