package concurrency;

/**
 * A type CardHelper takes on; no caller calls a member through it.
 */
public interface ExecutionListener {
}
