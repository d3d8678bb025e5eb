/*
 * Immutable value holding a request id, a challenge and AdditionalInfo, with value equality over
 * all three fields and a readable toString.
 */
package app.keyexchange;

import additionalinfo.AdditionalInfo;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringBuilders;

import com.fensatia.sdk.internal.V1_2;

public final class StartKeyExchangeResponse {
   public final String requestId;
   public final String challenge;
   public final AdditionalInfo additionalInfo;

   public StartKeyExchangeResponse(String requestId, String challenge, AdditionalInfo additionalInfo) {
      super();
      this.requestId = requestId;
      this.challenge = challenge;
      this.additionalInfo = additionalInfo;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StartKeyExchangeResponse)) {
         return false;
      } else {
         StartKeyExchangeResponse that = (StartKeyExchangeResponse)other;
         String otherRequestId = that.requestId;
         // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal; the
         // checks stop at the first field that differs.
         if (!Intrinsics.areEqual(this.requestId, otherRequestId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.challenge, that.challenge)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.additionalInfo, that.additionalInfo);
         }
      }
   }

   @Override
   public int hashCode() {
      // requestId and additionalInfo are dereferenced directly, so hashCode needs both non-null;
      // AdditionalInfo contributes through the hash of its data.
      int result = StringBuilders.hashCombine(this.requestId.hashCode() * 31, 31, this.challenge);
      return this.additionalInfo.data.hashCode() + result;
   }

   @Override
   public String toString() {
      // The prefix string, the three field values in declaration order and the closing parenthesis
      // are joined in that order.
      return V1_2.i(new StringBuilder("StartKeyExchangeResponseV2(requestId=").append(this.requestId).append(", challenge=")
              .append(this.challenge).append(", additionalInfo="), this.additionalInfo, ")");
   }
}
