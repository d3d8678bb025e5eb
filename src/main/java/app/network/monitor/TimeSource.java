package app.network.monitor;

/**
 * Type that CompatHelpers' kind-10 constructor takes; nothing is called through it.
 */
public interface TimeSource {
}
