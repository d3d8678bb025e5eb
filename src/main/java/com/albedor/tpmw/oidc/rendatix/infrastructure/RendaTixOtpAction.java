/*
 * Submits a one-time password to the RendaTix IAM flow, sending the WebView cookie stored for the
 * authentication URL, and maps the outcome to an OtpResult. Both a normal response and a redirect
 * count as verified. Two 401 error codes become WrongOtp or WrongOtpMoreThanThreeTimes, carrying
 * the URLs from the error so the caller can retry or restart the flow. Every other failure becomes
 * OtpVerificationFailed.
 */
package com.albedor.tpmw.oidc.rendatix.infrastructure;

import auth.error.IamError;
import auth.error.RendaTixError;
import conversion.ErrorConversions;
import app.dialog.IamConfig;
import app.error.SdkError;
import app.auth.flow.OtpResult;
import app.auth.flow.OtpVerificationFailed;
import app.auth.flow.OtpVerified;
import app.auth.flow.WrongOtp;
import app.auth.flow.WrongOtpMoreThanThreeTimes;
import app.iam.IamClient;
import app.iam.IamException;
import app.iam.RedirectResponse;
import iamconversion.IamErrorConversions;
import app.settings3.ResourceCodec;
import oidc.NcaAuthRequest;

import android.webkit.CookieManager;

import androidx.annotation.NonNull;

public final class RendaTixOtpAction {

    public final IamApi iamApi;
    public final IamConfig config;
    public final IamClient requestExecutor;

    public RendaTixOtpAction(
        final IamClient requestExecutor,
        final IamApi iamApi,
        final IamConfig config
    ) {
        this.iamApi = iamApi;
        this.config = config;
        this.requestExecutor = requestExecutor;
    }

    public OtpResult verifyOtp(
        @NonNull final String otpToken,
        @NonNull final String authenticationUrl
    ) {
        try {
            String cookie = CookieManager.getInstance().getCookie(authenticationUrl);
            final ResourceCodec response = requestExecutor.authenticate(new NcaAuthRequest(
                2, this, cookie, authenticationUrl, otpToken
            ));
            // Same cast as in the login action: a body of another type throws ClassCastException
            // and ends up as OtpVerificationFailed.
            final IamApi.RendaTixResponseBody body = (IamApi.RendaTixResponseBody) response.data;
            return new OtpVerified(
                body.getAuthenticationUrl(),
                body.getRestartAuthenticationUrl()
            );
        } catch (IamException  iamException) {
            final SdkError sdkError = iamException.error;
            // A redirect counts as a successful verification
            if (sdkError instanceof RedirectResponse) {
                RedirectResponse redirectResponse = (RedirectResponse) sdkError;
                // A redirect carries only one address, so the redirect URI fills both the
                // authentication and the restart URL.
                return new OtpVerified(
                    redirectResponse.redirectUri.toString(),
                    redirectResponse.redirectUri.toString()
                );
            } else if (sdkError instanceof IamError) {
                final IamError iamError = (IamError) sdkError;
                final int statusCode = iamError.httpCode;
                // The URLs come from the error body, so a retry uses the addresses the server sent
                // back, not the authenticationUrl passed in.
                final String iamRestartAuthenticationUrl = iamError.restartAuthenticationUrl;
                final String iamAuthenticationUrl = iamError.authenticationUrl;
                final String iamErrorCode = iamError.iamErrorCode;
                // For example, 401 with BadCredentialsException gives WrongOtp, while 401 with
                // TooManyWrongEmailVerificationCodesException gives WrongOtpMoreThanThreeTimes;
                // either code with another status falls through to OtpVerificationFailed.
                if (401 == statusCode &&
                    "BadCredentialsException".equals(iamErrorCode)) {
                    return new WrongOtp(iamAuthenticationUrl, iamRestartAuthenticationUrl);
                } else if (401 == iamError.httpCode &&
                    "TooManyWrongEmailVerificationCodesException".equals(iamErrorCode)) {
                    return new WrongOtpMoreThanThreeTimes(iamAuthenticationUrl, iamRestartAuthenticationUrl);
                }
            }
            // Unlike the login action, the error here is built by IamErrorConversions from the
            // whole exception.
            return new OtpVerificationFailed(IamErrorConversions.buildError(iamException));
        } catch (Exception exception) {
            // Exceptions that are not IamException are converted with a fallback RendaTixError
            // with code 130001.
            return new OtpVerificationFailed(ErrorConversions.toTpmwException(
                exception, new RendaTixError(130001, "TPMW-RENDATIX:130001:".concat("71391d"))
            ));
        }
    }
}
