package app.network.monitor;

/**
 * Marks the source of NFC adapter state changes.
 */
public interface NfcStateSource {
}
