/*
 * Work step consuming one input, may throw ApiException; ofConsumer wraps it.
 */
package app.task;

import app.error.ApiException;

public interface ThrowingConsumer<I> {
    void accept(final I input) throws ApiException;
}
