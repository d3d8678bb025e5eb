package app.network2;

/**
 * Response callback of the wallet SDK's calls, named in the class lists that the security probe
 * and the handshake report. Its two counters drive the obfuscated control flow of its readers
 * (app.cards.DispatchAdapter), each kept modulo 128.
 */
public final class ResponseCallback {
    public static int seed;
    public static int counter;

    private ResponseCallback() {
    }
}
