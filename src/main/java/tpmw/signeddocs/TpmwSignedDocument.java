/*
 * Immutable value for one signed document, built by SignedDocumentLocalStore.load from a stored
 * row. Equality covers all seven fields, and subtitle is the only one compared null-safely;
 * hashCode and toString use the same fields.
 */
package tpmw.signeddocs;

import additionalinfo.AdditionalInfo;
import app.meta.IntHashes;
import tpmw.signeddocs.SignedDocument;
import app.text2.SpecialEffectsHelper;
import app.time2.Timestamp2;

public final class TpmwSignedDocument implements SignedDocument {
    public final String id;
    public final int contentType;
    public final String title;
    public final String subtitle;
    public final String content;
    public final AdditionalInfo additionalInfo;
    public final Timestamp2 signedAt;

    /**
     * Arguments are stored as given with no null checks, yet equals and hashCode dereference every
     * field except subtitle.
     */
    public TpmwSignedDocument(String id, int contentType, String title, String subtitle, String content, AdditionalInfo additionalInfo, Timestamp2 signedAt) {
        this.id = id;
        this.contentType = contentType;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.additionalInfo = additionalInfo;
        this.signedAt = signedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TpmwSignedDocument)) {
            return false;
        }
        TpmwSignedDocument other = (TpmwSignedDocument) obj;
        // contentType is compared through IntHashes.equal, matching IntHashes.ordinal in hashCode, so
        // both treat the int the same way.
        if (this.id.equals(other.id) && IntHashes.equal(this.contentType, other.contentType) && this.title.equals(other.title)) {
            // Two null subtitles match, while null against a non-null subtitle does not.
            String str = this.subtitle;
            if (str == null) {
                equals = other.subtitle == null;
            } else {
                equals = str.equals(other.subtitle);
            }
            if (equals && this.content.equals(other.content) && this.additionalInfo.equals(other.additionalInfo) && this.signedAt.equals(other.signedAt)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field hash is xored into the running value, which is then multiplied by 1000003
        // with int overflow wrapping; a null subtitle contributes 0, and the final term is
        // Long.hashCode of the milliseconds, for example 5 when signedAt holds 5 ms.
        int hashCode = (((((this.id.hashCode() ^ 1000003) * 1000003) ^ IntHashes.ordinal(this.contentType)) * 1000003) ^ this.title.hashCode()) * 1000003;
        String str = this.subtitle;
        return ((((((hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.content.hashCode()) * 1000003) ^ this.additionalInfo.data.hashCode()) * 1000003) ^ Long.hashCode(this.signedAt.milliseconds);
    }

    @Override
    public final String toString() {
        // contentType is shown through describeContentType rather than as its raw int.
        return "TpmwSignedDocument{id=" + this.id + ", contentType=" + SpecialEffectsHelper.describeContentType(this.contentType) + ", title=" + this.title + ", subtitle=" + this.subtitle + ", content=" + this.content + ", additionalInfo=" + this.additionalInfo + ", signedAt=" + this.signedAt + "}";
    }
}
