package app.login.config;

/**
 * Base of the builder of ReplacementConfig; the builder itself holds the values and builds.
 */
public abstract class BaseReplacementConfigBuilder {
}
