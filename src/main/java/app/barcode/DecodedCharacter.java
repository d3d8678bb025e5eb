package app.barcode;

/** One decoded character and the bit position after it; '$' ends the field (FNC1). */
public final class DecodedCharacter {
    public final char value;
    public final int position;

    public DecodedCharacter(char value, int position) {
        this.value = value;
        this.position = position;
    }
}
