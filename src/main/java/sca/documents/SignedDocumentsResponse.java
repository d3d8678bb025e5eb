/*
 * Response pairing a request id with its list of signed documents. equals, hashCode and toString
 * all depend on both fields.
 */
package sca.documents;

import java.util.ArrayList;

public final class SignedDocumentsResponse {
    public final String requestId;
    public final ArrayList documents;

    public SignedDocumentsResponse(String requestId, ArrayList documents) {
        this.requestId = requestId;
        this.documents = documents;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignedDocumentsResponse)) {
            return false;
        }
        SignedDocumentsResponse signedDocumentsResponse = (SignedDocumentsResponse) other;
        // Both fields are dereferenced, so a null requestId or null documents throws a
        // NullPointerException. List equality is element by element.
        return this.requestId.equals(signedDocumentsResponse.requestId) && this.documents.equals(signedDocumentsResponse.documents);
    }

    public int hashCode() {
        // The hash is requestId's hash times 31 plus the list's hash.
        return this.documents.hashCode() + (this.requestId.hashCode() * 31);
    }

    public String toString() {
        // Logs show the name GetSignedDocumentsScaResponseV2 rather than this class name.
        return "GetSignedDocumentsScaResponseV2(requestId=" + this.requestId + ", documents=" + this.documents + ")";
    }
}
