/*
 * Work step with no input and no result that may throw ApiException.
 */
package app.task;

import app.error.ApiException;

public interface ThrowingAction {
    void execute() throws ApiException;
}
