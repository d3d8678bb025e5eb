/*
 * Koin definition factory tied to one Config. invoke receives a scope and parameters that are only
 * null-checked, never read. Kind 0 builds the messaging SelectionViewModel from the config's APIs,
 * clock, logout handler and reset manager. Any other kind builds a LocalizationResolver over the
 * configured locales.
 */
package app.config6;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlowKt;

import org.slf4j.LoggerFactory;

import app.di9.BinaryFunction;

import kotlin.jvm.internal.Intrinsics;

import app.sync2.InboxSync;

import app.messaging.ActivityUserDeleteBinding;

import app.messaging.SelectionViewModel;

import app.markers6.LocalizationResolver;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class ServiceFactory implements BinaryFunction {
    public final int kind;
    public final Config config;

    public ServiceFactory(Config config2, int i) {
        this.kind = i;
        this.config = config2;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope koinScope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) argument;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The fetcher pairs the get-messages API with the clock. The binding is then
                // filled field by field with the read-receipt API, a logger for its own class and
                // a state flow that starts as an empty list.
                InboxSync messageFetcher = new InboxSync(this.config.getMessagesRequest, this.config.timeProvider);
                ActivityUserDeleteBinding activityUserDeleteBinding = new ActivityUserDeleteBinding();
                activityUserDeleteBinding.firstRef = this.config.sendReadReceiptsRequest;
                activityUserDeleteBinding.secondRef = LoggerFactory.getLogger(ActivityUserDeleteBinding.class);
                activityUserDeleteBinding.thirdRef = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
                // Each call builds fresh objects; the config only supplies the shared
                // dependencies.
                return new SelectionViewModel(messageFetcher, activityUserDeleteBinding, this.config.logout, this.config.appResetter);
            }
            default: {
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new LocalizationResolver(this.config.appLocales);
            }
        }
    }
}
