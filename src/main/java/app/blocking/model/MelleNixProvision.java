package app.blocking.model;

/** A Click to Pay product the backend offers for a card. */
public enum MelleNixProvision {
    PROVISION_CLICK_TO_PAY
}
