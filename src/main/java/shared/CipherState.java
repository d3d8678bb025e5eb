package shared;

/**
 * Base of the outcomes of a card PIN change.
 */
public abstract class CipherState {
}
