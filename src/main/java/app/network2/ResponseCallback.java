package app.network2;

import app.cards.DispatchAdapter;
import app.core.callback.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.util.PaymentUtils;

/**
 * Server callback of the default pay handler's authentication request (PaymentRequestHandler):
 * a failed call or an error status fails the request; an answer goes to the callback as the
 * response's JSON document (DispatchAdapter kind 4), which the callback reads.
 */
public final class ResponseCallback
implements Callback {
    // Counters driving the obfuscated control flow.
    public static int counter;
    public static int seed;
    public final ResultCallback callback;

    public ResponseCallback(ResultCallback resultCallback, String requestTag) {
        this.callback = resultCallback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        callback.onFailure(PaymentUtils.fromException(e));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            callback.onResult(new DispatchAdapter(PaymentUtils.readBody(response), 4));
        } else {
            callback.onFailure(PaymentUtils.fromResponse(response));
        }
    }
}
