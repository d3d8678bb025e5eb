package com.albedor.sxb.app.features.messages.presentation.details;

import textutils.MessageFormatter;

/**
 * An ActionHolder.FirstAction carrying the phone number. Its toString text matches
 * ReportNotFraudCaseAction's, yet instances of the two classes are never equal.
 */
public final class ReportNotFraudAction implements ActionHolder.FirstAction {
    public final String phoneNumber;

    public ReportNotFraudAction(String phoneNumber) {
        sm.k_2.f(phoneNumber, "phoneNumber");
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
        return sm.k_2.a(this.phoneNumber, ((ReportNotFraudAction) obj).phoneNumber);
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
