package app.core.net;

/**
 * The status of a backend answer that PaymentUtils.fromResponse reads: the code from the body (or
 * the HTTP code), with the shared step counters of its obfuscated control flow.
 */
public final class ResponseStatus {
    public static int counter;
    public static int lastValue;
    public int code;
}
