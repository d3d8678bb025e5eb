/*
 * Records the read state of one message together with its additional info, as an immutable value
 * whose equals, hashCode and toString cover the message id, the info and the state.
 */
package app.messaging.receipt;

import additionalinfo.AdditionalInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ReadReceipt {

    public final AdditionalInfo additionalInfo;
    public final String messageId;
    public final ReadState state;

    public ReadReceipt(String messageId, AdditionalInfo additionalInfo, ReadState state) {
        // All three arguments are rejected when null, so hashCode can dereference each field
        // without checks.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        Intrinsics.checkNotNullParameter(state, "state");
        this.messageId = messageId;
        this.additionalInfo = additionalInfo;
        this.state = state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadReceipt)) {
            return false;
        }
        ReadReceipt readReceipt = (ReadReceipt) obj;
        if (!Intrinsics.areEqual(this.messageId, readReceipt.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInfo, readReceipt.additionalInfo)) {
            return false;
        }
        // The state is compared by reference.
        return this.state == readReceipt.state;
    }

    public final int hashCode() {
        // Computed as ((messageId hash × 31) + hash of the info's data) × 31 + state hash. The
        // info enters through its data field, not through its own hashCode.
        return this.state.hashCode() + ((this.additionalInfo.data.hashCode() + (this.messageId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "ReadReceipt(messageId=" + this.messageId + ", additionalInfo=" + this.additionalInfo + ", state=" + this.state + ")";
    }
}
