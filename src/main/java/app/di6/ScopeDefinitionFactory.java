/*
 * Builds one of two Koin scope objects from a shared Secure2WayConfig, choosing by the case index
 * fixed at construction. Index 0 works as a viewModel definition. It pulls a String, a Map and a
 * Boolean from the call's parameters, takes the biometric status from the config and a FetchClient
 * from the scope, and returns a CardPinViewModel. Any other index works as a factory definition.
 * It ignores the parameters and wraps the config's card PIN request, secure session and card name
 * provider into a CardPinFetcher.
 */
package app.di6;

import app.compat.SecurityStatus;
import app.di9.BinaryFunction;
import app.fcm.TpmwHolder;
import app.fetch2.FetchClient;
import org.koin.core.scope.Scope;
import app.text.StringBuilders;
import card.pin.CardPinFetcher;
import app.flow4.CardPinViewModel;
import com.fensatia.sdk.internal.w6_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class ScopeDefinitionFactory implements BinaryFunction {
    public final int caseIndex;
    public final Secure2WayConfig config;

    /**
     * caseIndex selects the branch in invoke. Only 0 is distinct, so 1 or any other value yields
     * the fetcher.
     */
    public ScopeDefinitionFactory(Secure2WayConfig config, int i) {
        this.caseIndex = i;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int caseIndex = this.caseIndex;
            Scope scope = (Scope) obj;
            ParametersHolder params = (ParametersHolder) obj2;
            switch (caseIndex) {
                case 0: {
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(params, "params");
                    // Parameters are looked up by type, not by position, so the caller must supply
                    // a String, a Map and a Boolean. A missing one throws w6_2 with a message
                    // naming the absent type.
                    Object obj3 = params.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
                    if (obj3 == null) {
                        String message = StringBuilders.appendTypeName(String.class, new StringBuilder("No value found for type '"), '\'');
                        throw new w6_2(message, 13);
                    }
                    String str = (String) obj3;
                    Object obj4 = params.getOrNull(Reflection.getOrCreateKotlinClass(Map.class));
                    if (obj4 == null) {
                        String message = StringBuilders.appendTypeName(Map.class, new StringBuilder("No value found for type '"), '\'');
                        throw new w6_2(message, 13);
                    }
                    Map map = (Map) obj4;
                    Object obj5 = params.getOrNull(Reflection.getOrCreateKotlinClass(Boolean.class));
                    if (obj5 == null) {
                        String message = StringBuilders.appendTypeName(Boolean.class, new StringBuilder("No value found for type '"), '\'');
                        throw new w6_2(message, 13);
                    }
                    boolean booleanValue = (Boolean) obj5;
                    SecurityStatus securityStatus = this.config.biometricManager;
                    // The FetchClient must already be registered in the Koin scope, because
                    // scope.get resolves it with no qualifier or parameters.
                    FetchClient fetchClient = (FetchClient) scope.get(Reflection.getOrCreateKotlinClass(FetchClient.class), null, null);
                    return new CardPinViewModel(str, map, booleanValue, securityStatus, fetchClient);
                }
                default: {
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "it");
                    Secure2WayConfig secure2WayConfig = this.config;
                    return new CardPinFetcher(new TpmwHolder(secure2WayConfig.cardPinRequest), secure2WayConfig.secure2WayCommunication, secure2WayConfig.cardNameProvider);
                }
            }
        } catch (Throwable undeclared$) {
            // Checked exceptions from either branch pass through rethrow$ unwrapped, so callers
            // see the original throwable.
            throw rethrow$(undeclared$);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
