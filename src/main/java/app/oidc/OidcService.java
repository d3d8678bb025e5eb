package app.oidc;

/**
 * The OIDC service that ModuleFunction kind 3 registers as a single (app.modules.DefinitionLambda kind 11). Nothing in the app resolves it or calls a member of it.
 */
public final class OidcService {
}
