package cardinfo;

/** Card feature offered by the card's additional info: a card's geolocation (allowed regions) option. */
public enum GeoLocationFeature {
    RESTRICT_CARD_USAGE_REGIONS
}
