/*
 * Represents one fixed SDK error, code 150001 with a constant identifier, that also carries six
 * caller-supplied details: httpCode, three message fields that may be null, and two URL strings.
 * The code and identifier are stored twice, in the nested BaseError and in public fields, and the
 * constructor gives both copies the same values. getCode and getIdentifier read the BaseError
 * copy, while equals, hashCode and toString use the fields. Equality goes field by field and
 * ignores baseError itself.
 */
package auth.error;

import app.error.BaseError;
import app.error.SdkError;

import additionalinfo.AdditionalInfo;

import java.util.Objects;

import kotlin.collections.MapsKt;

public final class IamError implements SdkError {
    public final BaseError baseError;
    public final int code;
    public final String identifier;
    public final AdditionalInfo additionalInfo;
    public final int httpCode;
    public final String iamErrorCode;
    public final String iamErrorMessage;
    public final String userReadableMessage;
    public final String authenticationUrl;
    public final String restartAuthenticationUrl;

    public IamError(
            int httpCode,
            String iamErrorCode,
            String iamErrorMessage,
            String userReadableMessage,
            String authenticationUrl,
            String restartAuthenticationUrl) {
        // Each instance builds its own AdditionalInfo from EmptyMap.INSTANCE. The same object goes into
        // baseError and additionalInfo, so both always refer to it.
        AdditionalInfo info = new AdditionalInfo(MapsKt.emptyMap());
        // Every IamError gets the same code and identifier whatever the arguments, so two
        // instances can differ only in additionalInfo and the six constructor values.
        baseError = new BaseError(150001, "TPMW-RENDATIX-IAM: 150001", info);
        code = 150001;
        identifier = "TPMW-RENDATIX-IAM: 150001";
        additionalInfo = info;
        this.httpCode = httpCode;
        this.iamErrorCode = iamErrorCode;
        this.iamErrorMessage = iamErrorMessage;
        this.userReadableMessage = userReadableMessage;
        this.authenticationUrl = authenticationUrl;
        this.restartAuthenticationUrl = restartAuthenticationUrl;
    }

    @Override
    public final int getCode() {
        // Reads BaseError rather than the code field; both hold 150001, so either gives the same
        // answer unless one is changed alone.
        return baseError.code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IamError)) {
            return false;
        }
        IamError other = (IamError) o;
        if (code != other.code) {
            return false;
        }
        if (!Objects.equals(identifier, other.identifier)) {
            return false;
        }
        // additionalInfo is a separate object for each instance, so this check rests on
        // AdditionalInfo's own equals; with identity comparison, any two distinct instances would
        // be unequal.
        if (!Objects.equals(additionalInfo, other.additionalInfo)) {
            return false;
        }
        if (httpCode != other.httpCode) {
            return false;
        }
        if (!Objects.equals(iamErrorCode, other.iamErrorCode)) {
            return false;
        }
        if (!Objects.equals(iamErrorMessage, other.iamErrorMessage)) {
            return false;
        }
        if (!Objects.equals(userReadableMessage, other.userReadableMessage)) {
            return false;
        }
        if (!Objects.equals(authenticationUrl, other.authenticationUrl)) {
            return false;
        }
        if (!Objects.equals(restartAuthenticationUrl, other.restartAuthenticationUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getIdentifier() {
        return baseError.identifier;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(code);
        result = result * 31 + identifier.hashCode();
        // Hashes additionalInfo.data, while equals compares whole AdditionalInfo objects; keep
        // the two consistent if AdditionalInfo's equality changes.
        result = result * 31 + additionalInfo.data.hashCode();
        result = result * 31 + Integer.hashCode(httpCode);
        // The three message fields hash as 0 when null, but both URL fields are dereferenced
        // below, so hashing needs both URLs to be non-null even though equals accepts nulls.
        result = result * 31 + (iamErrorCode == null ? 0 : iamErrorCode.hashCode());
        result = result * 31 + (iamErrorMessage == null ? 0 : iamErrorMessage.hashCode());
        result = result * 31 + (userReadableMessage == null ? 0 : userReadableMessage.hashCode());
        result = result * 31 + authenticationUrl.hashCode();
        result = result * 31 + restartAuthenticationUrl.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The URLs are formatted through the describe helpers, so the output reads
        // authenticationUrl=AuthenticationUrl(it=...) rather than the bare string.
        String authenticationUrlText = AuthenticationUrl.describe(authenticationUrl);
        String restartAuthenticationUrlText = RestartAuthenticationUrl.describe(restartAuthenticationUrl);
        return "IamError(code=" + code
                + ", identifier=" + identifier
                + ", additionalInfo=" + additionalInfo
                + ", httpCode=" + httpCode
                + ", iamErrorCode=" + iamErrorCode
                + ", iamErrorMessage=" + iamErrorMessage
                + ", userReadableMessage=" + userReadableMessage
                + ", authenticationUrl=" + authenticationUrlText
                + ", restartAuthenticationUrl=" + restartAuthenticationUrlText
                + ")";
    }
}
