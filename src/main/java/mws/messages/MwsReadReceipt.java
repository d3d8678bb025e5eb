/*
 * Identifies a read message by its id together with its additional info, with value equality over
 * both.
 */
package mws.messages;

import additionalinfo.AdditionalInfo;
import kotlin.jvm.internal.Intrinsics;

public final class MwsReadReceipt {

    public final AdditionalInfo additionalInfo;

    public final String id;

    public MwsReadReceipt(String id, AdditionalInfo additionalInfo) {
        // Both arguments are rejected if null, so equals and hashCode need no null guards for the
        // fields themselves.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        this.id = id;
        this.additionalInfo = additionalInfo;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MwsReadReceipt)) {
            return false;
        }
        MwsReadReceipt mwsReadReceipt = (MwsReadReceipt) obj;
        return Intrinsics.areEqual(this.id, mwsReadReceipt.id) && Intrinsics.areEqual(this.additionalInfo, mwsReadReceipt.additionalInfo);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The id's hash is multiplied by 31, then the hash of additionalInfo.data is added.
        return this.additionalInfo.data.hashCode() + (this.id.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MwsReadReceipt(id=" + this.id + ", additionalInfo=" + this.additionalInfo + ")";
    }
}
