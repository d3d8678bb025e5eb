/*
 * An ActionHolder.SecondAction with one required phone number. equals and hashCode compare only
 * that number and only against this class.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import textutils.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ReportNotFraudCaseAction implements ActionHolder.SecondAction {
    public final String phoneNumber;

    public ReportNotFraudCaseAction(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportNotFraudCaseAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumber, ((ReportNotFraudCaseAction) obj).phoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        // The label matches the one ReportNotFraudAction prints, so the output does not show which
        // of the two classes it came from.
        StringBuilder sb = new StringBuilder("ReportNotFraud(phoneNumber=");
        return MessageFormatter.appendField(sb, this.phoneNumber, ")");
    }
}
