/*
 * Result case for a completed HTTP exchange whose status was not successful. It keeps the status
 * code, the headers that were sent, the headers received and the error body. Equality compares all
 * four fields; the error body may be null, but the request headers are null-checked at
 * construction.
 */
package app.network;

import app.core.model.IntentExtras;
import okhttp3.Headers;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

public final class Failure extends IntentExtras {
    public final ResponseBody errorBody;
    public final Headers requestHeaders;
    public final TpmwHeaders responseHeaders;
    public final int statusCode;

    public Failure(int i, Headers headers, TpmwHeaders tpmwHeaders, ResponseBody responseBody) {
        Intrinsics.checkNotNullParameter(headers, "requestHeaders");
        this.statusCode = i;
        this.requestHeaders = headers;
        this.responseHeaders = tpmwHeaders;
        this.errorBody = responseBody;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        return this.statusCode == failure.statusCode && Intrinsics.areEqual(this.requestHeaders, failure.requestHeaders) && Intrinsics.areEqual(this.responseHeaders, failure.responseHeaders) && Intrinsics.areEqual(this.errorBody, failure.errorBody);
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31 in this order: status, request headers, the
        // response header map, then the error body, which adds 0 when null.
        int hashCode = (this.requestHeaders.hashCode() + (Integer.hashCode(this.statusCode) * 31)) * 31;
        ResponseBody responseBody = this.errorBody;
        return (this.responseHeaders.headers.hashCode() + hashCode) * 31 + (responseBody == null ? 0 : responseBody.hashCode());
    }

    public final String toString() {
        return "Failure(statusCode=" + this.statusCode + ", requestHeaders=" + this.requestHeaders + ", responseHeaders=" + this.responseHeaders + ", errorBody=" + this.errorBody + ")";
    }
}
