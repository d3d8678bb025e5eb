package uimodel;

/** Status of a digital card token on its details screen (the screen maps the ordinals in this order). */
public enum CardStatus {
    SUSPENDED_BY_ISSUER,
    SUSPENDED,
    ACTIVE,
    UNKNOWN
}
