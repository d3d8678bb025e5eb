/*
 * Puts the supplier, success and error steps of CardSyncPresenter's background tasks in one class,
 * and kind picks the branch each method takes. execute builds an optional ThreeDsCardViewModel for
 * the owner's card, using a localized placeholder when the card has no target. The kind-1 success
 * branch hands that optional to the presenter, and the default success branch turns a SyncStatus
 * into a view call. Errors go to the view for kind 2 and are only logged otherwise. Before
 * touching the view, each branch requires the presenter to be created and skips the call when no
 * view is attached.
 */
package app.threeds.sync;

import android.app.Application;

import app.error.ApiException;
import app.flow3.SyncStatus;
import app.listeners4.OutputPorts;
import app.mvp.BasePresenter;
import app.tordanix.ui.CallbackAdapter;
import app.res.BitmapInput;
import app.task.ErrorListener;
import app.task.SuccessCallback;
import app.task.ThrowingSupplier;
import app.threeds.card.ThreeDsCardViewModel;
import app.threeds2.ThreeDsCard;

import com.google.common.base.Optional;
import com.albedor.tpmw.threeds.registration.app.R;

import io.sentry.android.core.D_2;

/**
 * Supplier and callbacks for the background tasks of a {@link CardSyncPresenter}; {@code kind} selects the branch.
 */
public final class SyncStepCallbacks implements ThrowingSupplier, ErrorListener, SuccessCallback {
    /**
     * Shared by every instance the presenter creates, and the steps read its cardId, log, view,
     * fetcher and created flag.
     */
    public final CardSyncPresenter owner;
    public final int kind;
    public SyncStepCallbacks(CardSyncPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void reportError(ApiException err) {
        // Kind 2 is the error handler of refreshState's load; any other kind, such as 4 from
        // onRegistrationFailed, only logs.
        switch (kind) {
            case 2: {
                BasePresenter presenter = owner;
                if (!presenter.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                }
                Object view = presenter.viewHolder.view;
                if (view != null) {
                    ((OutputPorts.Callbacks) view).onDetail(err);
                }
                return;
            }
            default: {
                CardSyncPresenter self = owner;
                String cardId = self.cardId;
                // With err as the last argument after a single placeholder, SLF4J logs it as the
                // exception together with its stack trace.
                self.log.error("Checking the sync state for 3DS card: {} failed.", cardId, err);
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 1: {
                // Kind 1 receives the Optional that execute returned.
                Optional cardResult = (Optional) obj;
                BasePresenter presenter = owner;
                if (cardResult.isPresent()) {
                    presenter.consumeValue(new CallbackAdapter(cardResult, 6));
                } else {
                    presenter.consumeValue(new D_2((byte) 0, 21));
                }
                return;
            }
            default: {
                // The default branch expects a SyncStatus, such as the result of the task that
                // onRegistrationFailed starts.
                SyncStatus syncStatus = (SyncStatus) obj;
                CardSyncPresenter self = owner;
                ApiException lastError = syncStatus.lastError;
                boolean inProgress = syncStatus.inProgress;
                // A finished sync with an error calls onAction, an ongoing sync calls onFinish,
                // and a finished sync without an error does nothing. Example: inProgress true with
                // lastError set still takes the onFinish branch.
                if (!inProgress && lastError != null) {
                    if (!self.created) {
                        throw new IllegalStateException("Presenter hasn't been created yet.");
                    }
                    Object view = self.viewHolder.view;
                    if (view != null) {
                        ((OutputPorts.Callbacks) view).onAction(lastError);
                    }
                } else if (inProgress) {
                    if (!self.created) {
                        throw new IllegalStateException("Presenter hasn't been created yet.");
                    }
                    Object view = self.viewHolder.view;
                    if (view != null) {
                        ((OutputPorts.Callbacks) view).onFinish();
                    }
                }
                return;
            }
        }
    }

    @Override
    public Object execute() {
        CardSyncPresenter self = owner;
        // Returns absent when the fetcher has no card for this id.
        Optional<ThreeDsCard> cardResult = (Optional) self.cards.get(self.cardId);
        Optional result;
        if (cardResult.isPresent()) {
            ThreeDsCard card = cardResult.get();
            BitmapInput cardOld = self.resources;
            if (card == null) {
                throw new NullPointerException("Null threeDsCard");
            }
            // The placeholder is read through the Application context held by the resources
            // object, and it is only shown when card.target is absent.
            String unknown = ((Application) cardOld.context).getString(R.string.calbeTec_cardSettings_stateTargetUnknown);
            Optional<String> targetOpt = card.target;
            // Optional.or returns the target when present and the placeholder otherwise.
            String target2 = targetOpt.or(unknown);
            if (target2 == null) {
                throw new NullPointerException("Null target");
            }
            // The view model pairs the card with the resolved target text and the card's state.
            result = Optional.of(new ThreeDsCardViewModel(card, target2, card.state));
        } else {
            result = Optional.absent();
        }
        return result;
    }

}
