package app.customcall;

import app.di9.NullaryFunction;

import com.albedor.tpmw.mws.v2.custom.CustomCall;
import com.albedor.tpmw.mws.v2.custom.a_2;

/**
 * Captures the call arguments at construction. Each invoke() issues the request again.
 */
public final class CustomCallTask implements NullaryFunction {
    public final int mode;
    public final a_2 api;
    public final String endpoint;
    public final CustomCall.RequestBody body;

    public CustomCallTask(a_2 api, String endpoint, CustomCall.RequestBody body, int mode) {
        this.mode = mode;
        this.api = api;
        this.endpoint = endpoint;
        this.body = body;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 routes to api.b.c. Every other value, including negatives, goes to api.b.a.
        switch (mode) {
            case 0:
                return api.b.c(endpoint, body);
            default:
                return api.b.a(endpoint, body);
        }
    }
}
