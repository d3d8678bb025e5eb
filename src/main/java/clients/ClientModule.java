package clients;

/**
 * The key under which AppModule registers FeatureDefinitions kind 2 (the card selection built
 * from the list passed as parameter 0).
 */
public interface ClientModule {
}
