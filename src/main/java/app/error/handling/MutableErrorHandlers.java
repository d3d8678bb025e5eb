/*
 * Offers the same seven handler slots as ErrorHandlers as public non-final fields, so they can be
 * assigned one by one. Each field stays null until set.
 */
package app.error.handling;

/** The mutable variant of {@link AbstractErrorHandlers}. */
public final class MutableErrorHandlers extends AbstractErrorHandlers {
    public NavigatingErrorHandler unknownError;
    public ResultCallback noConnectivity;
    public NavigatingErrorHandler serverNotReachable;
    public NavigatingErrorHandler timeout;
    public LoggingErrorHandler canceled;
    public GmsErrorHandler gmsError;
    public LoggingErrorHandler logging;
}
