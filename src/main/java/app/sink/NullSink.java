package app.sink;

/**
 * The singleton of FeatureDefinitions kind 21: a sink that keeps nothing.
 */
public final class NullSink {
}
