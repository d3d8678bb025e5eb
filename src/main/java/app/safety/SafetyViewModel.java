package app.safety;

/**
 * The safety view model that ModuleFunction kind 4 registers as a factory (app.modules.DefinitionLambda kind 23). Nothing in the app resolves it or calls a member of it.
 */
public final class SafetyViewModel extends androidx.lifecycle.ViewModel {
}
