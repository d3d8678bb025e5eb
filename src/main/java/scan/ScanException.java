package scan;

/** A scanned code whose error correction failed its checksum. */
public final class ScanException extends Exception {
    public ScanException(String message) {
        super(message);
    }

    public static ScanException create() {
        return new ScanException("checksum failed");
    }
}
