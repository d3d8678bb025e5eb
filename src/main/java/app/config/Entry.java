package app.config;

/**
 * A PDF417 codeword found in a row of the scanned image (app.compat.ActionModeWrapper kind 3 keeps
 * one per row slot): the barcode row it belongs to and its value.
 */
public final class Entry {
    public int rowNumber;
    public int value;
}
