package app.carddetails2;

/**
 * State of the card details screen.
 */
public interface CardCallback {
}
