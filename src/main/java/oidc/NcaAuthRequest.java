package oidc;

import app.di9.NullaryFunction;

import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixLoginAction;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixOtpAction;

import java.util.LinkedHashMap;

import retrofit2.Call;

/**
 * The request of one RendaTix login step that IamClient.authenticate runs, one kind per action.
 * Kind 1 (RendaTixLoginAction) posts the password with the step's extra fields to the realm's
 * login step URL, login-actions/authenticate under the discovery URI of the action's IamConfig;
 * the server finds the login by its cookie. Kind 2 (RendaTixOtpAction) posts the SMS code to the
 * step's authenticationUrl.
 */
public final class NcaAuthRequest implements NullaryFunction<Call<IamApi.RendaTixResponseBody>> {
    public final int kind;
    public final Object action;
    public final String cookie;
    /** Kind 1: the extra form fields; kind 2: the step URL. */
    public final Object target;
    /** Kind 1: the password; kind 2: the SMS code. */
    public final String value;

    public NcaAuthRequest(RendaTixLoginAction action, String cookie, LinkedHashMap<String, String> fields, String password, int kind) {
        this.kind = kind;
        this.action = action;
        this.cookie = cookie;
        this.target = fields;
        this.value = password;
    }

    public NcaAuthRequest(int kind, RendaTixOtpAction action, String cookie, String authenticationUrl, String otp) {
        this.kind = kind;
        this.action = action;
        this.cookie = cookie;
        this.target = authenticationUrl;
        this.value = otp;
    }

    @Override
    public Call<IamApi.RendaTixResponseBody> invoke() {
        LinkedHashMap<String, String> fields;
        switch (kind) {
            case 1:
                RendaTixLoginAction login = (RendaTixLoginAction) action;
                fields = new LinkedHashMap<>((LinkedHashMap<String, String>) target);
                fields.put("password", value);
                String stepUrl = login.config.discovery.uri.buildUpon()
                        .appendPath("login-actions").appendPath("authenticate").build().toString();
                return login.iamApi.submitStep(stepUrl, cookie, fields);
            default:
                fields = new LinkedHashMap<>();
                fields.put("otp", value);
                return ((RendaTixOtpAction) action).iamApi.submitStep((String) target, cookie, fields);
        }
    }
}
