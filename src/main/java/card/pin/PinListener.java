package card.pin;

/**
 * Implemented by TpmwHolder; declares no members.
 */
public interface PinListener {
}
