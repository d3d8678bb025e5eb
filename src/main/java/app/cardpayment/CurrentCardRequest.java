/*
 * Wraps one card-credentials API object as a Scope2.Marker value. Its equality, hashing and
 * toString depend only on that object.
 */
package app.cardpayment;

import com.albedor.tpmw.mws.v2.cards.GetCardCredentialsApi;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentCardRequest implements Scope2.Marker {
    public final GetCardCredentialsApi cardCredentialsRequest;

    public CurrentCardRequest(GetCardCredentialsApi getCardCredentialsApi) {
        this.cardCredentialsRequest = getCardCredentialsApi;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentCardRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardCredentialsRequest, ((CurrentCardRequest) obj).cardCredentialsRequest)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Unlike equals, which compares null-safely, this dereferences the field, so a null
        // request throws here.
        return this.cardCredentialsRequest.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Current(getCardCredentialsRequest=");
        sb.append(this.cardCredentialsRequest);
        sb.append(')');
        return sb.toString();
    }
}
