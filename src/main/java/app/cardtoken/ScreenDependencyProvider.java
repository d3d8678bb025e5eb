/*
 * Wraps one object and an integer selector as a Kotlin Function0, so a caller can defer the work
 * until invoke runs. Depending on the selector, invoke hands back the wrapped object unchanged,
 * builds an empty array sized to a Flow array, fetches one dependency from the wrapped activity's
 * Koin scope, or resolves a view model through that activity's ViewModelStore, creation extras and
 * Koin scope. The class keeps no result, so each invoke runs the selected step again. The wrapped
 * object's runtime type must match the type its selector casts to.
 */
package app.cardtoken;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.channel.CardEventChannel;
import app.currency2.CurrencyFormatter;
import app.enrollment.MelleNixVisaOverviewBaseActivity;
import app.event.AuthOtpPresenterHolder;
import app.events5.EventRelay;
import app.events7.EventListener;
import app.localization2.TpmwBaseLocalization;
import app.login.flow.AuthViewModel;
import app.login.flow.LoginActivityBase;
import app.markers6.LocalizationResolver;
import app.merchant.widget.MerchantWidgetFragment;
import app.messages.SettingsMessagesFragment;
import app.reset.events.AppResetViewModel;
import app.settings6.BaseReplacementSettingsActivity;
import app.settings6.SettingsFragment2;
import app.settings6.SupportCheckViewModel;
import app.tutorial.TutorialViewModel;
import session3.StateViewModel;

import com.albedor.sxb.app.features.auth.ui.SxbAuthActivity;
import com.albedor.sxb.app.features.auth.ui.results.SxbAuthResponseSentInfoActivity;
import com.albedor.sxb.app.features.cardsettings.presentation.SxbCardSettingsActivity;
import com.albedor.sxb.app.features.messages.presentation.details.SxbMessageDetailsActivity;
import com.albedor.sxb.app.features.oidc.common.SxbOidcAskForReplacementActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAppUsageActivity;
import com.albedor.sxb.app.features.transaction.details.SxbTransactionDetailsActivity;
import com.albedor.sxb.app.features.transaction.details.merchant.SxbMerchantDetailsActivity;
import com.albedor.sxb.app.features.tutorial.presentation.SxbTutorialCheckLaunchStepActivity;
import com.albedor.sxb.cardregistration.presentation.carddatainput.CardDataInputFragment;
import com.albedor.sxb.cardregistration.presentation.otrc.OtrcInputFragment;
import com.albedor.sxb.tokenization.presentation.details.SxbCardTokenDetailsFragment;
import com.albedor.sxb.tokenization.presentation.list.SxbCardTokenListFragment;
import com.albedor.sxb.wallet.googlepay.presetation.SxbGooglePayProvisioningActivity;
import com.albedor.tpmw.authentication.app.presentation.deletedappinstance.view.DeletedAppInstanceActivity;
import com.albedor.tpmw.authentication.app.presentation.illegalappinstance.view.IllegalAppInstanceActivity;
import com.albedor.tpmw.core.app.presentation.launch.notifications.view.NotificationsDisabledActivity;
import com.albedor.tpmw.core.app.presentation.launch.root.view.RootCheckLaunchStepActivity;
import com.albedor.tpmw.core.app.presentation.launch.securityprovider.view.SecurityProviderErrorHandlingActivity;
import com.albedor.tpmw.threeds.auth.ui.presentation.offlineauthscanner.view.TordaNixQrScannerActivity;
import com.albedor.tpmw.threeds.auth.ui.presentation.registration.view.RegistrationQrScanActivity;
import com.albedor.tpmw.threeds.auth.ui.presentation.settings.view.SettingsActivity;


import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

/**
 * Lazily provides a screen, one of its Koin dependencies or its view model, selected by {@link #verb}.
 */
public final class ScreenDependencyProvider implements Function0 {
    /**
     * Read on each invoke: 0 to 28 pick the numbered cases, and every other value, negatives
     * included, falls to the IllegalAppInstanceActivity branch.
     */
    public final int verb;
    /**
     * The fragment, activity, holder or Flow array that the selected case casts and uses; a
     * mismatched type makes invoke throw ClassCastException.
     */
    public final Object source;

    /**
     * @param source the object the selected provider works on
     * @param verb   which provider to run
     */
    public ScreenDependencyProvider(final Object source, final int verb) {
        // Both values are stored without checks, so a wrong pairing of source and verb only shows
        // up when invoke runs.
        this. verb = verb;
        this. source = source;
    }

    @Override
    public Object invoke() {
        switch (verb) {
            // Pass-through cases, here and in 1, 5, 6, 7, 24, 26 and 28, only check the source's
            // type by casting it and then return it as it is.
            case 0:  return ((SxbCardTokenDetailsFragment) source);
            case 1:  return ((MerchantWidgetFragment) source);
            // Looks up CurrencyFormatter through AndroidKoinScopeExtKt.getKoinScope for this activity. The other lookup cases
            // differ only in the activity type and the requested class.
            case 2:  return AndroidKoinScopeExtKt.getKoinScope((SxbCardSettingsActivity) source).get(Reflection.getOrCreateKotlinClass(CurrencyFormatter.class), null, null);
            // Only the length of the Flow array is read. For example, three flows give a
            // three-element Object array whose slots are all null.
            case 3:  return new Object[((Flow[]) source).length];
            // Same CurrencyFormatter lookup as case 2, made through the scope of
            // SxbMessageDetailsActivity instead.
            case 4:  return AndroidKoinScopeExtKt.getKoinScope((SxbMessageDetailsActivity) source).get(Reflection.getOrCreateKotlinClass(CurrencyFormatter.class), null, null);
            case 5:  return ((CardDataInputFragment) source);
            case 6:  return ((SxbCardTokenListFragment) source);
            case 7:  return ((OtrcInputFragment) source);
            // Koin get receives a null qualifier and null parameters here and in every other
            // lookup case, so it asks for the definition registered without a qualifier.
            case 8:  return AndroidKoinScopeExtKt.getKoinScope((SxbGooglePayProvisioningActivity) source).get(Reflection.getOrCreateKotlinClass(CardEventChannel.class), null, null);
            case 9:  return AndroidKoinScopeExtKt.getKoinScope((SxbTransactionDetailsActivity) source).get(Reflection.getOrCreateKotlinClass(EventListener.class), null, null);
            // Cases 10, 12, 15, 16, 18, 21, 22 and 27 all fetch TpmwBaseLocalization, each one
            // from the scope of its own activity.
            case 10: return AndroidKoinScopeExtKt.getKoinScope((TordaNixQrScannerActivity) source).get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            case 11: return AndroidKoinScopeExtKt.getKoinScope((SxbMerchantDetailsActivity) source).get(Reflection.getOrCreateKotlinClass(LocalizationResolver.class), null, null);
            case 12: return AndroidKoinScopeExtKt.getKoinScope((NotificationsDisabledActivity) source).get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            // Cases 13 and 17 both fetch EventRelay, one from SxbAuthActivity's scope and the
            // other from SxbAuthResponseSentInfoActivity's scope.
            case 13: return AndroidKoinScopeExtKt.getKoinScope((SxbAuthActivity) source).get(Reflection.getOrCreateKotlinClass(EventRelay.class), null, null);
            // Each view model case passes the activity's own ViewModelStore and default creation
            // extras, together with AndroidKoinScopeExtKt.getKoinScope of the same activity. The remaining arguments stay null.
            case 14: {
                // The cast checks for the concrete activity, and the result is held as a
                // ComponentActivity, which supplies the ViewModelStore and creation extras.
                final ComponentActivity screen = (DeletedAppInstanceActivity) source;
                final ViewModelStore viewModelStore = screen.getViewModelStore();
                final CreationExtras defaultViewModelCreationExtras = screen.getDefaultViewModelCreationExtras();
                final Scope scope = AndroidKoinScopeExtKt.getKoinScope(screen);
                // AppResetViewModel is resolved here against DeletedAppInstanceActivity's store,
                // and again in the default branch against a different activity's store.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AppResetViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null );
            }

            // Same localization lookup as case 10, through MelleNixVisaOverviewBaseActivity's
            // scope.
            case 15: return AndroidKoinScopeExtKt.getKoinScope((MelleNixVisaOverviewBaseActivity) source).get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            case 16: return AndroidKoinScopeExtKt.getKoinScope((RegistrationQrScanActivity) source).get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            case 17: return AndroidKoinScopeExtKt.getKoinScope((SxbAuthResponseSentInfoActivity) source).get(Reflection.getOrCreateKotlinClass(EventRelay.class), null, null);
            case 18: return AndroidKoinScopeExtKt.getKoinScope((SxbRendaTixAppUsageActivity) source).get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            case 19: {
                final ComponentActivity screen = (LoginActivityBase) source;
                final ViewModelStore viewModelStore = screen.getViewModelStore();
                final CreationExtras defaultViewModelCreationExtras = screen.getDefaultViewModelCreationExtras();
                final Scope scope = AndroidKoinScopeExtKt.getKoinScope(screen);
                // Same resolution steps as case 14, with AuthViewModel requested from
                // LoginActivityBase's store.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AuthViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null );
            }

            case 20: {
                final ComponentActivity screen = (SxbOidcAskForReplacementActivity) source;
                final ViewModelStore viewModelStore = screen.getViewModelStore();
                final CreationExtras defaultViewModelCreationExtras = screen.getDefaultViewModelCreationExtras();
                final Scope scope = AndroidKoinScopeExtKt.getKoinScope(screen);
                // Resolves StateViewModel for SxbOidcAskForReplacementActivity, using the same
                // argument layout as the other view model cases.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(StateViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope,  null);
            }

            case 21: return AndroidKoinScopeExtKt.getKoinScope((SettingsActivity) source).get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            case 22: return AndroidKoinScopeExtKt.getKoinScope((RootCheckLaunchStepActivity) source).get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);

            case 23:
            {
                final ComponentActivity screen = (BaseReplacementSettingsActivity) source;
                final ViewModelStore viewModelStore = screen.getViewModelStore();
                final CreationExtras defaultViewModelCreationExtras = screen.getDefaultViewModelCreationExtras();
                final Scope scope = AndroidKoinScopeExtKt.getKoinScope(screen);
                // The source may be BaseReplacementSettingsActivity or any subclass, because the
                // cast accepts subtypes.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SupportCheckViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope,  null);
            }

            case 24: return ((SettingsFragment2) source);

            case 25: {
                final ComponentActivity screen = (SxbTutorialCheckLaunchStepActivity) source;
                final ViewModelStore viewModelStore = screen.getViewModelStore();
                final CreationExtras defaultViewModelCreationExtras = screen.getDefaultViewModelCreationExtras();
                final Scope scope = AndroidKoinScopeExtKt.getKoinScope(screen);
                // Resolves TutorialViewModel in the launch step activity's own store.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TutorialViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);

            }
            case 26: return ((SettingsMessagesFragment) source);
            case 27: return AndroidKoinScopeExtKt.getKoinScope((SecurityProviderErrorHandlingActivity) source).get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            // Returns the holder as it is, cast only to check its type.
            case 28: return ((AuthOtpPresenterHolder) source);
            // Reached for any verb outside 0 to 28, so an unexpected selector needs an
            // IllegalAppInstanceActivity source or the cast throws ClassCastException.
            default: {
                final ComponentActivity screen = (IllegalAppInstanceActivity) source;
                final ViewModelStore viewModelStore = screen.getViewModelStore();
                final CreationExtras defaultViewModelCreationExtras = screen.getDefaultViewModelCreationExtras();
                final Scope scope = AndroidKoinScopeExtKt.getKoinScope(screen);
                // Same view model class as case 14, but taken from this activity's own store
                // rather than from the one case 14 uses.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AppResetViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);

            }
        }
    }

}
