/*
 * Provides two Koin single definitions from one KoinServiceLocatorProvider. Index 0 returns the
 * provider, and any other index calls getMwsServices on it and returns the result of getCustom.
 * Both paths reject a null scope or parameter holder first.
 */
package app.di.definitions;

import app.mws.factory.KoinServiceLocatorProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ValueProvider implements Function2 {

    /**
     * Index 0 selects the provider branch, and any other value selects the custom-service branch.
     */
    public final int index;
    public final KoinServiceLocatorProvider provider;

    public ValueProvider(KoinServiceLocatorProvider KoinServiceLocatorProvider, int i) {
        this.index = i;
        this.provider = KoinServiceLocatorProvider;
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
                return this.provider;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The services are fetched from the provider on each invocation rather than
                // captured at construction.
                return this.provider.getMwsServices().getCustom();
        }
    }
}
