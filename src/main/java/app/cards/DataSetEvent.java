package app.cards;

/**
 * A source whose observers hear of changes to the card image data set.
 */
public interface DataSetEvent {
}
