package app.barcode;

/** What one block of the decoder gave: the decoded information, if any, and whether the field ended. */
public final class BlockResult {
    public final int kind;
    public final DecodeResult information;
    public final boolean finished;

    public BlockResult(int kind, DecodeResult information, boolean finished) {
        this.kind = kind;
        this.information = information;
        this.finished = finished;
    }
}
