package cardinfo;

/** Card feature offered by the card's additional info: a card's change-PIN option. */
public enum SetPinFeature {
    SET_PIN
}
