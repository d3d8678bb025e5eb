package app.tutorial;

/**
 * State of the tutorial launch step: one of the LaunchStep values.
 */
public interface Exported {
}
