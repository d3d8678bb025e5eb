package messageaction;

/**
 * The button of a top message: its label, and the handler it runs when tapped (the top message
 * shows {@link #toString()} and runs {@link #run()}).
 */
public final class TopMessageAction implements Runnable {
    public final String label;
    public final Runnable handler;

    public TopMessageAction(String label, Runnable handler) {
        this.label = label;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.run();
    }

    @Override
    public String toString() {
        return label;
    }
}
