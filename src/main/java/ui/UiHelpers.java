package ui;

import android.content.Context;

import app.error.ApiException;

import errors.ErrorMapper;
import factories.ErrorDispatchers;

/**
 * Screen helpers of the card data input: an error of a one-shot effect goes to the screen's error
 * dispatcher.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * Shows the error through the context's error dispatcher. An ApiException goes as it is; any
     * other throwable becomes the default core error, with message when one is given.
     */
    public static void showError(Throwable error, Context context, String message) {
        ApiException exception = ErrorMapper.toCoreError(error);
        if (exception != error && message != null && !message.isEmpty()) {
            exception = ApiException.builder(exception.error).message(message).cause(error).build();
        }
        ErrorDispatchers.from(context).dispatch(exception);
    }
}
