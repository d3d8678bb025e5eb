package app.modules;

import app.oidc.OidcRepository;
import app.oidc.OidcService;
import app.rendatix.RendaTixRepository;
import app.rendatix.RendaTixService;
import app.safety.SafetyRepository;
import app.safety.SafetyService;
import app.safety.SafetyViewModel;

import kotlin.jvm.functions.Function2;

/**
 * The definitions that ModuleFunction kinds 2 to 4 register: the RendaTix, OIDC and safety
 * services and repositories (singles) and the safety view model (a factory). The kind picks what
 * is built; the classes take nothing from the scope (obj)
 * or the parameters (obj2).
 */
public final class DefinitionLambda implements Function2 {
    public final int kind;

    public DefinitionLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return new RendaTixService();
            case 1:
                return new RendaTixRepository();
            case 11:
                return new OidcService();
            case 12:
                return new OidcRepository();
            case 21:
                return new SafetyService();
            case 22:
                return new SafetyRepository();
            case 23:
                return new SafetyViewModel();
            default:
                throw new IllegalArgumentException("No definition of kind " + kind);
        }
    }
}
