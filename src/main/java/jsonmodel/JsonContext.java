package jsonmodel;

/** What a DefaultProvider is asked from; no members are read. */
public interface JsonContext {
}
