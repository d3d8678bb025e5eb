package app.nfc;

/**
 * Whether the tutorial was seen; the tutorial launch step shows it while it was not.
 */
public interface NfcService extends service.NfcService {
    void markTutorialSeen();
}
