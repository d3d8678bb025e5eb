package listeners;

/** Runs after a block of a card has finished and its state is published (CardBlockingManager's post actions). */
public interface StateListener {
    void onChanged();
}
