package app.rating;

/**
 * R8-merged lambda that the in-app rating constructor of TordaNixProcessor builds (kind 2, nothing
 * captured) and keeps in keys; nothing in the tree calls it, so it holds only its kind and capture.
 */
public final class DayInvalidStub {
    public final int kind;
    public final Object captured;

    public DayInvalidStub(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
