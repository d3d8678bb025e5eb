/*
 * An ActionHolder.FirstAction with one phone number, rejected when null. Two instances are equal
 * exactly when their numbers are equal.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import textutils.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ReportNotFraudAction implements ActionHolder.FirstAction {
    public final String phoneNumber;

    public ReportNotFraudAction(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportNotFraudAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumber, ((ReportNotFraudAction) obj).phoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        // ReportNotFraudCaseAction prints this same ReportNotFraud label. Only equals, through its
        // instanceof test, keeps the two classes apart.
        StringBuilder sb = new StringBuilder("ReportNotFraud(phoneNumber=");
        return MessageFormatter.appendField(sb, this.phoneNumber, ")");
    }
}
