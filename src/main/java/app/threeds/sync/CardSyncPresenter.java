/*
 * Presents the sync state of one 3DS card, chosen by cardId. On create it registers for
 * registration events, schedules a sync check on the card's store entry and loads the state. On
 * destroy it unregisters. Loading runs through ResultDispatcher tasks whose supplier and callbacks
 * are SyncStepCallbacks instances that share this presenter, and the kind number picks the step
 * each one performs. Events for other cards are ignored. A success reloads the state, and a
 * failure starts a task built from the card fetcher.
 */
package app.threeds.sync;

import app.core.message.DispatchingAdapter;
import app.listeners4.AbstractListenerBase;
import app.listeners4.OutputPorts;
import app.tordanix.ui.CallbackAdapter;
import app.res.BitmapInput;
import app.task.ResultDispatcher;
import app.threeds2.ThreeDsCardFetcher;
import app.threeds2.ThreeDsCardStateObservable;
import app.threeds2.ThreeDsCardStore;

import crypto.keys.EdwardsKeyParser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CardSyncPresenter extends AbstractListenerBase implements ThreeDsCardStateObservable.StateListener {
    public final Logger log = LoggerFactory.getLogger(CardSyncPresenter.class);
    public final String cardId;
    public final ThreeDsCardFetcher cards;
    public final ThreeDsCardStateObservable syncManager;
    public final ThreeDsCardStore cardStore;
    public final BitmapInput resources;

    public CardSyncPresenter(String cardId, ThreeDsCardFetcher cards, ThreeDsCardStore cardStore, ThreeDsCardStateObservable syncManager, BitmapInput resources) {
        this.cardId = cardId;
        this.cards = cards;
        this.syncManager = syncManager;
        this.cardStore = cardStore;
        this.resources = resources;
    }

    @Override
    public void onCreate() {
        // Stays paired with removeStateListener in onDestroy, so the presenter stops receiving
        // events once it is destroyed.
        syncManager.addStateListener(this);
        cardStore.getEntry(cardId).scheduleSyncCheck(new EdwardsKeyParser(5, true));
        refreshState();
    }

    @Override
    public void onDestroy() {
        syncManager.removeStateListener(this);
    }

    public final void refreshState() {
        // Throws when the presenter's created flag is not set.
        if (!this.created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
        }
        Object view = viewHolder.view;
        // With no view attached, the start notification is skipped but the load still runs.
        if (view != null) {
            ((OutputPorts.Callbacks) view).onStart();
        }
        // Kind 0 supplies the result through SyncStepCallbacks.execute, kind 1 handles its success
        // and kind 2 its error.
        ResultDispatcher loader = ResultDispatcher.ofSupplier(new SyncStepCallbacks(this, 0));
        loader.successCallback = new DispatchingAdapter(new SyncStepCallbacks(this, 1), 9);
        loader.errorCallback = new DispatchingAdapter(new SyncStepCallbacks(this, 2), 10);
        loader.start();
    }


    @Override
    public void onRegistrationFailed(String cardId) {
        // The card id is compared with equals, so an event for any other card does nothing.
        if (this.cardId.equals(cardId)) {
            final ResultDispatcher loader = new ResultDispatcher(new CallbackAdapter(cards, 7));
            loader.result = cardId;
            // Kinds 3 and 4 take the default branches of SyncStepCallbacks: the success expects a
            // SyncStatus, and errors are only logged.
            loader.successCallback = new DispatchingAdapter(new SyncStepCallbacks(this, 3), 9);
            loader.errorCallback = new DispatchingAdapter(new SyncStepCallbacks(this, 4), 10);
            loader.start();
        }
    }

    @Override
    public void onRegistrationSucceeded(String cardId) {
        if (this.cardId.equals(cardId)) {
            refreshState();
        }
    }
}
