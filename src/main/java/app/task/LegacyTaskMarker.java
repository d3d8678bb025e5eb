/*
 * Empty generic marker interface, deprecated and flagged for removal, with no methods.
 */
package app.task;

@Deprecated(
    since = "7.1.0",
    forRemoval = true
)
public interface LegacyTaskMarker<I> {}
