/*
 * Work step producing an O with no input; ofSupplier wraps one.
 */
package app.task;

import app.error.ApiException;

public interface ThrowingSupplier<O> {
    O execute() throws ApiException;
}
