package callback;

import app.core.error.TpcException;
import app.core.model.ResultProvider;

/**
 * Callback of a wallet (TPC) call: the result, an error, or the end of the call.
 */
public interface ResultCallback {
    void onResult(ResultProvider result);

    void onError(TpcException error);

    void onComplete();
}
