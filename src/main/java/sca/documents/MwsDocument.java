/*
 * Immutable value holding one document and its metadata. equals compares every field. hashCode
 * folds the fields together with multiplier 31. toString lists every field for logging.
 */
package sca.documents;

import com.fensatia.sdk.internal.V1_2;

import additionalinfo.AdditionalInfo;

import strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class MwsDocument {
    public final String documentId;
    public final DocumentContentType type;
    public final String title;
    public final String content;
    public final String subtitle;
    /**
     * Null when there is no signing time; equals and hashCode treat null as a valid value.
     */
    public final Long signedAtTimestamp;
    public final AdditionalInfo additionalInfo;

    public MwsDocument(String documentId, DocumentContentType type, String title, String content, String subtitle, Long signedAtTimestamp, AdditionalInfo additionalInfo) {
        this.documentId = documentId;
        this.type = type;
        this.title = title;
        this.content = content;
        this.subtitle = subtitle;
        this.signedAtTimestamp = signedAtTimestamp;
        this.additionalInfo = additionalInfo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MwsDocument)) {
            return false;
        }
        MwsDocument mwsDocument = (MwsDocument) other;
        // type is compared by identity, and every other field uses null-safe areEqual.
        return Intrinsics.areEqual(this.documentId, mwsDocument.documentId) && this.type == mwsDocument.type && Intrinsics.areEqual(this.title, mwsDocument.title) && Intrinsics.areEqual(this.content, mwsDocument.content) && Intrinsics.areEqual(this.subtitle, mwsDocument.subtitle) && Intrinsics.areEqual(this.signedAtTimestamp, mwsDocument.signedAtTimestamp) && Intrinsics.areEqual(this.additionalInfo, mwsDocument.additionalInfo);
    }

    public int hashCode() {
        // The chain starts from documentId times 31 plus the type's hash, then folds in title and
        // content. documentId and type must not be null, or this throws a NullPointerException.
        int iC = StringBuilders.combineHash(StringBuilders.combineHash((this.type.hashCode() + (this.documentId.hashCode() * 31)) * 31, 31, this.title), 31, this.content);
        String str = this.subtitle;
        // subtitle and signedAtTimestamp are optional, so null adds 0 before the next multiply by
        // 31.
        int iHashCode = (iC + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.signedAtTimestamp;
        // Only additionalInfo.data enters the hash. additionalInfo itself must be non-null here,
        // while equals allows null.
        return this.additionalInfo.data.hashCode() + ((iHashCode + (l != null ? l.hashCode() : 0)) * 31);
    }

    public String toString() {
        // The label is "id" rather than the field name.
        StringBuilder sb = new StringBuilder("MwsDocument(id=");
        sb.append(this.documentId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", signedAtTimestamp=");
        sb.append(this.signedAtTimestamp);
        sb.append(", additionalInfo=");
        return V1_2.i(sb, this.additionalInfo, ")");
    }
}
