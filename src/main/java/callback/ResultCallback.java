package callback;

import app.core.error.TpcException;
import app.core.model.ResultProvider;

/**
 * Callback of a wallet (TPC) call: the result, an error, or the end of the call.
 */
public interface ResultCallback<T> {
    void onResult(ResultProvider result);

    void onError(TpcException error);

    void onComplete();

    /** onResult under the name that the app.network2 callbacks call; T is the provider's result. */
    default void onSuccess(ResultProvider<T> result) {
        onResult(result);
    }
}
