package app.res;

/**
 * Holds the application context that the 3DS card settings read their texts from (the "unknown"
 * target); kind tells apart the places that build one.
 */
public final class BitmapInput {
    public final Object context;
    public final int kind;

    public BitmapInput(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
