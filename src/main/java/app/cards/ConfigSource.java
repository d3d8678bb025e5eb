package app.cards;

/**
 * The card configuration source that the card selection (FeatureDefinitions kind 2) is built with;
 * its callers read nothing from it.
 */
public interface ConfigSource {
}
