/*
 * Holds the process-wide current fingerprint auth in a mutable static field, which
 * ComponentAdapter.getFingerprintAuth reads.
 */
package app.biometric.auth;

public final class CurrentAuthHolder {

    public static CurrentFingerprintAuth current;

    public static final CurrentAuthHolder INSTANCE = new CurrentAuthHolder();
}
