package app.state.coroutines;

/** The block side of the card repository (CardBlockingManager). */
public interface BooleanCheck {
}
