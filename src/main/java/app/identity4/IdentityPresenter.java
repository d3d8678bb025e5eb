/*
 * Loads the user's identity and passes the first name, or absent, to the view through one of
 * several view callbacks. onCreate either starts a load with IdentityLoadCallback handling both
 * outcomes, or dispatches absent at once when personalization is off. dispatchResult picks the
 * callback from the greeting config and, for time-based greetings, from the current hour value. It
 * throws if the presenter was not created and drops the result when no view is attached.
 */
package app.identity4;

import app.result3.BaseResult;
import app.result3.ResultCallbacks;

import app.ralrador.DatabaseIdentitySupplier;

import app.network.monitor.ClockProvider;

import app.greeting.GreetingConfig;

import app.task.ResultDispatcher;

import app.core.message.DispatchingAdapter;

import com.google.common.base.Optional;
import com.samsung.android.sdk.samsungpay.v2.payment.g_2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class IdentityPresenter extends BaseResult {
    public final GreetingConfig identityConfig;
    public final DatabaseIdentitySupplier identityManager;
    public final Logger logger = LoggerFactory.getLogger(IdentityPresenter.class);
    public final ClockProvider timeProvider;

    public IdentityPresenter(DatabaseIdentitySupplier identityManager, ClockProvider timeProvider, GreetingConfig identityConfig) {
        this.identityManager = identityManager;
        this.timeProvider = timeProvider;
        this.identityConfig = identityConfig;
    }

    /**
     * On every branch an uncreated presenter throws IllegalStateException, even when no view is
     * attached. A created presenter without a view drops the value silently. With time-based
     * greetings off, the value always goes to onAccountsLoaded.
     */
    public final void dispatchResult(Optional optional) {
        if (this.identityConfig.showTimeBasedGreeting) {
            // Choose the callback by the current hour of the day
            int i = this.timeProvider.getCurrentTime().get(11);
            // Ranges include the lower bound and exclude the upper one: 5 to 9 gives
            // onCardsLoaded, 10 to 13 onLimitsLoaded, 14 to 16 onFailure and 17 to 19
            // onSettingsLoaded. Any other value, such as 20 or 4, falls through to
            // onTransactionsLoaded. For example 13 gives onLimitsLoaded and 14 gives onFailure.
            if (i >= 5 && i < 10) {
                if (!this.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                } else if (this.viewHolder.view != null) {
                    ((ResultCallbacks.Callbacks) this.viewHolder.view).onCardsLoaded(optional);
                }
            } else if (i >= 10 && i < 14) {
                if (!this.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                } else if (this.viewHolder.view != null) {
                    ((ResultCallbacks.Callbacks) this.viewHolder.view).onLimitsLoaded(optional);
                }
            } else if (i >= 14 && i < 17) {
                if (!this.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                } else if (this.viewHolder.view != null) {
                    ((ResultCallbacks.Callbacks) this.viewHolder.view).onFailure(optional);
                }
            } else if (i >= 17 && i < 20) {
                if (!this.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                } else if (this.viewHolder.view != null) {
                    ((ResultCallbacks.Callbacks) this.viewHolder.view).onSettingsLoaded(optional);
                }
            } else if (!this.created) {
                throw new IllegalStateException("Presenter hasn't been created yet.");
            } else if (this.viewHolder.view != null) {
                ((ResultCallbacks.Callbacks) this.viewHolder.view).onTransactionsLoaded(optional);
            }
        } else if (!this.created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
        } else if (this.viewHolder.view != null) {
            ((ResultCallbacks.Callbacks) this.viewHolder.view).onAccountsLoaded(optional);
        }
    }

    @Override
    public final void onCreate() {
        // With personalized greetings off, nothing is loaded and absent is dispatched straight
        // from onCreate.
        if (this.identityConfig.showPersonalizedGreeting) {
            DatabaseIdentitySupplier identityManager = this.identityManager;
            ResultDispatcher ofSupplier = ResultDispatcher.ofSupplier(new g_2(identityManager, 4));
            // Completion and failure each get their own IdentityLoadCallback. Either instance
            // handles both outcomes by routing them to dispatchResult.
            IdentityLoadCallback identityLoadCallback = new IdentityLoadCallback(this);
            ofSupplier.completedHandler = new DispatchingAdapter(identityLoadCallback, 9);
            IdentityLoadCallback identityLoadCallback2 = new IdentityLoadCallback(this);
            ofSupplier.failedHandler = new DispatchingAdapter(identityLoadCallback2, 10);
            ofSupplier.start();
            return;
        }
        dispatchResult(Optional.absent());
    }
}
