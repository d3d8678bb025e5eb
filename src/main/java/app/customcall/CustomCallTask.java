/*
 * Defers one custom POST: api, endpoint and body are captured at construction and sent only when
 * invoke() runs, which returns whatever the chosen customCall method returns.
 */
package app.customcall;

import app.di9.NullaryFunction;

import com.albedor.tpmw.mws.v2.custom.CustomCall;
import com.albedor.tpmw.mws.v2.custom.CustomApi;

public final class CustomCallTask implements NullaryFunction {
    /**
     * Read on every invoke(), and each invoke sends a fresh request, so one task can post the same
     * body repeatedly.
     */
    public final int mode;
    public final CustomApi api;
    public final String endpoint;
    public final CustomCall.RequestBody body;

    public CustomCallTask(CustomApi api, String endpoint, CustomCall.RequestBody body, int mode) {
        this.mode = mode;
        this.api = api;
        this.endpoint = endpoint;
        this.body = body;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 posts to the pre-encoded endpoint. Every other value, including negatives, posts
        // to the plain one.
        switch (mode) {
            case 0:
                return api.customCall.postCustomEncoded(endpoint, body);
            default:
                return api.customCall.postCustom(endpoint, body);
        }
    }
}
