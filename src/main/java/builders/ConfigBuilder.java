package builders;

/**
 * Base of the builders of the authentication screens' configs (BiometricAuthConfigBuilder,
 * DravaVelConfigBuilder): a builder of a screen config like {@link BaseBuilder}.
 */
public abstract class ConfigBuilder extends BaseBuilder {
}
