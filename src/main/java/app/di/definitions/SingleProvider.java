package app.di.definitions;

import app.fcm.TpmwHolder;
import app.sdk.settings.SdkComponents;
import sm.k_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Index 0 returns the holder. Any other index returns the holder's instance as SdkComponents, read
 * when resolved rather than when this provider was made.
 */
public final class SingleProvider implements rm.p_2 {

    public final int index;
    public final TpmwHolder holder;

    public SingleProvider(TpmwHolder tpmwHolder, int i) {
        this.index = i;
        this.holder = tpmwHolder;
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
                return this.holder;
            default:
                k_2.f(scope, "$this$single");
                k_2.f(it, "it");
                // If instance is not an SdkComponents, the cast throws here at resolution time.
                SdkComponents sdkComponents = (SdkComponents) this.holder.instance;
                k_2.e(sdkComponents, "get(...)");
                return sdkComponents;
        }
    }
}
