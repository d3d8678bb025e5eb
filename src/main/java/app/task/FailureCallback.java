/*
 * Failure callback; the notify continuations pass it task.result first, then the ApiException.
 */
package app.task;

import app.error.ApiException;

public interface FailureCallback<I> {
    void onFailure(final I inputEcho, final ApiException error);
}
