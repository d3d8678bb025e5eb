package app.rendatix;

/**
 * The RendaTix service that ModuleFunction kind 2 registers as a single (app.modules.DefinitionLambda kind 0). Nothing in the app resolves it or calls a member of it.
 */
public final class RendaTixService {
}
