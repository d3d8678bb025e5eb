/*
 * Callback object that implements many listener, supplier, converter and configuration interfaces
 * behind one wrapped target. Each interface method casts the target to the class its caller
 * expects, so a given instance only works through the methods that match how it was built. Methods
 * shared by several uses switch on type. Their default branch takes every type not listed, so a
 * mismatched type shows up as a ClassCastException rather than being ignored. Apart from the two
 * final fields, the only state touched is static counters in getResult and static fields read
 * elsewhere.
 */
package app.di.definitions;

import android.view.View;
import kotlinx.coroutines.flow.MutableStateFlow;

import auth.emailverification.RequestNewOtp;
import auth.emailverification.EmailAuthViewModel;
import auth.emailverification.EmailVerificationBaseActivity;

import app.carddetails2.CardViewModel;
import app.carddetails2.ScreenState;

import android.view.MenuItem;
import android.widget.ImageButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;

import app.error.ApiException;
import app.session4.AuthRequest;
import viewbinding.FraudCaseLayoutBinding;
import app.cards.list.CardListFragment;
import app.cards.list.SwipeToRefresh;
import app.challenge.ChallengeMessageSource;
import app.core.JsonStreamWriter;
import app.core.model.TokenManagerGroup;
import app.counters.PayloadCounter;
import app.counters.TokenGroupCounter;
import app.dashboard.BaseDashboardActivity;
import app.emitters.Emitters;
import app.network.ResponseConversionException;
import app.flow3.FlowStep;
import app.di9.NullaryFunction;
import signing.identifiers.IdentifiersSource;
import keystore.KeyStoreImpl;
import app.monitoring.ProfilingDisabled;
import sentry.config.SentryConfig;
import app.monitoring.TracingDisabled;
import app.notification.NonSilentPushNotification;
import app.notification.SilentPushNotification;
import app.cache3.ResourceCache;
import app.event.AuthOtpPresenterHolder;
import app.login2.SmsOtpBottomSheet;
import app.responselisteners.ResponseListenerSource;
import app.responselisteners.ResultListenerSource;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializerAccess;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.UploaderAccess;
import app.config2.MultiplexedHandler;
import app.util3.AppUtils2;
import app.tabs.TabState;
import app.threeds.sync.CardSyncPresenter;
import app.merchant.widget.TaskHolder;

import com.fensatia.sdk.internal.ChallengeData;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.gson.JsonSyntaxException;
import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity;
import com.albedor.tpmw.authentication.app.presentation.mandatoryupdate.view.DefaultMandatoryUpdateActivity;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.threeds.registration.app.presentation.settings.view.ThreeDsCardSettingsActivity;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import com.albedor.tpmw.ui.components.timer.TimerButtonV2;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Converter;

// Shared callback object; "type" selects which behaviour applies to "target".
public final class MultiActionHandler implements app.transaction.config.ConfigListener, app.markers6.MarkerListener, app.ui.ViewListener, app.task.ThrowingTransform, app.task.ThrowingSupplier, Runnable, Converter, com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, app.config.OptionsConfigurator, TpmwCardImageView.OnImageShownListener, app.session.SessionManager.Listener, app.navigation.NavigationListener, app.event.EventAction, app.result.ResultCallback, app.core.model.ResultProvider, app.mvp.ValueCallback, Sentry.OptionsConfiguration {
    /**
     * Read only by methods that serve several uses. apply, convert, configure and
     * onNavigationItemSelected ignore it, and call checks only for 27.
     */
    public final int type;
    /**
     * Cast to a different class in each branch, so it must be of the class that the chosen type
     * and called method expect.
     */
    public final Object target;

    /**
     * Argument order is target first, then type, which is the reverse of the field order.
     */
    public MultiActionHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) throws ApiException {
        // The input must be a String, and any ApiException from the fetch passes straight to the
        // caller.
        String str = (String) obj;
        return ((JsonStreamWriter) this.target).fetchMerchantWhitelist(str);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Shows the page of the chosen tab: item ids are tab indices, and pages follow tab order.
        BaseDashboardActivity baseDashboardActivity = (BaseDashboardActivity) this.target;
        // getClass() is called only so that a null target throws before the binding is used.
        baseDashboardActivity.getClass();
        int itemId = menuItem.getItemId();
        // Passing false switches off the page-change animation, so the page jumps straight to the
        // tapped tab.
        baseDashboardActivity.getBinding().viewPager.setCurrentItem(itemId, false);
        int selectedTab = TabState.selectedTab;
        // Returning true tells the navigation bar to show the tapped item as selected.
        return true;
    }

    @Override
    public Object convert(Object obj) throws java.io.IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        // The target is the converter being wrapped, and this method adds error mapping around it.
        Converter converter = (Converter) this.target;
        try {
            return converter.convert(responseBody);
        } catch (JsonSyntaxException e) {
            throw new ResponseConversionException(e);
        }
    }

    @Override
    public void call(Object obj) {
        // Type 27: a card image load's result for the card image view; no image shows the placeholder.
        if (this.type == 27) {
            if (this.target != null) {
                ((cardimage.CardImageContract.ResultEmitter) obj).onLoaded((app.cards.TpmwImage) this.target);
            } else {
                ((cardimage.CardImageContract.ResultEmitter) obj).onReset();
            }
            return;
        }
        // Every other type treats the target as an optional value. A non-null target is emitted as
        // the result, and null signals an empty result.
        Emitters.ResultEmitter resultEmitter = (Emitters.ResultEmitter) obj;
        Object externalCard = this.target;
        if (externalCard != null) {
            resultEmitter.onValue(externalCard);
        } else {
            resultEmitter.onEmpty();
        }
    }

    @Override
    public void configure(SentryOptions sentryOptions) {
        // The cast assumes Android options, so a plain SentryOptions throws ClassCastException
        // before the null check runs.
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) sentryOptions;
        Intrinsics.checkNotNullParameter(sentryAndroidOptions, "options");
        SentryConfig sentryConfig = (SentryConfig) this.target;
        // These setters run before the tracing and profiling checks, so a failing check below
        // leaves these values already applied.
        sentryAndroidOptions.setDsn(sentryConfig.dsn);
        sentryAndroidOptions.setEnvironment(sentryConfig.environment);
        sentryAndroidOptions.setRelease(sentryConfig.release);
        sentryAndroidOptions.setDist(sentryConfig.dist);
        sentryAndroidOptions.setSampleRate(sentryConfig.sampleRate);
        sentryAndroidOptions.setMaxBreadcrumbs(sentryConfig.maxBreadcrumbs);
        // Only a disabled tracing setting is handled. Any other value, including null, fails the
        // instanceof test and throws.
        if (!(sentryConfig.tracing instanceof TracingDisabled)) {
            throw new NoWhenBranchMatchedException();
        }
        // A null traces sample rate together with no user-interaction tracing keeps performance
        // tracing off.
        sentryAndroidOptions.setTracesSampleRate(null);
        sentryAndroidOptions.setEnableUserInteractionTracing(false);
        // The same rule applies as for tracing: only a disabled profiling setting gets past this
        // check.
        if (!(sentryConfig.profiling instanceof ProfilingDisabled)) {
            throw new NoWhenBranchMatchedException();
        }
        sentryAndroidOptions.setProfilesSampleRate(null);
        // The event and breadcrumb hooks are copied last and are taken from the config as they
        // are.
        sentryAndroidOptions.setBeforeSend(sentryConfig.beforeSend);
        sentryAndroidOptions.setBeforeBreadcrumb(sentryConfig.beforeBreadcrumb);
    }

    @Override
    public Object execute() throws ApiException {
        // Each listed type runs one storage or scheduling task. Types 13 and 14 return null
        // because they act only through side effects, and any unlisted type reads from the
        // identifiers source.
        switch (this.type) {
            case 4:
                return ((KeyStoreImpl) this.target).load();
            case 11:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 12:
                return ((EventStore) this.target).cleanUp();
            case 13:
                // Reaches the uploader's metrics store through an access helper, then clears the
                // stored client metrics.
                UploaderAccess.clientHealthMetricsStore((Uploader) this.target).resetClientMetrics();
                return null;
            case 14: {
                WorkInitializer eventDispatcher = (WorkInitializer) this.target;
                // Loads the active transport contexts once, then schedules each one in turn with
                // attempt number 1.
                for (TransportContext transportContext : WorkInitializerAccess.store(eventDispatcher).loadActiveContexts()) {
                    WorkInitializerAccess.scheduler(eventDispatcher).schedule(transportContext, 1);
                }
                return null;
            }
            default:
                return ((IdentifiersSource) this.target).get();
        }
    }

    @Override
    public Object getResult() {
        // Type 24 hands out the stored token groups, and other types hand out the stored bytes.
        switch (this.type) {
            case 24:
                // Advances the shared step counters before handing out the stored value.
                TokenGroupCounter.cycle = ((TokenGroupCounter.offset = (TokenGroupCounter.cycle + 71) % 128) + 17) % 128;
                // The cast checks that the target really is an array of token groups before it is
                // returned.
                return (TokenManagerGroup[]) this.target;
            default: {
                int i = PayloadCounter.nextStep + 47;
                PayloadCounter.lastStep = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return (byte[]) this.target;
            }
        }
    }

    @Override
    public void run() {
        switch (this.type) {
            case 6: {
                // The field is a Kotlin lateinit property, so reading it before it is set throws
                // UninitializedPropertyAccessException.
                SmsOtpBottomSheet bottomSheetView = ((AuthOtpPresenterHolder) this.target).rendaTixOtpBottomSheetView;
                if (bottomSheetView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rendaTixOtpBottomSheetView");
                    throw null;
                }
                // After the resend callback runs, the action button is hidden and
                // the timer button starts counting while disabled, so it cannot be tapped again
                // straight away.
                bottomSheetView.retryHandler.invoke();
                // The binding's slots hold the action button and the timer button, and are cast to
                // those views below.
                ResourceCache binding = bottomSheetView.binding;
                ((ImageButton) binding.workManager).setVisibility(View.GONE);
                TimerButtonV2 timerButton = (TimerButtonV2) binding.timeProvider;
                timerButton.startTimer();
                timerButton.setEnabled(false);
                return;
            }
            case 8: {
                DefaultMandatoryUpdateActivity activity = (DefaultMandatoryUpdateActivity) this.target;
                // getClass() only forces a null check on the navigator before the store page
                // opens.
                activity.storeNavigator.getClass();
                // Opens the app store page for a fixed package id, passing null as the last
                // argument.
                AppUtils2.openPlayStore(activity, "com.sixgroup.debixplus", null);
                return;
            }
            case 15: {
                // The wrong-code message's "request code again": clears the code field's error and
                // then asks the view model for a new code. The view model is lazy, so this access
                // may create it.
                EmailVerificationBaseActivity activity = (EmailVerificationBaseActivity) this.target;
                TaskHolder views = activity.views;
                // Same lateinit guard as type 6: an unset views property throws instead of
                // returning null.
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                ((TpmwTextInputLayout) ((FraudCaseLayoutBinding) views.secondary).listView).setError(null);
                ((EmailAuthViewModel) ((Lazy) activity.viewModel).getValue()).handleAction(RequestNewOtp.INSTANCE);
                return;
            }
            // Any other type runs the target as a function that takes no arguments.
            default:
                ((NullaryFunction) this.target).invoke();
                return;
        }
    }

    @Override
    public void dispatch(Object obj) {
        // Types 19 and 20 send a title and body to a challenge observer, taken from an auth
        // request or from challenge data. Type 22 and the default pass a silent or non-silent push
        // notification to its listener.
        switch (this.type) {
            case 19: {
                ChallengeMessageSource.Observer observer = (ChallengeMessageSource.Observer) obj;
                Intrinsics.checkNotNullParameter(observer, "observer");
                AuthRequest authRequest = (AuthRequest) this.target;
                String title = authRequest.getTitle();
                // Throws NullPointerException if the getter returns null, before the observer
                // receives anything. The same applies to the body check below.
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                String text = authRequest.getBody();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                observer.onMessage(title, text);
                return;
            }
            case 20: {
                ChallengeMessageSource.Observer observer = (ChallengeMessageSource.Observer) obj;
                Intrinsics.checkNotNullParameter(observer, "observer");
                ChallengeData challengeData = (ChallengeData) this.target;
                String title = challengeData.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                String text = challengeData.getBody();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                observer.onMessage(title, text);
                return;
            }
            case 22:
                ((ResponseListenerSource.ResponseListener) obj).onResponse((SilentPushNotification) this.target);
                return;
            default:
                ((ResultListenerSource.ResultListener) obj).onResult((NonSilentPushNotification) this.target);
                return;
        }
    }

    @Override
    public void onImageShown(int i) {
        // Both branches pass the index of the shown image to the same handler, so the selected
        // index follows the image in view.
        switch (this.type) {
            case 9:
                ((MultiplexedHandler) this.target).updateSelectedIndex(i);
                return;
            default:
                ((MultiplexedHandler) this.target).updateSelectedIndex(i);
                return;
        }
    }

    @Override
    public void onRefresh() {
        Object target = this.target;
        switch (this.type) {
            // Type 7 schedules a sync check for the presenter's current card, using a default flow
            // step.
            case 7: {
                CardSyncPresenter presenter = ((ThreeDsCardSettingsActivity) target).presenter;
                // Looks up the store entry by the presenter's card id and schedules the check on
                // that entry.
                presenter.cardStore.getEntry(presenter.cardId).scheduleSyncCheck(FlowStep.createDefault());
                return;
            }
            case 16: {
                CardListFragment cardListFragment = (CardListFragment) target;
                // Set before the action is sent, so the code that handles the refresh sees the
                // flag as already true.
                cardListFragment.isRefreshing = true;
                // Sends the swipe as a single action to the view model, which then handles the
                // reload.
                cardListFragment.getViewModel().onAction(SwipeToRefresh.INSTANCE);
                return;
            }
            default: {
                int launchCount = SxbCardDetailsActivity.launchCount;
                CardViewModel cardViewModel = ((SxbCardDetailsActivity) target).getViewModel();
                cardViewModel.getClass();
                ScreenState screenState = new ScreenState(true, null, 2);
                MutableStateFlow stateStore = cardViewModel.mutableState;
                // getClass() is called only to throw if the view model has no state store.
                stateStore.getClass();
                // Writes a new screen state to the store and then resets the card's session, so
                // the card loads again.
                stateStore.setValue(screenState);
                // Runs after the state is written, so the screen shows the new state before the
                // card reloads.
                cardViewModel.repository.release();
                return;
            }
        }
    }
}
