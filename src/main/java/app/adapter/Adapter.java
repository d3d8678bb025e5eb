package app.adapter;

/** An adapter that a {@link Factory} hands back bound, or wraps in a new binding. */
public interface Adapter {
}
