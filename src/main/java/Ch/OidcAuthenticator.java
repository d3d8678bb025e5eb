package Ch;

import android.util.Base64;
import android.webkit.CookieManager;

import app.api.ApiRequestFactory;
import app.auth.data.AuthStore;
import app.call.RegistrationThunk;
import app.dialog.IamConfig;
import app.auth.flow.InvalidPassword;
import app.auth.flow.OtpResult;
import app.auth.flow.PasswordValid;
import app.auth.flow.PasswordValidationFailed;
import app.auth.flow.PasswordValidationResult;
import app.auth.flow.SetupResult;
import app.auth.flow.StartRequestFailed;
import app.auth.flow.StartResult;
import app.auth.flow.Started;
import app.auth.flow.UserFound;
import app.auth.flow.UserSelectionFailed;
import app.auth.flow.UserSelectionResult;
import app.iam.IamException;
import app.settings3.ResourceCodec;
import auth.error.RendaTixError;
import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixLoginAction;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixOtpAction;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixStartAction;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixUsernameAction;
import conversion.ErrorConversions;
import iamconversion.IamErrorConversions;

import java.security.SecureRandom;
import java.util.LinkedHashMap;

import net.openid.appauth.CodeVerifierUtil;

import kotlin.jvm.functions.Function0;

/**
 * The AuthStore of the RendaTix sign-in flow, built by the module definition's default case: each
 * step goes to the IAM server through the action that handles it. The email is posted with the
 * username action's client, codes (email and SMS) go through the OTP action, and the password
 * through the login action, which answers with the SMS code request. Calls block; the
 * AuthStoreController runs them on the IO dispatcher. As the ApiRequestFactory (the
 * DispatchingAuthenticator's) it also starts a flow and checks a password against the IAM
 * server's password rules.
 */
public final class OidcAuthenticator implements AuthStore, ApiRequestFactory {
    public final RendaTixUsernameAction usernameAction;
    public final RendaTixOtpAction otpAction;
    public final RendaTixLoginAction loginAction;
    public final RendaTixStartAction startAction;
    /** Makes the extra form fields of one login step. */
    public final Function0<LinkedHashMap<String, String>> stepFields;

    public OidcAuthenticator(
        RendaTixUsernameAction usernameAction,
        RendaTixOtpAction otpAction,
        RendaTixLoginAction loginAction,
        RendaTixStartAction startAction,
        Function0<LinkedHashMap<String, String>> stepFields
    ) {
        this.usernameAction = usernameAction;
        this.otpAction = otpAction;
        this.loginAction = loginAction;
        this.startAction = startAction;
        this.stepFields = stepFields;
    }

    /**
     * Opens a new authorization of the flow (createMetaRequest) and posts the email to its first
     * step, as verifyEmail does.
     */
    @Override
    public UserSelectionResult selectUser(String email) {
        StartResult start = createMetaRequest();
        if (start instanceof StartRequestFailed) {
            return new UserSelectionFailed(((StartRequestFailed) start).exception);
        }
        return verifyEmail(email, ((Started) start).authenticationUrl);
    }

    /**
     * Opens a new authorization of the flow with the username action's client (a fresh PKCE
     * challenge; a reset ends with no token exchange): the reply names the first step's URLs.
     */
    @Override
    public StartResult createMetaRequest() {
        try {
            byte[] randomBytes = new byte[64];
            new SecureRandom().nextBytes(randomBytes);
            String codeChallenge = CodeVerifierUtil.deriveCodeVerifierChallenge(Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
            IamConfig config = usernameAction.config;
            ResourceCodec response = usernameAction.requestExecutor.authenticate(
                () -> usernameAction.iamApi.authorize("code", config.clientId, config.redirectUri, config.scope,
                    codeChallenge, config.codeChallengeMethod));
            IamApi.RendaTixResponseBody body = (IamApi.RendaTixResponseBody) response.data;
            return new Started(body.getAuthenticationUrl(), body.getRestartAuthenticationUrl());
        } catch (IamException iamException) {
            return new StartRequestFailed(IamErrorConversions.buildError(iamException));
        } catch (Exception exception) {
            return new StartRequestFailed(ErrorConversions.toTpmwException(
                exception, new RendaTixError(130001, "TPMW-RENDATIX:130001")));
        }
    }

    /**
     * Posts the email as the username of the flow restarted at restartAuthenticationUrl; the reply
     * names the next step's URLs. Every failure is returned as UserSelectionFailed.
     */
    @Override
    public UserSelectionResult verifyEmail(String email, String restartAuthenticationUrl) {
        try {
            String cookie = CookieManager.getInstance().getCookie(restartAuthenticationUrl);
            LinkedHashMap<String, String> fields = stepFields.invoke();
            fields.put("username", email);
            ResourceCodec response = usernameAction.requestExecutor.authenticate(
                () -> usernameAction.iamApi.submitStep(restartAuthenticationUrl, cookie, fields));
            IamApi.RendaTixResponseBody body = (IamApi.RendaTixResponseBody) response.data;
            return new UserFound(body.getAuthenticationUrl(), body.getRestartAuthenticationUrl());
        } catch (IamException iamException) {
            return new UserSelectionFailed(IamErrorConversions.buildError(iamException));
        } catch (Exception exception) {
            return new UserSelectionFailed(ErrorConversions.toTpmwException(
                exception, new RendaTixError(130001, "TPMW-RENDATIX:130001")));
        }
    }

    /** The email code is a one-time code of the flow like the SMS one. */
    @Override
    public OtpResult verifyCode(String code, String authenticationUrl) {
        return otpAction.verifyOtp(code, authenticationUrl);
    }

    @Override
    public OtpResult verifyOtp(String otp, String authenticationUrl) {
        return otpAction.verifyOtp(otp, authenticationUrl);
    }

    /** Posts the password; on success the server sends the SMS code (SmsOtpRequested). */
    @Override
    public SetupResult submitAuthentication(String password, String authenticationUrl) {
        return loginAction.authenticate(password, authenticationUrl, stepFields.invoke());
    }

    /** The same password step, on the flow restarted at restartAuthenticationUrl. */
    @Override
    public SetupResult submitRestart(String password, String restartAuthenticationUrl) {
        return loginAction.authenticate(password, restartAuthenticationUrl, stepFields.invoke());
    }

    /**
     * Checks the password against the IAM server's password rules (the start action's credential
     * validation): PasswordValid, or InvalidPassword with the server's message.
     */
    @Override
    public PasswordValidationResult createDeviceRequest(String password) {
        try {
            ResourceCodec response = startAction.requestExecutor.authenticate(new RegistrationThunk(3, startAction, password));
            IamApi.RendaTixResponseBody body = (IamApi.RendaTixResponseBody) response.data;
            return body.getValid() ? PasswordValid.INSTANCE : new InvalidPassword(body.getLocalizedUserMessage());
        } catch (IamException iamException) {
            return new PasswordValidationFailed(IamErrorConversions.buildError(iamException));
        } catch (Exception exception) {
            return new PasswordValidationFailed(ErrorConversions.toTpmwException(
                exception, new RendaTixError(130001, "TPMW-RENDATIX:130001")));
        }
    }

    /** The SMS code step (verifyOtp). */
    @Override
    public OtpResult createSessionRequest(String otp, String authenticationUrl) {
        return verifyOtp(otp, authenticationUrl);
    }

    /** The email code step (verifyCode). */
    @Override
    public OtpResult createCancelRequest(String code, String authenticationUrl) {
        return verifyCode(code, authenticationUrl);
    }

    /** The email step of a restarted flow (verifyEmail). */
    @Override
    public UserSelectionResult createVoidRequest(String email, String restartAuthenticationUrl) {
        return verifyEmail(email, restartAuthenticationUrl);
    }

    /** The password step (submitAuthentication). */
    @Override
    public SetupResult createRefundRequest(String password, String authenticationUrl) {
        return submitAuthentication(password, authenticationUrl);
    }

    /** The password step of a restarted flow (submitRestart). */
    @Override
    public SetupResult createCaptureRequest(String password, String restartAuthenticationUrl) {
        return submitRestart(password, restartAuthenticationUrl);
    }
}
