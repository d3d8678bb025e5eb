package app.ui.timer;

/**
 * Turns the seconds left of a countdown into the text shown for them.
 */
public interface TimerFormatter {
    String format(int seconds);
}
