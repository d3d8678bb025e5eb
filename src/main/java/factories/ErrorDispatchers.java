package factories;

import android.content.Context;

import app.error.handling.ErrorDispatcher;

/**
 * The error dispatcher of a screen, looked up from its Context (the shared error setup of
 * {@link ErrorDispatcher#from}).
 */
public final class ErrorDispatchers {
    private ErrorDispatchers() {
    }

    public static ErrorDispatcher from(Context context) {
        return ErrorDispatcher.from(context);
    }

    public static ErrorDispatcher forContext(Context context) {
        return ErrorDispatcher.from(context);
    }

    public static ErrorDispatcher buildClient(Context context) {
        return ErrorDispatcher.from(context);
    }
}
