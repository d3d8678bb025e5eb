package app.network2;

import app.core.callback.ResultCallback;

import handlers.IndexedHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.util.PaymentUtils;

/**
 * Server callback of the payment card submission for one wallet provider
 * (ProvisioningClient.submitPaymentCard): the server's
 * acceptance goes to the callback as true, a failed call or an error status as the error.
 */
public final class SubmitCallbackWithKind
implements Callback {
    public final ResultCallback callback;

    public SubmitCallbackWithKind(ResultCallback resultCallback, String requestTag) {
        this.callback = resultCallback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        callback.onFailure(PaymentUtils.fromException(e));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            response.close();
            callback.onResult(new IndexedHandler(18));
        } else {
            callback.onFailure(PaymentUtils.fromResponse(response));
        }
    }
}
