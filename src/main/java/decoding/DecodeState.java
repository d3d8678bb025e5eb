package decoding;

/**
 * Base of the ask-for-replacement flow states (DefaultLoginStateA's initial and recurrent
 * states); it declares no members.
 */
public abstract class DecodeState {
}
