package app.core.callback;

import app.core.model.ResultProvider;

/**
 * Receives the outcome of a wallet payment call (app.crypto3): a provider of the result value.
 */
public interface ResultCallback {
    void onResult(ResultProvider result);
}
