package builders;

/**
 * Base of the builders of screen configs (HelpConfigBuilder); each subclass holds its own fields
 * and build().
 */
public abstract class BaseBuilder {
}
