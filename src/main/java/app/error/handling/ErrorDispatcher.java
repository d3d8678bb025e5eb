package app.error.handling;

import app.di3.HashTreeSigner;
import app.error.ApiException;
import app.error.SdkError;
import app.topmessage.TopMessageAnimator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/** Orchestrates the centralized error handling chain. */
public final class ErrorDispatcher {
    public static final HashTreeSigner sharedHelper = new HashTreeSigner();
    public final HashMap fallbackSuppressed;
    public final ResultCallback defaultHandler;
    public final HashMap handlersByCode;
    public final ResultCallback fallbackHandler;
    public final ErrorContext errorContext;
    public final ArrayList globalHandlers;

    public ErrorDispatcher(ErrorContext errorContext, ResultCallback defaultHandler, HashMap handlersByCode, ArrayList globalHandlers, ResultCallback fallbackHandler, HashMap fallbackSuppressed) {
        this.errorContext = errorContext;
        this.defaultHandler = defaultHandler;
        this.handlersByCode = handlersByCode;
        this.globalHandlers = globalHandlers;
        this.fallbackHandler = fallbackHandler;
        this.fallbackSuppressed = fallbackSuppressed;
    }

    /** The error dispatcher of the given screen, from the shared setup. */
    public static ErrorDispatcher from(android.content.Context context) {
        return app.dispatch.ErrorDispatcherFactory.create(context);
    }

    /** Shows the error through the handler chain. */
    public final void show(ApiException exception) {
        dispatch(exception);
    }

    /** Handles the error through the handler chain. */
    public final void handle(ApiException exception) {
        dispatch(exception);
    }

    /** Clears any dialogs that are currently displayed. */
    public final void dismissDialogs() {
        errorContext.getDialogManager().dismiss();
    }

    /** A screen state's failure (an ApiException) through the same handler chain. */
    public final void dispatch(errors.Failure failure) {
        dispatch((ApiException) failure);
    }

    /** Dispatches the captured exception to the correct handler chain. */
    public final void dispatch(ApiException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        SdkError sdkError = exception.error;
        // The boxed code is the lookup key. A null code, or one missing from handlersByCode,
        // routes to defaultHandler.
        Integer code = sdkError.getCode();
        ResultCallback specificHandler = (ResultCallback) handlersByCode.get(code);
        ErrorContext context = errorContext;
        // Exactly one of the specific or default handlers runs, and always before the fallback and
        // global handlers.
        if (specificHandler != null) {
            specificHandler.onResult(context, exception);
        } else {
            defaultHandler.onResult(context, exception);
        }
        // The fallback is optional; when it is null, this step is skipped.
        ResultCallback fallback = fallbackHandler;
        if (fallback != null) {
            // A code mapped to true suppresses the fallback for that error. Missing or false
            // entries let it run.
            Boolean suppressed = (Boolean) fallbackSuppressed.get(sdkError.getCode());
            if (suppressed != null && suppressed.booleanValue()) {
                fallback = null;
            }
            if (fallback != null) {
                fallback.onResult(context, exception);
            }
        }
        // Every global handler runs, in list order, for every error, whichever handler ran above.
        // An exception thrown by any handler stops the handlers after it.
        if (!globalHandlers.isEmpty()) {
            Iterator it = globalHandlers.iterator();
            while (it.hasNext()) {
                ((ResultCallback) it.next()).onResult(context, exception);
            }
        }
    }

    /** Returns {@code true} when a dialog window is currently active. */
    public final boolean hasActiveDialog() {
        // With no animator, nothing has been shown yet, so this reports no active dialog.
        TopMessageAnimator animator = errorContext.getDialogManager().animator;
        return animator != null && animator.isShowing;
    }

    /** Whether an error dialog is showing (hasActiveDialog under the name the PIN screens call). */
    public final boolean isShowing() {
        return hasActiveDialog();
    }

    // The screens call dispatch under these names too.
    public final void handleError(ApiException exception) {
        dispatch(exception);
    }

    public final void report(ApiException exception) {
        dispatch(exception);
    }

    /** from, under the name the click handlers call for an activity. */
    public static ErrorDispatcher forActivity(android.content.Context context) {
        return from(context);
    }
}
