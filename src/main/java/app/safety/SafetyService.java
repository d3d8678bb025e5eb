package app.safety;

/**
 * The safety service that ModuleFunction kind 4 registers as a single (app.modules.DefinitionLambda kind 21). Nothing in the app resolves it or calls a member of it.
 */
public final class SafetyService {
}
