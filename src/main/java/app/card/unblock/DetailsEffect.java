package app.card.unblock;

/** The unblock side of the card repository (UnblockCardManager). */
public interface DetailsEffect {
}
