package util;

import app.syleto.TransactionType;

/** Parsing of the transaction fields that the API sends as text. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The transaction type named by {@code type} (exact, case-sensitive); any other text is UNKNOWN. */
    public static TransactionType parseType(String type) {
        for (TransactionType value : TransactionType.values()) {
            if (value.name().equals(type)) {
                return value;
            }
        }
        return TransactionType.UNKNOWN;
    }
}
