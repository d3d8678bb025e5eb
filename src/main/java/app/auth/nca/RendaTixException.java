/*
 * Describes a failed call as an exception with its own fields: an HTTP status, an error code, a
 * message for the user, the failing step and two URLs. It carries no message or cause of its own.
 * The constructor applies a defaults bitmask before its null checks. equals, hashCode and toString
 * all cover the same seven fields, so two instances with equal fields are equal and hash alike,
 * whatever their stack traces.
 */
package app.auth.nca;

import TextUtils2.MessageFormatter;

import app.hashing.HashCodes;

import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RendaTixException extends Exception {

    public final int httpStatusCode;
    public final String code;
    public final String userReadableTranslatedMessage;
    public final String errorStep;
    public final String httpMethod;
    public final String authenticationUrl;
    public final String restartAuthenticationUrl;

    /**
     * Set bits of defaultsMask replace the matching optional argument with its default
     * (null for code, message and error step, "" for the URLs). httpMethod is always null.
     */
    public RendaTixException(int httpStatusCode, String code, String userReadableTranslatedMessage, String errorStep, String authenticationUrl, String restartAuthenticationUrl, int defaultsMask) {
        // Exception() leaves getMessage() null, so the details live only in the public fields.
        super();
        // Defaults are applied before the URL null checks, so a null URL is accepted when its bit
        // is set. Example: mask 0x62 makes code null and both URLs "" whatever was passed, while
        // bits 1 and 0x10 change nothing.
        if ((defaultsMask & 2) != 0) {
            code = null;
        }
        if ((defaultsMask & 4) != 0) {
            userReadableTranslatedMessage = null;
        }
        if ((defaultsMask & 8) != 0) {
            errorStep = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            authenticationUrl = "";
        }
        if ((defaultsMask & 0x40) != 0) {
            restartAuthenticationUrl = "";
        }
        // If its bit is not set, a null authenticationUrl or restartAuthenticationUrl makes
        // construction throw here; code, message and step may stay null.
        Intrinsics.checkNotNullParameter(authenticationUrl, "authenticationUrl");
        Intrinsics.checkNotNullParameter(restartAuthenticationUrl, "restartAuthenticationUrl");
        this.httpStatusCode = httpStatusCode;
        this.code = code;
        this.userReadableTranslatedMessage = userReadableTranslatedMessage;
        this.errorStep = errorStep;
        this.httpMethod = null;
        this.authenticationUrl = authenticationUrl;
        this.restartAuthenticationUrl = restartAuthenticationUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RendaTixException)) return false;
        RendaTixException that = (RendaTixException) o;
        // Only the fields are compared; cause and stack trace play no part.
        return httpStatusCode == that.httpStatusCode
               && Objects.equals(code, that.code)
               && Objects.equals(userReadableTranslatedMessage, that.userReadableTranslatedMessage)
               && Objects.equals(errorStep, that.errorStep)
               && Objects.equals(httpMethod, that.httpMethod)
               && Objects.equals(authenticationUrl, that.authenticationUrl)
               && Objects.equals(restartAuthenticationUrl, that.restartAuthenticationUrl);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with factor 31 and null string fields
        // counting as 0. The URLs need no null check because the constructor rejects null for
        // them.
        int result = Integer.hashCode(httpStatusCode) * 31;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        result = (result + (userReadableTranslatedMessage == null ? 0 : userReadableTranslatedMessage.hashCode())) * 31;
        result = (result + (errorStep == null ? 0 : errorStep.hashCode())) * 31;
        int combined = HashCodes.addHash((result + (httpMethod != null ? httpMethod.hashCode() : 0)) * 31, 31, authenticationUrl);
        return restartAuthenticationUrl.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The URLs are printed through their describe helpers rather than as raw strings.
        String authenticationUrlText = AuthenticationUrl.describe(authenticationUrl);
        String restartAuthenticationUrlText = RestartAuthenticationUrl.describe(restartAuthenticationUrl);
        StringBuilder builder = new StringBuilder("RendaTixException(httpStatusCode=");
        builder.append(httpStatusCode);
        builder.append(", code=");
        builder.append(code);
        builder.append(", userReadableTranslatedMessage=");
        builder.append(userReadableTranslatedMessage);
        builder.append(", errorStep=");
        builder.append(errorStep);
        builder.append(", httpMethod=");
        MessageFormatter.appendAll(builder, httpMethod, ", authenticationUrl=", authenticationUrlText, ", restartAuthenticationUrl=");
        return MessageFormatter.appendAndBuild(builder, restartAuthenticationUrlText, ")");
    }
}
