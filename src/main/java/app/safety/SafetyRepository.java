package app.safety;

/**
 * The safety repository that ModuleFunction kind 4 registers as a single (app.modules.DefinitionLambda kind 22). Nothing in the app resolves it or calls a member of it.
 */
public final class SafetyRepository {
}
