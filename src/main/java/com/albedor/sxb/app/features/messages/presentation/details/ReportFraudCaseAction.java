/*
 * An ActionHolder.SecondAction carrying a non-null phone number. Equality and hash use only that
 * number, and only between instances of this class.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import textutils.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ReportFraudCaseAction implements ActionHolder.SecondAction {
    public final String phoneNumber;

    public ReportFraudCaseAction(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportFraudCaseAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumber, ((ReportFraudCaseAction) obj).phoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        // Shares the ReportFraud label with ReportFraudAction, so printed values look identical,
        // although equals never matches across the two classes.
        StringBuilder sb = new StringBuilder("ReportFraud(phoneNumber=");
        return MessageFormatter.appendField(sb, this.phoneNumber, ")");
    }
}
