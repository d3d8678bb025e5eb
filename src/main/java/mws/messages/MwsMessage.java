/*
 * Immutable message record with value equality over all seven fields and a toString that lists
 * each of them.
 */
package mws.messages;

import com.fensatia.sdk.internal.V1_2;

import java.util.Map;

import additionalinfo.AdditionalInfo;
import kotlin.jvm.internal.Intrinsics;

public final class MwsMessage {

    public final AdditionalInfo additionalInfo;

    /**
     * body, read and type may be null. id, subject and additionalInfo must not be, because
     * hashCode calls methods on them directly.
     */
    public final Map body;

    public final String id;

    public final Boolean read;

    public final Map subject;

    public final long time;

    public final String type;

    /**
     * The maps and other references are stored as given without copying, so later changes to those
     * maps show through.
     */
    public MwsMessage(String id, Map subject, Map body, long time, Boolean read, String type, AdditionalInfo additionalInfo) {
        this.id = id;
        this.subject = subject;
        this.body = body;
        this.time = time;
        this.read = read;
        this.type = type;
        this.additionalInfo = additionalInfo;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MwsMessage)) {
            return false;
        }
        MwsMessage mwsMessage = (MwsMessage) obj;
        // time is compared as a primitive value; every other field uses null-safe equality.
        return Intrinsics.areEqual(this.id, mwsMessage.id) && Intrinsics.areEqual(this.subject, mwsMessage.subject) && Intrinsics.areEqual(this.body, mwsMessage.body) && this.time == mwsMessage.time && Intrinsics.areEqual(this.read, mwsMessage.read) && Intrinsics.areEqual(this.type, mwsMessage.type) && Intrinsics.areEqual(this.additionalInfo, mwsMessage.additionalInfo);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so reordering the steps
        // changes every hash; null optional fields add 0.
        int hash = this.id.hashCode() * 31;
        int hash2 = (this.subject.hashCode() + hash) * 31;
        Map body = this.body;
        int hash3 = (hash2 + (body == null ? 0 : body.hashCode())) * 31;
        int hash4 = V1_2.c(this.time, hash3, 31);
        Boolean read = this.read;
        int hash5 = (hash4 + (read == null ? 0 : read.hashCode())) * 31;
        String type = this.type;
        // additionalInfo is hashed through its data field, which must therefore be non-null.
        return this.additionalInfo.data.hashCode() + ((hash5 + (type != null ? type.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MwsMessage(id=" + this.id + ", subject=" + this.subject + ", body=" + this.body + ", time=" + this.time + ", read=" + this.read + ", type=" + this.type + ", additionalInfo=" + this.additionalInfo + ")";
    }
}
