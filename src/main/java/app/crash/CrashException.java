/*
 * Unchecked exception with a message and cause, which the type-0 CrashReporter picks out from
 * other crashes.
 */
package app.crash;

public final class CrashException extends RuntimeException {

    public CrashException(String message, Throwable cause) {
        super(message, cause);
    }

}
