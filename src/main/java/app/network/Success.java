/*
 * Result case for a response with a 2xx status, holding the converted body, which may be null, the
 * copied response headers and the status code. Equality compares all three.
 */
package app.network;

import app.core.model.IntentExtras;
import app.format.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class Success extends IntentExtras {
    public final Object body;
    public final TpmwHeaders headers;
    public final int statusCode;

    public Success(Object obj, TpmwHeaders tpmwHeaders, int i) {
        this.body = obj;
        this.headers = tpmwHeaders;
        this.statusCode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        return Intrinsics.areEqual(this.body, success.body) && Intrinsics.areEqual(this.headers, success.headers) && this.statusCode == success.statusCode;
    }

    public final int hashCode() {
        Object obj = this.body;
        // Hashes with multiplier 31 over the body (0 when null), then the header map, then the
        // status; e.g. body hash 1, header hash 2 and status 200 give ((1*31)+2)*31+200 = 1223.
        return Integer.hashCode(this.statusCode) + ((this.headers.headers.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(responseBody=");
        sb.append(this.body);
        sb.append(", responseHeaders=");
        sb.append(this.headers);
        sb.append(", statusCode=");
        return MessageFormatter.finishMessage(sb, ")", this.statusCode);
    }
}
