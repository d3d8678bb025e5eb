package app.mellenix.state;

/**
 * Click to Pay enrollment status of a card. A card that is not eligible never carries an
 * enrollment status; an eligible card with no enrollment entry is not enrolled.
 */
public enum MelleNixStatus {
    PENDING,
    ENROLLED,
    SUSPENDED,
    NOT_ENROLLED,
    NOT_ELIGIBLE
}
