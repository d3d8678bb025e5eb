package app.holders;

/** A mutable slot that a callback fills in for its caller (AppUtils.getTraceHeader). */
public final class ValueHolder {
    public Object value;
}
