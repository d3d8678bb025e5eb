package app.filters;

/** A map value that AppUtils.filterKeys keeps only while it is neither hidden nor locked. */
public class FilterState {
    public boolean hidden;
    public boolean locked;
}
