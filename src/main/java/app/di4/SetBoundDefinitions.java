package app.di4;

import app.credentials.CardBrandFlowSource;
import app.di8.ScopeSetProvider;
import app.support.BlockingGatewayHolder;
import app.parameters.DefinitionParameters;
import app.scope.KoinScope;
import mellenix.success2.EligibleCardsViewModel;
import dispatch.retry.DispatcherConfig;
import dispatch.retry.RetryingRequest;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Set;

/**
 * Builds one of three objects, chosen by kind, and hands each the set held by this definition.
 * Every object built from the same instance therefore receives the same set.
 */
public final class SetBoundDefinitions implements Function2 {
    public final int kind;
    public final Set set;

    public SetBoundDefinitions(Set set, int kind) {
        this.kind = kind;
        this.set = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 and kind 1 are matched explicitly. Every other value, negatives included, builds
        // the card brand flow source.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((KoinScope) obj, "$this$factory");
                Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
                // The set is passed along unchanged, as the second argument after the resolved
                // request.
                return new ScopeSetProvider((RetryingRequest) ((KoinScope) obj).get(null, null, Reflection.getOrCreateKotlinClass(RetryingRequest.class)), this.set);
            case 1:
                Intrinsics.checkNotNullParameter((KoinScope) obj, "$this$viewModel");
                Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
                return new EligibleCardsViewModel((RetryingRequest) ((KoinScope) obj).get(null, null, Reflection.getOrCreateKotlinClass(RetryingRequest.class)), (DispatcherConfig) ((KoinScope) obj).get(null, null, Reflection.getOrCreateKotlinClass(DispatcherConfig.class)), this.set);
            default:
                Intrinsics.checkNotNullParameter((KoinScope) obj, "$this$single");
                Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
                return new CardBrandFlowSource((BlockingGatewayHolder) ((KoinScope) obj).get(null, null, Reflection.getOrCreateKotlinClass(BlockingGatewayHolder.class)), this.set);
        }
    }
}
