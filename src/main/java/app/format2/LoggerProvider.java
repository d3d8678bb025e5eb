package app.format2;

/**
 * Holder of a logger (LoggerHolder); it declares no members.
 */
public interface LoggerProvider {
}
