package cardparse;

/**
 * Base of the outcomes of a card image fetch (a new image, or not modified).
 */
public abstract class CardParser {
}
