package app.auth.oidc;

import android.webkit.CookieManager;

import app.di9.NullaryFunction;

import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixCallbackAction;

import java.util.Collections;
import java.util.Map;

/**
 * The SMS-code step of the RendaTix login as IamClient runs it: the call that posts the code to
 * the step's authenticationUrl, or (built with the restart URL first) the call that asks the
 * restartAuthenticationUrl to send the code again. Each carries the cookie stored for its URL.
 */
public final class RendaTixRequest implements NullaryFunction {
    public final RendaTixCallbackAction action;
    public final String authenticationUrl;
    /** Where the call goes: the authentication URL, or the restart URL for a resend. */
    public final String stepUrl;
    /** Null for a resend. */
    public final String smsCode;

    public RendaTixRequest(RendaTixCallbackAction action, String authenticationUrl, String smsCode) {
        this.action = action;
        this.authenticationUrl = authenticationUrl;
        this.stepUrl = authenticationUrl;
        this.smsCode = smsCode;
    }

    public RendaTixRequest(String restartAuthenticationUrl, RendaTixCallbackAction action, String authenticationUrl) {
        this.action = action;
        this.authenticationUrl = authenticationUrl;
        this.stepUrl = restartAuthenticationUrl;
        this.smsCode = null;
    }

    @Override
    public final Object invoke() {
        String cookie = CookieManager.getInstance().getCookie(stepUrl);
        Map<String, String> fields = smsCode != null ? Collections.singletonMap("smsCode", smsCode) : Collections.emptyMap();
        return action.iamApi.submitStep(stepUrl, cookie, fields);
    }
}
