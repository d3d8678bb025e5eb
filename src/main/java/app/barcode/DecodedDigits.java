package app.barcode;

/** Two decoded digits and the bit position after them; 10 stands for FNC1. */
public final class DecodedDigits {
    public final int position;
    public final int first;
    public final int second;

    public DecodedDigits(int position, int first, int second) {
        this.position = position;
        this.first = first;
        this.second = second;
    }
}
