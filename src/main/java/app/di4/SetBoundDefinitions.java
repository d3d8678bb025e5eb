/*
 * Three Koin definitions that share one Set given at construction, with kind choosing which object
 * is built: 0 a ScopeSetProvider, 1 an EligibleCardsViewModel, and any other value a
 * CardBrandFlowSource. Each resolves its other dependencies from the scope and passes the set as
 * its last constructor argument.
 */
package app.di4;

import app.credentials.CardBrandFlowSource;
import app.di8.ScopeSetProvider;
import app.support.BlockingGatewayHolder;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import mellenix.success2.EligibleCardsViewModel;
import dispatch.retry.DispatcherConfig;
import dispatch.retry.RetryingRequest;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Set;

public final class SetBoundDefinitions implements Function2 {
    public final int kind;
    /**
     * Every object built by repeated calls on this instance receives this same Set reference, so
     * changes made through one are seen by the others.
     */
    public final Set set;

    public SetBoundDefinitions(Set set, int kind) {
        this.kind = kind;
        this.set = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new ScopeSetProvider((RetryingRequest) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(RetryingRequest.class), null, null), this.set);
            case 1:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // DispatcherConfig is the type kind 0 of FeatureDefinitions builds from a
                // ConfigStore.
                return new EligibleCardsViewModel((RetryingRequest) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(RetryingRequest.class), null, null), (DispatcherConfig) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(DispatcherConfig.class), null, null), this.set);
            default:
                Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Any kind other than 0 or 1 lands here, not only 2.
                return new CardBrandFlowSource((BlockingGatewayHolder) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BlockingGatewayHolder.class), null, null), this.set);
        }
    }
}
