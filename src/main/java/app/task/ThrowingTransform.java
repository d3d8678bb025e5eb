/*
 * Work step mapping an input to an output, may throw ApiException.
 */
package app.task;

import app.error.ApiException;

public interface ThrowingTransform<I, O> {
    O apply(I input) throws ApiException;
}
