/*
 * Checked exception whose TpcError constructors build the message from the error's text, " Error
 * Code:" and the number, so TPC_HTTP_GONE with 410 gives "Resource no longer available. Error
 * Code:410".
 */
package app.core.error;

public final class TpcException extends Exception {
    public TpcError error;

    public TpcException(TpcError error, int errorType, TpcCodedException cause) {
        super(error.getMessage() + " Error Code:" + errorType, cause);
        // Runs after getMessage inside super, so the message just built used the pendingIndex left
        // by the previous construction.
        TpcError.advanceCounter();
        this.error = error;
    }

    public TpcException(String message) {
        super(message);
    }

    public TpcException(String message, Throwable cause) {
        super(message, cause);
    }

    public TpcException(TpcError error, int errorType) {
        super(error.getMessage() + " Error Code:" + errorType);
        TpcError.advanceCounter();
        this.error = error;
    }

    /** The error that the code reads as errorCode; null for the string-only forms. */
    public TpcError getErrorCode() {
        return error;
    }
}
