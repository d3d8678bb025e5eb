package app.parsing;

/**
 * Where the expanded-barcode general-purpose decoder stands (ProcessingHandler.decodeSegment):
 * the bit position and the current encoding, 1 numeric, 2 alphanumeric, 3 ISO/IEC 646.
 */
public final class BitReader {
    public final int kind;
    public int position;
    public int encoding;

    public BitReader(int kind) {
        this.kind = kind;
    }
}
