package features;

/**
 * The key under which AppModule registers FeatureDefinitions kind 1's factory.
 */
public interface StoreModule {
}
