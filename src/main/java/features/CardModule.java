package features;

/**
 * The card module's scope set that AppModule registers (ScopeSetProvider: the bound set of
 * scopes, built from SetBoundDefinitions kind 0).
 */
public interface CardModule {
}
