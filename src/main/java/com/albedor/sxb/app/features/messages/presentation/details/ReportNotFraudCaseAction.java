package com.albedor.sxb.app.features.messages.presentation.details;

import textutils.MessageFormatter;

/**
 * An ActionHolder.SecondAction carrying the phone number. Its toString prints "ReportNotFraud",
 * the same text as ReportNotFraudAction, so logs cannot tell them apart though equals does.
 */
public final class ReportNotFraudCaseAction implements ActionHolder.SecondAction {
    public final String phoneNumber;

    public ReportNotFraudCaseAction(String phoneNumber) {
        sm.k_2.f(phoneNumber, "phoneNumber");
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
        return sm.k_2.a(this.phoneNumber, ((ReportNotFraudCaseAction) obj).phoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReportNotFraud(phoneNumber=");
        return MessageFormatter.appendField(sb, this.phoneNumber, ")");
    }
}
