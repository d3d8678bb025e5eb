/*
 * Runs the username step of a RendaTix authentication through the IAM client, sending the WebView
 * cookie stored for the authentication URL, and turns the outcome into a SetupResult. A successful
 * response becomes SmsOtpRequested, two known IAM error codes become singleton results, and every
 * other failure is wrapped in SettingPasswordFailed.
 */
package com.albedor.tpmw.oidc.rendatix.infrastructure;

import auth.error.IamError;
import auth.error.RendaTixError;
import conversion.ErrorConversions;
import app.dialog.IamConfig;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.error.SdkError;
import flow.NotEnoughValidTokens;
import flow.PasswordNotRuleCompliant;
import app.auth.flow.SettingPasswordFailed;
import app.auth.flow.SetupResult;
import app.auth.flow.SmsOtpRequested;
import app.iam.IamClient;
import app.iam.IamException;
import app.settings3.ResourceCodec;
import oidc.NcaAuthRequest;

import android.webkit.CookieManager;

import java.util.LinkedHashMap;

public final class RendaTixLoginAction {

    public final IamApi iamApi;
    public final IamClient requestExecutor;
    public final IamConfig config;

    public RendaTixLoginAction(
        final IamClient requestExecutor,
        final IamApi iamApi,
        final IamConfig config
    ) {
        this.iamApi = iamApi;
        this.requestExecutor = requestExecutor;
        this.config = config;
    }

    /**
     * Failures raised inside the try are returned as results, never thrown, so callers branch on
     * the SetupResult type.
     */
    public SetupResult authenticate(
        final String username,
        final String authenticationUrl,
        final LinkedHashMap<String, String> rebrandParams
    ) {
        try {
            // The cookie comes from Android's shared CookieManager, so the request carries the
            // session the WebView built up; it is null when no cookie is stored for that URL.
            String cookie = CookieManager.getInstance().getCookie(authenticationUrl);
            final ResourceCodec response = requestExecutor.authenticate(new NcaAuthRequest(
                this, cookie, rebrandParams, username, 1
            ));
            // The cast expects the client to have decoded the body as RendaTixResponseBody; any
            // other type throws ClassCastException, which the generic catch reports as
            // SettingPasswordFailed.
            final IamApi.RendaTixResponseBody body = (IamApi.RendaTixResponseBody) response.data;
            return new SmsOtpRequested(
                body.getAuthenticationUrl(),
                body.getRestartAuthenticationUrl(),
                body.getMaskedPhoneNumber()
            );
        } catch (IamException iamException) {
            final SdkError sdkError = iamException.error;
            if (sdkError instanceof IamError) {
                final IamError iamError = (IamError) sdkError;
                final int statusCode = iamError.httpCode;
                final String iamErrorCode = iamError.iamErrorCode;
                // Status and error code must both match: 400 with
                // PasswordNotRuleCompliantException gives PasswordNotRuleCompliant, but the same
                // code with any other status falls through to the generic failure.
                if (400 == statusCode &&
                    "PasswordNotRuleCompliantException".equals(iamErrorCode)) {
                    return PasswordNotRuleCompliant.INSTANCE;
                } else if (422 == iamError.httpCode &&
                    "NotEnoughValidAuthenticationSuccessTokensException".equals(iamErrorCode)) {
                    return NotEnoughValidTokens.INSTANCE;
                }
            }
            // Any other IAM error keeps its SdkError but takes the exception's message and the
            // exception itself as cause.
            final ErrorBuilder errorBuilder = ApiException.builder(sdkError);
            errorBuilder.message = iamException.message;
            errorBuilder.cause = iamException;
            final ApiException apiException = errorBuilder.build();
            return new SettingPasswordFailed(apiException);
        } catch (Exception exception) {
            // Exceptions that are not IamException are converted with a fallback RendaTixError
            // with code 130001.
            return new SettingPasswordFailed(ErrorConversions.toTpmwException(
                exception, new RendaTixError(130001, "TPMW-RENDATIX:130001:".concat("4af81a"))
            ));
        }
    }
}
