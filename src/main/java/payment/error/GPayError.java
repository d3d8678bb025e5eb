package payment.error;

import app.error.SdkError;

/**
 * A Google Pay error: its code and its identifier ("SXB-GP:" and the code).
 */
public final class GPayError implements SdkError {
    public final int code;
    public final String identifier;

    public GPayError(int code, String identifier) {
        this.code = code;
        this.identifier = identifier;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }
}
