/*
 * A single UnaryFunction whose behavior depends on kind, with three untyped slots that each branch
 * reads in its own way. Kind 0 turns an owner into a replaying shared flow fed by a coroutine
 * launched in a scope. Kind 1 registers transaction-related factory definitions in a Koin module.
 * Any other kind stores a payment provider on a Google Pay manager and starts a verification.
 * Callers must fill arg0 to arg2 with the types the chosen branch casts to, or invoke throws
 * ClassCastException.
 */
package app.syleto;

import app.di9.UnaryFunction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.coroutine5.ContextScope;

import app.pagecache.ImageBlobCache;

import app.di.definitions.ServiceDefinitions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import app.transaction.sync.TransactionViewModel;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.Kind;

import org.koin.core.registry.ScopeRegistry;

import app.inject.FactoryProvider;

import org.koin.core.module.Module;

import app.core4.AppComponent;

import app.transaction.config.TransactionModuleDefinition;

import app.transaction.config.TransactionConfig;

import app.location.LocationViewModel;

import app.currency.CurrencyFormatter;

import transaction.model.TransactionSummarizer;

import wallet.model.ItemFilter;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import app.core.callback.ResultCallback;

import digitization.status.GooglePayManager;

import app.core.wallet.PaymentProvider;

import app.core.model.AuthRequestData;

import app.helpers.StringBuilders;
import java.util.Collections;

public final class TransactionFunction implements UnaryFunction {
    /**
     * Values 0 and 1 select their own branches, and every other value falls to the default.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public TransactionFunction(int kind, Object arg0, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // p1 is only checked for null, and the owner given to CollectJob comes from arg2.
                Intrinsics.checkNotNullParameter((TpmwTransactionOwner) p1, "it");
                // A replay of 1 with no extra buffer and DROP_OLDEST keeps only the latest value.
                // A new collector gets the most recent emission, and emitters never suspend.
                MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
                BuildersKt.launch(
                        (ContextScope) this.arg0,
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new CollectJob(
                                channel,
                                (TransactionSyleTo) this.arg1,
                                (TpmwTransactionOwner) this.arg2,
                                null
                        ));
                // The flow is returned without waiting for the launched job.
                return channel;
            }
            case 1: {
                Module receiver = (Module) p1;
                Intrinsics.checkNotNullParameter(receiver, "$this$module");
                // Each definition is a Koin Factory in the root scope with no secondary types, so
                // every resolution builds a new instance.
                ServiceDefinitions transactionDefinition = new ServiceDefinitions((ImageBlobCache) this.arg0, 11);
                receiver.indexPrimaryType(new FactoryProvider(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TransactionViewModel.class), null, transactionDefinition, Kind.Factory, Collections.emptyList()), 0));
                AppComponent appComponent = (AppComponent) this.arg1;
                // The three TransactionModuleDefinition objects share appComponent and differ only
                // by the index 0, 1 or 2, one for each bound class.
                BeanDefinition regionLocationDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocationViewModel.class), null, new TransactionModuleDefinition(appComponent, 0), Kind.Factory, Collections.emptyList());
                receiver.indexPrimaryType(new FactoryProvider(regionLocationDefinition, 0));
                BeanDefinition currencyFormatterDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CurrencyFormatter.class), null, new TransactionModuleDefinition(appComponent, 1), Kind.Factory, Collections.emptyList());
                receiver.indexPrimaryType(new FactoryProvider(currencyFormatterDefinition, 0));
                BeanDefinition transactionSummarizerDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TransactionSummarizer.class), null, new TransactionModuleDefinition(appComponent, 2), Kind.Factory, Collections.emptyList());
                receiver.indexPrimaryType(new FactoryProvider(transactionSummarizerDefinition, 0));
                TransactionConfig transactionConfig = (TransactionConfig) this.arg2;
                // ItemFilter is registered through a helper instead of indexPrimaryType, and is
                // built from the TransactionConfig in arg2.
                StringBuilders.addDefinition(
                        new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemFilter.class), null, new ServiceDefinitions(transactionConfig, 12), Kind.Factory, Collections.emptyList()),
                        receiver
                );
                // Returns Unit because the module builder is a Kotlin function with no result.
                return Unit.INSTANCE;
            }
            default: {
                // The provider is stored on the manager before verify is called, so the manager
                // already holds it when verification starts or if the call throws.
                ResultCallback callback = (ResultCallback) p1;
                ((GooglePayManager) this.arg0).cachedSession = (PaymentProvider) this.arg1;
                ((PaymentProvider) this.arg1).getPayHandler().verify((AuthRequestData) this.arg2, callback);
                return Unit.INSTANCE;
            }
        }
    }
}
