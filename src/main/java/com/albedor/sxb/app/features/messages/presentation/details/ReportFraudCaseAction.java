package com.albedor.sxb.app.features.messages.presentation.details;

import textutils.MessageFormatter;

/**
 * An ActionHolder.SecondAction carrying the phone number. Its toString prints "ReportFraud", the
 * same text as ReportFraudAction, so logs cannot tell them apart though equals does.
 */
public final class ReportFraudCaseAction implements ActionHolder.SecondAction {
    public final String phoneNumber;

    public ReportFraudCaseAction(String phoneNumber) {
        sm.k_2.f(phoneNumber, "phoneNumber");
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
        return sm.k_2.a(this.phoneNumber, ((ReportFraudCaseAction) obj).phoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReportFraud(phoneNumber=");
        return MessageFormatter.appendField(sb, this.phoneNumber, ")");
    }
}
