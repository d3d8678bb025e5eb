package auth;

import app.di9.NullaryFunction;

import com.albedor.tpmw.mws.v2.custom.CustomApi;
import com.albedor.tpmw.mws.v2.custom.CustomCall;

/**
 * The request block of a custom MWS call that names a feature (CustomApi kind 4): each invoke()
 * posts the body to custom/{feature}/{endpoint} again.
 */
public final class BooleanCheck implements NullaryFunction {
    public final int kind;
    public final CustomApi api;
    public final String feature;
    public final String endpoint;
    public final CustomCall.RequestBody body;

    public BooleanCheck(int kind, CustomApi api, String feature, String endpoint, CustomCall.RequestBody body) {
        this.kind = kind;
        this.api = api;
        this.feature = feature;
        this.endpoint = endpoint;
        this.body = body;
    }

    @Override
    public final Object invoke() {
        return api.customCall.postCustomFeature(feature, endpoint, body);
    }
}
