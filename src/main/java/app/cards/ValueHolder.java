package app.cards;

/**
 * Declares no methods, so T appears nowhere in the type.
 */
public interface ValueHolder<T> {}
