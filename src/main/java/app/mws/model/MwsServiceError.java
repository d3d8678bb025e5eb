/*
 * Error value with a code and a message, both passed unchanged to the BaseRequestData constructor.
 */
package app.mws.model;

import app.core.model.BaseRequestData;

public final class MwsServiceError extends BaseRequestData {
    public MwsServiceError(String code, String message) {
        super(code, message);
    }
}
