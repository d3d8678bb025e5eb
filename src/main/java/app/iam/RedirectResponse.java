/*
 * An SdkError that carries a redirect out of IamClient: the status code, the parsed Location URI
 * and the value of its code query parameter. The identifier is fixed, and equality, hashing and
 * text use the copied fields rather than the BaseError in info.
 */
package app.iam;

import android.net.Uri;

import app.error.BaseError;
import app.error.SdkError;

import additionalinfo.AdditionalInfo;

import kotlin.collections.MapsKt;

import app.strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import app.format.MessageFormatter;

public final class RedirectResponse implements SdkError {
    public final BaseError info;
    public final int code;
    public final AdditionalInfo additionalInfo;
    public final String identifier;
    public final Uri redirectUri;
    /**
     * This is null when the redirect URI had no code parameter; hashCode counts it as 0 and equals
     * compares it null-safely.
     */
    public final String queryValue;

    /**
     * redirectUri must be non-null, because hashCode calls its hashCode.
     */
    public RedirectResponse(int code, Uri redirectUri, String queryValue) {
        AdditionalInfo additionalInfo = new AdditionalInfo(MapsKt.emptyMap());
        // info is built from the same code and identifier as the fields below, so getCode and
        // getIdentifier agree with what equals compares.
        this.info = new BaseError(code, "TPMW-RENDATIX-REDIRECT: REDIRECT", additionalInfo);
        this.code = code;
        this.identifier = "TPMW-RENDATIX-REDIRECT: REDIRECT";
        this.additionalInfo = additionalInfo;
        this.redirectUri = redirectUri;
        this.queryValue = queryValue;
    }

    @Override
    public final int getCode() {
        return this.info.code;
    }

    @Override
    public final String getIdentifier() {
        return this.info.identifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedirectResponse)) {
            return false;
        }
        RedirectResponse response = (RedirectResponse) other;
        return this.code == response.code && Intrinsics.areEqual(this.identifier, response.identifier) && Intrinsics.areEqual(this.additionalInfo, response.additionalInfo) && Intrinsics.areEqual(this.redirectUri, response.redirectUri) && Intrinsics.areEqual(this.queryValue, response.queryValue);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the same order that equals checks them, each step multiplying
        // by 31 before the next field is added.
        int iHashCode = StringBuilders.combineHash(Integer.hashCode(this.code) * 31, 31, this.identifier);
        int iHashCode2 = (this.additionalInfo.data.hashCode() + iHashCode) * 31;
        int iHashCode3 = (this.redirectUri.hashCode() + iHashCode2) * 31;
        String str = this.queryValue;
        return iHashCode3 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        int i = this.code;
        String str = this.identifier;
        AdditionalInfo additionalInfo = this.additionalInfo;
        Uri uri = this.redirectUri;
        String str2 = this.queryValue;
        StringBuilder x = new StringBuilder("RedirectResponse(code=");
        x.append(i);
        x.append(", identifier=");
        x.append(str);
        x.append(", additionalInfo=");
        x.append(additionalInfo);
        x.append(", redirectUri=");
        x.append(uri);
        x.append(", queryValue=");
        return MessageFormatter.appendAndBuild(x, str2, ")");
    }
}
