package app.threeds.di;

import app.rating.TordaNixProcessor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The single definitions of the 3-D Secure registration module. Each index hands back one of the
 * parts that the TordaNixProcessor built from the registration dependencies: 0 the calendar
 * styles, 1 and 2 the 3-D Secure card presenter (store and fetcher), any other the card state
 * presenter (state observable).
 */
public final class ThreeDsProviders implements Function2 {

    public final int index;
    public final TordaNixProcessor processor;

    public ThreeDsProviders(TordaNixProcessor processor, int index) {
        this.index = index;
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        switch (this.index) {
            case 0:
                return this.processor.cryptoProvider;
            case 1:
            case 2:
                return this.processor.sessionHolder;
            default:
                return this.processor.keys;
        }
    }
}
