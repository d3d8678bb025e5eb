package app.core.callback;

import app.core.error.TpcException;
import app.core.model.ResultProvider;

/**
 * Receives the outcome of a wallet payment call (app.crypto3): a provider of the result value,
 * a failure, and the end of the call.
 */
public interface ResultCallback {
    void onResult(ResultProvider result);

    void onFailure(TpcException error);

    void onComplete();
}
