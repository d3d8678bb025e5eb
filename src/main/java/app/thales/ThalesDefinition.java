package app.thales;

import app.async.continuation.ThalesSessionManager;
import app.cardinfo.TpcCardInfoMapper;
import app.channel.CardEventChannel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The Thales definitions of the wallet module: index 0 the session manager, which talks to the
 * card event channel under the configured name; any other index a card info mapper for that name.
 */
public final class ThalesDefinition implements Function2 {

    public final int index;
    public final ThalesConfig config;

    public ThalesDefinition(ThalesConfig config, int index) {
        this.index = index;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ThalesSessionManager((CardEventChannel) scope.get(Reflection.getOrCreateKotlinClass(CardEventChannel.class), null, null), this.config);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new TpcCardInfoMapper(this.config.getName());
        }
    }
}
