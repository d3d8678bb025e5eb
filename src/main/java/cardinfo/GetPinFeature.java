package cardinfo;

/** Card feature offered by the card's additional info: a card's view-PIN option. */
public enum GetPinFeature {
    GET_PIN
}
