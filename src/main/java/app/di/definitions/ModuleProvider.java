/*
 * Provides two Koin single definitions from one class. The index set at construction picks, on
 * each invoke with a scope and parameter holder, either the captured OidcComponent itself or a new
 * IdentityFactory built from that component's token repository. Both paths first reject a null
 * scope or parameter holder.
 */
package app.di.definitions;

import app.dialog.OidcComponent;
import app.identity6.IdentityFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ModuleProvider implements Function2 {

    /**
     * Index 0 returns the component unchanged, and any other value builds an IdentityFactory.
     */
    public final int index;
    public final OidcComponent component;

    public ModuleProvider(OidcComponent oidcComponent, int i) {
        this.index = i;
        this.component = oidcComponent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return this.component;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // getTokenRepository is called on every invocation of this branch, so each call
                // builds a new factory around whatever repository the component returns at that
                // moment.
                return new IdentityFactory(this.component.getTokenRepository());
        }
    }
}
