package app.auth.oidc;

import android.webkit.CookieManager;

import app.di9.NullaryFunction;

import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixRestartAction;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The credentials step of the RendaTix login as IamClient runs it: the call that posts username
 * and password to the step's authenticationUrl, with the cookie stored for that URL. kind 0 is the
 * only form the login builds.
 */
public final class CredentialsRequest implements NullaryFunction {
    public final int kind;
    public final RendaTixRestartAction action;
    public final String authenticationUrl;
    public final String username;
    public final String password;

    public CredentialsRequest(int kind, RendaTixRestartAction action, String authenticationUrl, String username, String password) {
        this.kind = kind;
        this.action = action;
        this.authenticationUrl = authenticationUrl;
        this.username = username;
        this.password = password;
    }

    @Override
    public final Object invoke() {
        String cookie = CookieManager.getInstance().getCookie(authenticationUrl);
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("username", username);
        fields.put("password", password);
        return action.iamApi.submitStep(authenticationUrl, cookie, fields);
    }
}
