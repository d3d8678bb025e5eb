/*
 * Runs a username/password login followed by an SMS one-time code against an identity service,
 * turning failures inside each call into typed results. createTokenRequest makes a fresh PKCE
 * pair, starts the flow and posts the credentials, returning the next authentication URL, a
 * restart URL, the code verifier and a masked phone number. createStatusRequest asks for a new SMS
 * code, and createCardRequest submits the code and expects a redirect. createAuthRequest exchanges
 * an authorization code with the saved verifier through AuthCodeTokenRequester. The caller carries
 * the URLs and the verifier from one step into the next.
 */
package app.auth.oidc;

import app.auth.flow.AccountLocked;
import app.auth.flow.AuthResult;
import app.auth.flow.Failure;
import app.auth.flow.Failure2;
import app.auth.flow.LoginResult;
import app.auth.flow.OtpExpired;
import app.auth.flow.OtpRequestResult;
import app.auth.flow.RateLimitExceeded;
import app.auth.flow.SmsOtpRequestFailed;
import app.auth.flow.SmsOtpRequested2;
import app.auth.flow.Success;
import app.auth.flow.Success2;
import app.auth.flow.TokenResult;
import app.auth.flow.TokenRetrievalFailed;
import app.auth.flow.TokensRetrieved;
import app.auth.flow.WrongCredentials;
import app.auth.flow.WrongOtp2;
import app.auth.flow.WrongOtpMoreThanThreeTimesInAMinute;

import android.net.Uri;
import android.util.Base64;

import app.api.PaymentRequestFactory;
import app.auth7.PropertyAccessor;
import app.call.RegistrationThunk;
import app.error.ApiException;
import app.error.SdkError;
import app.iam.IamClient;
import app.iam.IamException;
import app.iam.RedirectResponse;
import app.identity6.TokenSet;
import iamconversion.IamErrorConversions;
import kotlin.jvm.internal.Intrinsics;
import conversion.ErrorConversions;

import auth.error.IamError;
import auth.error.RendaTixError;

import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixCallbackAction;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixRestartAction;

import java.security.SecureRandom;

import net.openid.appauth.CodeVerifierUtil;

public final class OidcAuthRepository implements PaymentRequestFactory {
    public final AuthCodeTokenRequester tokenExchanger;
    public final RendaTixRestartAction iamAuthClient;
    public final RendaTixCallbackAction rendaTixApi;
    /**
     * Redirect URI sent with every token exchange, passed to AuthCodeTokenRequester unchanged.
     */
    public final Uri redirectUri;

    public OidcAuthRepository(AuthCodeTokenRequester authCodeTokenRequester, PropertyAccessor propertyAccessor, RendaTixRestartAction rendaTixRestartAction, RendaTixCallbackAction rendaTixCallbackAction, Uri uri) {
        this.tokenExchanger = authCodeTokenRequester;
        this.iamAuthClient = rendaTixRestartAction;
        this.rendaTixApi = rendaTixCallbackAction;
        this.redirectUri = uri;
    }

    @Override
    public final AuthResult createCardRequest(String authenticationUrl, String smsCode) {
        RendaTixCallbackAction rendaTixCallbackAction = this.rendaTixApi;
        Intrinsics.checkNotNullParameter(authenticationUrl, "authenticationUrl");
        Intrinsics.checkNotNullParameter(smsCode, "smsCode");
        try {
            // A normal response body is not the expected outcome of submitting the code. The
            // completed step arrives as an IamException whose error is a RedirectResponse, which
            // the catch below handles.
            IamApi.RendaTixResponseBody responseBody = (IamApi.RendaTixResponseBody) rendaTixCallbackAction.requestExecutor.authenticate(new RendaTixRequest(rendaTixCallbackAction, authenticationUrl, smsCode)).data;
            String newAuthenticationUrl = responseBody.getAuthenticationUrl();
            Intrinsics.checkNotNullParameter(newAuthenticationUrl, "it");
            String newRestartAuthenticationUrl = responseBody.getRestartAuthenticationUrl();
            Intrinsics.checkNotNullParameter(newRestartAuthenticationUrl, "it");
            // This IllegalStateException is not an IamException, so the generic handler below
            // turns it into Failure2 with error 130001.
            throw new IllegalStateException("OTP submission returned no redirect for " + newAuthenticationUrl + " / " + newRestartAuthenticationUrl);
        } catch (IamException e) {
            SdkError error = e.error;
            if (error instanceof RedirectResponse) {
                RedirectResponse redirectResponse = (RedirectResponse) error;
                String uri = redirectResponse.redirectUri.toString();
                Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                String uri2 = redirectResponse.redirectUri.toString();
                Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
                String queryValue = redirectResponse.queryValue;
                // Both URL arguments come from the same redirect URI. A missing query value
                // becomes an empty string rather than null.
                return new Success2(uri, uri2, queryValue == null ? "" : queryValue);
            }

            if (error instanceof IamError) {
                IamError iamError = (IamError) error;
                int httpCode = iamError.httpCode;
                String iamErrorCode = iamError.iamErrorCode;
                String errorRestartAuthenticationUrl = iamError.restartAuthenticationUrl;
                String errorAuthenticationUrl = iamError.authenticationUrl;
                // Only a 401 with BadCredentialsException counts as a wrong code; that error code
                // with any other status falls through to Failure2. The URLs taken from the error
                // are returned so the caller can retry or restart the SMS step.
                if (401 == httpCode && "BadCredentialsException".equals(iamErrorCode)) {
                    ApiException wrongOtpError = IamErrorConversions.buildError(e);
                    return new WrongOtp2(errorAuthenticationUrl, errorRestartAuthenticationUrl, wrongOtpError);
                }
                // Rate limiting and expiry are matched on the error code alone, whatever the HTTP
                // status.
                if ("RateLimitExceededException".equals(iamErrorCode)) {
                    ApiException wrongOtpMoreThanThreeTimesInAMinuteError = IamErrorConversions.buildError(e);
                    return new WrongOtpMoreThanThreeTimesInAMinute(errorAuthenticationUrl, errorRestartAuthenticationUrl, wrongOtpMoreThanThreeTimesInAMinuteError);
                }
                if ("TanExpiredException".equals(iamErrorCode)) {
                    ApiException otpExpiredError = IamErrorConversions.buildError(e);
                    return new OtpExpired(errorAuthenticationUrl, errorRestartAuthenticationUrl, otpExpiredError);
                }
            }
            // Any other IamException ends here, including an IamError whose code matched none of
            // the cases above.
            ApiException defaultError = IamErrorConversions.buildError(e);
            return new Failure2(defaultError);
        } catch (Exception e2) {
            // Exceptions that are not IAM errors are wrapped with error 130001 plus a suffix that
            // differs per method, so the message shows which call failed.
            RendaTixError error = new RendaTixError(130001, "TPMW-RENDATIX:130001:" + "2529f3");
            ApiException apiException = ErrorConversions.toTpmwException(e2, error);
            return new Failure2(apiException);
        }
    }

    @Override
    public final LoginResult createTokenRequest(String username, String password) {
        SecureRandom secureRandom = new SecureRandom();
        // 64 random bytes give an 86-character verifier: 63 bytes encode to 84 characters and the
        // last byte to 2 more, with no padding. That length sits inside the 43 to 128 range that
        // AuthCodeTokenRequester enforces.
        byte[] randomBytes = new byte[64];
        secureRandom.nextBytes(randomBytes);
        // URL-safe Base64 without padding or line wraps
        String codeVerifier = Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        String codeChallenge = CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier);
        Intrinsics.checkNotNull(codeVerifier);
        Intrinsics.checkNotNull(codeChallenge);
        // The pair goes into the first request. Only the verifier is handed back to the caller,
        // inside Success, for the later createAuthRequest.
        PkceCodePair pkceCode = new PkceCodePair(codeVerifier, codeChallenge);
        RendaTixRestartAction rendaTixCallbackAction = this.iamAuthClient;
        IamClient rendaTixApi = rendaTixCallbackAction.requestExecutor;
        // These null checks run before the try, so a null username or password throws instead of
        // becoming a Failure.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        try {
            // The two calls must run in this order, because the credentials request is built from
            // the authentication URL that the first request returns.
            String authenticationUrl1 = ((IamApi.RendaTixResponseBody) rendaTixApi.authenticate(new RegistrationThunk(1, rendaTixCallbackAction, pkceCode)).data).getAuthenticationUrl();
            Intrinsics.checkNotNullParameter(authenticationUrl1, "it");
            IamApi.RendaTixResponseBody rendaTixResponseBody = (IamApi.RendaTixResponseBody) rendaTixApi.authenticate(new CredentialsRequest(0, rendaTixCallbackAction, authenticationUrl1, username, password)).data;
            String authenticationUrl2 = rendaTixResponseBody.getAuthenticationUrl();
            Intrinsics.checkNotNullParameter(authenticationUrl2, "it");
            String restartAuthenticationUrl = rendaTixResponseBody.getRestartAuthenticationUrl();
            Intrinsics.checkNotNullParameter(restartAuthenticationUrl, "it");
            String maskedPhoneNumber = rendaTixResponseBody.getMaskedPhoneNumber();
            Intrinsics.checkNotNullParameter(maskedPhoneNumber, "it");
            return new Success(authenticationUrl2, restartAuthenticationUrl, codeVerifier, maskedPhoneNumber);
        } catch (IamException e) {
            SdkError error = e.error;
            if (error instanceof IamError) {
                IamError iamError = (IamError) error;
                int statusCode = iamError.httpCode;
                String iamErrorCode = iamError.iamErrorCode;
                // WrongCredentials and AccountLocked carry only the error and no URLs, unlike the
                // wrong-code results of createCardRequest.
                if (401 == statusCode && "BadCredentialsException".equals(iamErrorCode)) {
                    ApiException wrongCredentialsError = IamErrorConversions.buildError(e);
                    return new WrongCredentials(wrongCredentialsError);
                }
                else if ("UserAccountLockedException".equals(iamErrorCode)) {
                    ApiException accountLockedError = IamErrorConversions.buildError(e);
                    return new AccountLocked(accountLockedError);
                }
            }

            // Unlike the other methods, this fallback is built with ApiException.fromError from
            // the SDK error, not with IamErrorConversions.
            ApiException defaultError = ApiException.builder(error).build();
            return new Failure(defaultError);
        } catch (Exception exception) {
            RendaTixError error = new RendaTixError(130001, "TPMW-RENDATIX:130001:" + "eb522e");
            ApiException apiException = ErrorConversions.toTpmwException(exception, error);
            return new Failure(apiException);
        }
    }

    @Override
    public final TokenResult createAuthRequest(String authorizationCode, String codeVerifier) {
        TokenResult tokenResult;
        try {
            // Failures from the argument checks, discovery or the exchange all become
            // TokenRetrievalFailed. An ApiException is passed through as is; anything else is
            // first wrapped with error 130001.
            TokenSet tokenSet = this.tokenExchanger.requestToken(authorizationCode, codeVerifier, this.redirectUri);
            tokenResult = new TokensRetrieved(tokenSet);
        } catch (ApiException e) {
            tokenResult = new TokenRetrievalFailed(e);
        } catch (Exception e2) {
            RendaTixError error = new RendaTixError(130001, "TPMW-RENDATIX:130001:" + "4ca2cb");
            ApiException apiException = ErrorConversions.toTpmwException(e2, error);
            tokenResult = new TokenRetrievalFailed(apiException);
        }
        return tokenResult;
    }

    @Override
    public final OtpRequestResult createStatusRequest(String authenticationUrl, String restartAuthenticationUrl) {
        RendaTixCallbackAction rendaTixCallbackAction = this.rendaTixApi;
        Intrinsics.checkNotNullParameter(authenticationUrl, "authenticationUrl");
        Intrinsics.checkNotNullParameter(restartAuthenticationUrl, "restartAuthenticationUrl");
        try {
            // The request is built from both URLs, with the arguments in a different order from
            // the RendaTixRequest in createCardRequest. On success the newly returned URLs are
            // handed back for the following call.
            IamApi.RendaTixResponseBody responseBody = (IamApi.RendaTixResponseBody) rendaTixCallbackAction.requestExecutor.authenticate(new RendaTixRequest(restartAuthenticationUrl, rendaTixCallbackAction, authenticationUrl)).data;
            String newAuthenticationUrl = responseBody.getAuthenticationUrl();
            Intrinsics.checkNotNullParameter(newAuthenticationUrl, "it");
            String newRestartAuthenticationUrl = responseBody.getRestartAuthenticationUrl();
            Intrinsics.checkNotNullParameter(newRestartAuthenticationUrl, "it");
            return new SmsOtpRequested2(newAuthenticationUrl, newRestartAuthenticationUrl);
        } catch (IamException iamException) {
            SdkError sdkError = iamException.error;
            // Only a rate-limit error gets its own result. Every other IAM error, whatever its
            // status, becomes SmsOtpRequestFailed.
            if(sdkError instanceof IamError && "RateLimitExceededException".equals(((IamError)sdkError).iamErrorCode)) {
                ApiException rateLimitError = IamErrorConversions.buildError(iamException);
                return new RateLimitExceeded(rateLimitError);
            }

            ApiException exception = IamErrorConversions.buildError(iamException);
            return new SmsOtpRequestFailed(exception);
        } catch (Exception exception2) {
            RendaTixError error = new RendaTixError(130001, "TPMW-RENDATIX:130001:" + "aa4aef");
            ApiException apiException = ErrorConversions.toTpmwException(exception2, error);
            return new SmsOtpRequestFailed(apiException);
        }
    }
}
