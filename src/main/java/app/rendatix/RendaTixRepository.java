package app.rendatix;

/**
 * The RendaTix repository that ModuleFunction kind 2 registers as a single (app.modules.DefinitionLambda kind 1). Nothing in the app resolves it or calls a member of it.
 */
public final class RendaTixRepository {
}
