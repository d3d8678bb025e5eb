package app.state.coroutines;

/** The block request of a card is running. */
public final class InProgress extends BlockCardState {
    public static final InProgress INSTANCE = new InProgress();
}
