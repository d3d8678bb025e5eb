package app.card.unblock;

/** The state of a card's unblock request: in progress, finished or failed. */
public abstract class BooleanCheck {
}
