package app.blocking.model;

/** The block action of a card whose state offers neither blocking nor unblocking. */
public final class NoopCardState implements BlockAction {
    public static final NoopCardState INSTANCE = new NoopCardState();

    private NoopCardState() {
    }

    @Override
    public String toString() {
        return "NoopCardState";
    }
}
