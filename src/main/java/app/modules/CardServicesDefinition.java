/*
 * Koin singleton body that assembles the card repository. It builds the block and unblock request
 * generators from the card-blocking config and the MWS services, and gives each to its own manager
 * together with one shared handler and one poller config. It then fetches the gateway holder and
 * cleaner from the resolving scope and combines all four into a CardRepository. Both managers and
 * the repository are registered with the core component and added to its tracker as logout
 * actions, so the value handed back to Koin is already tied into lifecycle and logout.
 */
package app.modules;

import io.sentry.android.core.D_2;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.cards.trxs.CardRepository;

import app.core4.AppComponent;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import cardblocking.CardBlockingConfig;

import app.mws.factory.ServicesProvider;

import app.crypto2.IdeaEngine;

import app.settings3.ResourceCodec;

import app.polling.PollerConfig;

import app.state.coroutines.CardBlockingManager;

import app.card.unblock.UnblockCardManager;

import app.support.BlockingGatewayHolder;

import app.support.BlockingGatewayCleaner;

public final class CardServicesDefinition implements Function2 {
    public final CardBlockingConfig cardBlockingConfig;
    public final ServicesProvider mwsDependency;
    /**
     * Goes to the block manager. CardsModule fills it with its own cardDefinitions set.
     */
    public final LinkedHashSet tpmwDefinitions;
    public final AppComponent tpmwCoreDependency;
    /**
     * Goes to the unblock manager. CardsModule fills it with its sharedDefinitions set.
     */
    public final LinkedHashSet cardDefinitions;

    public CardServicesDefinition(CardBlockingConfig cardBlockingConfig, ServicesProvider mwsDependency, LinkedHashSet tpmwDefinitions, AppComponent tpmwCoreDependency, LinkedHashSet cardDefinitions) {
        this.cardBlockingConfig = cardBlockingConfig;
        this.mwsDependency = mwsDependency;
        this.tpmwDefinitions = tpmwDefinitions;
        this.tpmwCoreDependency = tpmwCoreDependency;
        this.cardDefinitions = cardDefinitions;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope)scope;
        ParametersHolder it = (ParametersHolder)parameters;
        // Koin supplies the resolving scope and the parameters, and both must be non-null. The
        // parameters are otherwise unused.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        CardBlockingConfig cardBlockingConfig = this.cardBlockingConfig;
        int defaultValue = IdeaEngine.DEFAULT_VALUE;
        ServicesProvider mwsDependency = this.mwsDependency;
        // Throws if the services provider returns no card-details service, before any object is
        // built.
        Intrinsics.checkNotNullParameter(mwsDependency.getMwsServices().getCardsDetails(), "blockCardRequestV2");
        IdeaEngine cardRequestGenerator = new IdeaEngine();
        cardRequestGenerator.cardBlockingConfig = cardBlockingConfig;
        ResourceCodec unblockCardRequestGenerator = new ResourceCodec(cardBlockingConfig, mwsDependency.getMwsServices().getCardsLookup());
        // The same poller config instance is passed to both managers.
        PollerConfig pollerConfig = new PollerConfig(Long.MAX_VALUE);
        // One handler instance is shared by the block and unblock managers.
        D_2 sharedHandler = new D_2((byte)0, 16);
        AppComponent tpmwCoreDependency = this.tpmwCoreDependency;
        CardBlockingManager blockCardManager = new CardBlockingManager(cardRequestGenerator, sharedHandler, pollerConfig, mwsDependency.getMwsServices().getCardsCatalog(), this.tpmwDefinitions, tpmwCoreDependency.getLifecycleTracker());
        UnblockCardManager unblockCardManager = new UnblockCardManager(unblockCardRequestGenerator, sharedHandler, pollerConfig, mwsDependency.getMwsServices().getCardsEnrollment(), this.cardDefinitions, tpmwCoreDependency.getLifecycleTracker());
        // Both lookups use no qualifier and no parameters. If either type has no definition, Koin
        // throws here, before anything is registered with the core component.
        BlockingGatewayHolder blockingGatewayHolder = (BlockingGatewayHolder)$this$single.get(Reflection.getOrCreateKotlinClass(BlockingGatewayHolder.class), null, null);
        BlockingGatewayCleaner blockingGatewayCleaner = (BlockingGatewayCleaner)$this$single.get(Reflection.getOrCreateKotlinClass(BlockingGatewayCleaner.class), null, null);
        CardRepository cardRepository = new CardRepository(blockingGatewayHolder, blockingGatewayCleaner, blockCardManager, unblockCardManager);
        // Registration and logout-action order are the same: block manager, then unblock manager,
        // then repository.
        tpmwCoreDependency.register(blockCardManager);
        tpmwCoreDependency.register(unblockCardManager);
        tpmwCoreDependency.register(cardRepository);
        tpmwCoreDependency.getTracker().addLogoutAction(blockCardManager);
        tpmwCoreDependency.getTracker().addLogoutAction(unblockCardManager);
        tpmwCoreDependency.getTracker().addLogoutAction(cardRepository);
        // The repository is the singleton value. CardsModule binds it under the ResultCallback
        // type.
        return cardRepository;
    }
}
