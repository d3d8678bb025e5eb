package app.blocking.model;

/**
 * Click to Pay state of a card's token as the additional info gives it. The order is read by
 * ordinal: ACTIVE and SUSPENDED have their own texts, the others show none.
 */
public enum MelleNixEligibility {
    ELIGIBLE,
    ACTIVE,
    SUSPENDED,
    NOT_ELIGIBLE
}
