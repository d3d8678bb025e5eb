/*
 * Maps one string to another and may fail with an ApiException.
 */
package app.network.monitor;

import app.error.ApiException;

public interface StringTransformer {

    String transform(String input) throws ApiException;
}
