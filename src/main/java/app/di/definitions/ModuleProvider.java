package app.di.definitions;

import app.dialog.OidcComponent;
import app.identity6.IdentityFactory;
import sm.k_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Index 0 returns the captured component. Any other index builds a new IdentityFactory on every
 * call from the component's token repository.
 */
public final class ModuleProvider implements rm.p_2 {

    public final int index;
    public final OidcComponent component;

    public ModuleProvider(OidcComponent oidcComponent, int i) {
        this.index = i;
        this.component = oidcComponent;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i = this.index;
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                k_2.f(scope, "$this$single");
                k_2.f(it, "it");
                return this.component;
            default:
                k_2.f(scope, "$this$single");
                k_2.f(it, "it");
                return new IdentityFactory(this.component.getTokenRepository());
        }
    }
}
