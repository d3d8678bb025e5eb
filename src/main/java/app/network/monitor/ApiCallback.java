package app.network.monitor;

/**
 * Observer of the NFC adapter state that NfcStateMonitor holds.
 */
public interface ApiCallback {
}
