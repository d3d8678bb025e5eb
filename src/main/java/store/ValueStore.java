package store;

/**
 * A store of one encoded string value (the secure timed store that TpmwSupport builds over a
 * TimedValueStore and a cipher): read it back decoded, or write it with an optional expiry.
 */
public interface ValueStore {
    String loadStoredValue();

    void storeValue(String value, Long expiry);
}
