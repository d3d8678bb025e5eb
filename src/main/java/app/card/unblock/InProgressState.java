package app.card.unblock;

/** The unblock request of a card is running. */
public final class InProgressState extends BooleanCheck {
    public static final InProgressState INSTANCE = new InProgressState();
}
