package app.ui.timer;

/**
 * Shows the seconds left as a plain number, e.g. 20 as "20".
 */
public final class DefaultTimerFormatter implements TimerFormatter {
    public static final DefaultTimerFormatter INSTANCE = new DefaultTimerFormatter();

    private DefaultTimerFormatter() {
    }

    @Override
    public final String format(int seconds) {
        return String.valueOf(seconds);
    }
}
