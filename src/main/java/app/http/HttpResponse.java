/*
 * Holds a received HTTP status, body text and header map, and extracts a request ID from the
 * headers once, at construction. The constructor scans the header entries for the first key equal
 * to Request-Id ignoring case. It takes the first value in that entry's list and keeps it only
 * when it is present and not blank. Equality and hashing use status, body and headers but leave
 * the request ID out; because the ID is derived from the headers, equal responses still carry
 * equal IDs.
 */
package app.http;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResponse {

    public final int statusCode;

    public final String body;

    public final Map headers;

    public final RequestId requestId;

    /**
     * A null header key, as HttpURLConnection uses for the status line, does not match, since the
     * case-insensitive compare treats null as unequal to Request-Id.
     */
    public HttpResponse(int statusCode, String body, Map headers) {
        Set entries = headers.entrySet();
        Iterator iterator = entries.iterator();

        Entry match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }

            match = (Entry) iterator.next();
        } while (!StringsKt.equals((String) match.getKey(), "Request-Id", true));

        Map.Entry requestIdEntry = match;
        List values = requestIdEntry != null ? (List) requestIdEntry.getValue() : null;
        String requestIdValue = values != null ? (String) CollectionsKt.firstOrNull(values) : null;
        // A header such as Request-Id with only spaces, or an empty value list, gives no request
        // ID, so toString prints null for it.
        if (requestIdValue == null || StringsKt.isBlank(requestIdValue)) {
            requestIdValue = null;
        }

        RequestId parsedRequestId;
        if (requestIdValue != null) {
            parsedRequestId = new RequestId(requestIdValue);
        } else {
            parsedRequestId = null;
        }

        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
        this.requestId = parsedRequestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HttpResponse)) {
                return false;
            }

            HttpResponse response = (HttpResponse)other;
            if (this.statusCode != response.statusCode) {
                return false;
            }

            if (!Intrinsics.areEqual(this.body, response.body)) {
                return false;
            }

            if (!this.headers.equals(response.headers)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields as equals with the factor 31; a null body counts as 0.
        int statusHash = Integer.hashCode(this.statusCode) * 31;
        String bodyValue = this.body;
        return (statusHash + (bodyValue != null ? bodyValue.hashCode() : 0)) * 31 + this.headers.hashCode();
    }

    @Override
    public final String toString() {
        // Only the request ID and status appear; the body and headers are kept out of the string.
        return "Request-Id: " + this.requestId + ", Status Code: " + this.statusCode;
    }
}
