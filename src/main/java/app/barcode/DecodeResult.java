package app.barcode;

/**
 * Text decoded up to a bit position, with a digit left over for the next segment when a numeric
 * block ended between its two digits.
 */
public final class DecodeResult {
    public final int position;
    public final String text;
    public final int remainingValue;
    public final boolean hasRemaining;

    public DecodeResult(int position, String text) {
        this.position = position;
        this.text = text;
        this.remainingValue = 0;
        this.hasRemaining = false;
    }

    public DecodeResult(int position, int remainingValue, String text) {
        this.position = position;
        this.text = text;
        this.remainingValue = remainingValue;
        this.hasRemaining = true;
    }
}
