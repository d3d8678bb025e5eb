/*
 * Immutable response value carrying request ids, the original use case, a Gson JSON payload and
 * additional info. equals compares all five fields null-tolerantly through Intrinsics.areEqual.
 * hashCode and toString combine the same fields in declaration order, with toString handing its
 * tail to V1_2.i.
 */
package app.customcall;

import com.fensatia.sdk.internal.V1_2;
import com.google.gson.JsonElement;

import additionalinfo.AdditionalInfo;

import kotlin.jvm.internal.Intrinsics;

public final class CustomResponse {

    public final String requestId;
    public final String originalRequestId;
    public final String originalUseCase;
    /**
     * Kept as a raw JsonElement; nothing here parses it.
     */
    public final JsonElement payload;
    public final AdditionalInfo additionalInfo;

    public CustomResponse(String requestId, String originalRequestId, String originalUseCase, JsonElement payload, AdditionalInfo additionalInfo) {
        this.requestId = requestId;
        this.originalRequestId = originalRequestId;
        this.originalUseCase = originalUseCase;
        this.payload = payload;
        this.additionalInfo = additionalInfo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomResponse)) {
            return false;
        }
        CustomResponse response = (CustomResponse) other;
        return Intrinsics.areEqual(this.requestId, response.requestId) && Intrinsics.areEqual(this.originalRequestId, response.originalRequestId) && Intrinsics.areEqual(this.originalUseCase, response.originalUseCase) && Intrinsics.areEqual(this.payload, response.payload) && Intrinsics.areEqual(this.additionalInfo, response.additionalInfo);
    }

    public int hashCode() {
        // The four leading fields are folded with multiplier 31, nulls counting as 0, and the
        // result is multiplied by 31 once more before additionalInfo's part is added. With all
        // four null the sum is 0, so the hash is just that of additionalInfo.data.
        int hash = (((((((this.requestId == null ? 0 : this.requestId.hashCode()) * 31) + (this.originalRequestId == null ? 0 : this.originalRequestId.hashCode())) * 31) + (this.originalUseCase == null ? 0 : this.originalUseCase.hashCode())) * 31) + (this.payload == null ? 0 : this.payload.hashCode())) * 31;
        // Reads additionalInfo.data directly, so a null additionalInfo throws NullPointerException
        // here, though equals accepts it.
        return this.additionalInfo.data.hashCode() + hash;
    }

    public String toString() {
        // The text starts with "CustomResponseV2(" and is built up to "additionalInfo=" here; the
        // builder, additionalInfo and the closing parenthesis then go to V1_2.i, whose result is
        // returned.
        return V1_2.i(new StringBuilder("CustomResponseV2(requestId=").append(this.requestId).append(", originalRequestId=")
                .append(this.originalRequestId).append(", originalUseCase=").append(this.originalUseCase).append(", payload=")
                .append(this.payload).append(", additionalInfo="), this.additionalInfo, ")");
    }
}
