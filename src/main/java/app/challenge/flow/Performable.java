package app.challenge.flow;

/**
 * A type that BusinessTrxViewModel, the holder of the pending business transactions, implements.
 * Nothing is called through it.
 */
public interface Performable {
}
