/*
 * Lazily supplies one dependency for a screen, view or fragment, chosen by an integer code fixed
 * at construction together with the object it acts for. invoke casts that object to the type the
 * code expects and then does one of three things. It looks up an instance in the object's Koin
 * scope, or resolves a view model through the object's ViewModelStore and creation extras in its
 * Koin scope, or returns the object itself as a Fragment. Code and object must match, since a
 * mismatch fails at the cast. The class keeps no cache, so each call repeats the lookup.
 */
package jalberex;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.auth.email.AuthInteractor;
import app.auth.email.EmailValidationBaseActivity;
import app.cards.list.CardListFragment;
import app.cell.CardCell;
import app.channel.CardEventChannel;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;
import app.di9.NullaryFunction;
import app.flow.SamsungPayActionViewModel;
import app.identity.delete.DeleteIdentityViewModel;
import app.intent.IntentFactory;
import org.koin.core.scope.Scope;
import app.koin.KoinScopeProvider;
import app.koin.ScopedProvider;
import org.koin.core.component.KoinComponent;
import app.localization2.TpmwBaseLocalization;
import app.login2.SmsOtpBottomSheet;
import app.activity.collect.RenameCardBaseActivity;
import app.newversion.NewVersionCheckViewModel;
import app.review.TokenizationViewModel;
import app.session.SsoRepository;
import app.support.BlockingGatewayHolder;
import app.transaction.list.TransactionListFragment;
import app.ui.config.ChangeCardPinBaseActivity;
import app.util2.CommonUtils;
import jalranix.JalraNixView;
import kotlin.jvm.internal.Reflection;

import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAccountLockedActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixResetPasswordSuccessActivity;
import com.albedor.sxb.branding.presentation.SxbLauncherIconChangeInfoActivity;
import com.albedor.sxb.identitydelete.presentation.DeleteIdentityActivity;
import com.albedor.sxb.newversioncheck.presentation.SxbNewVersionCheckActivity;
import com.albedor.sxb.tokenization.presentation.SxbTokenizationActivity;
import com.albedor.sxb.userregistration.presentation.accepttermsandconditions.SxbAcceptTermsAndConditionsFragment;
import com.albedor.sxb.userregistration.presentation.confirmation.SxbDataConfirmationFragment;
import com.albedor.sxb.userregistration.presentation.emailverification.expired.SxbEmailVerificationCodeExpiredFragment;
import com.albedor.sxb.userregistration.presentation.emailverification.verify.SxbEmailVerificationFragment;
import com.albedor.sxb.userregistration.presentation.enteremail.SxbEnterEmailFragment;
import com.albedor.sxb.userregistration.presentation.enterphonenumber.SxbEnterPhoneNumberFragment;
import com.albedor.sxb.userregistration.presentation.password.SxbSetPasswordFragment;
import com.albedor.sxb.userregistration.presentation.userdata.SxbUserDataFragment;
import com.albedor.sxb.wallet.mellenix.presentation.common.SxbMelleNixSuccessActivity;
import com.albedor.sxb.wallet.mellenix.presentation.visa.SxbMelleNixVisaEnrollmentActivity;
import com.albedor.sxb.wallet.samsungpay.presentation.provisioning.actionrequired.SxbSamsungPayRequiresActionActivity;
import com.albedor.tpmw.authentication.app.presentation.jalberex.view.DefaultJalbeRexActivity;
import com.albedor.tpmw.card.app.presentation.cardaction.TpmwCardActionView;
import com.albedor.tpmw.card.app.presentation.carddetails.CardDetailsActivity;
import com.albedor.tpmw.card.app.presentation.widget.TpmwCardStateInfoWidget;
import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivity;

public final class DependencyProvider implements NullaryFunction {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and any other value falls to
     * the tokenization view model branch.
     */
    public final int providerType;
    /**
     * The screen, view or fragment the dependency is for. Its runtime type must be the one the
     * chosen branch casts to, or invoke throws ClassCastException.
     */
    public final Object source;

    public DependencyProvider(Object obj, int i) {
        this.providerType=i;
        this.source=obj;
    }

    @Override
    public final Object invoke() {
        // Example: new DependencyProvider(cardDetailsActivity, 6).invoke() casts to
        // CardDetailsActivity, takes that activity's Koin scope and returns the
        // TpmwBaseLocalization found there. Codes 0, 1, 4, 6, 8, 10, 18, 20, 22, 24 and 28 all
        // return TpmwBaseLocalization and differ only in where the scope comes from.
        switch (this.providerType) {
            case 0:

                DefaultJalbeRexActivity activity = (DefaultJalbeRexActivity) this.source;

                // Activities take the Koin scope tied to themselves, so the lookup runs in that
                // activity's scope rather than straight in the root scope.
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);

                // The two nulls are the qualifier and the parameters, so the unqualified
                // definition is returned.
                return scope.get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            case 1:
                ThreeDsCardRegistrationActivity activity2 = (ThreeDsCardRegistrationActivity) source;
                final Scope scope2 = AndroidKoinScopeExtKt.getKoinScope(activity2);
                return scope2.get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            case 2:
                // Fragment codes 2, 5, 7, 11, 12, 15, 17, 19, 21 and 25 return the source
                // unchanged. The cast only checks its type, so the caller gets back the very
                // fragment it passed in.
                final Fragment fragment = (SxbAcceptTermsAndConditionsFragment) source;
                return fragment;
            case 3:
                SxbSamsungPayRequiresActionActivity activity3 = (SxbSamsungPayRequiresActionActivity) source;
                // The view model is kept in this activity's ViewModelStore, so later lookups of
                // the same class on the same store get the stored instance instead of a new one.
                ViewModelStore viewModelStore = activity3.getViewModelStore();
                CreationExtras extras = activity3.getDefaultViewModelCreationExtras();
                Scope scope3 = AndroidKoinScopeExtKt.getKoinScope(activity3);
                // The nulls passed are the key, the qualifier and the parameters, left at their
                // defaults; the activity's creation extras and Koin scope supply the rest. The
                // result is cast here before it is returned.
                SamsungPayActionViewModel actionViewModel = (SamsungPayActionViewModel) GetViewModelKt.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(SamsungPayActionViewModel.class),
                        viewModelStore, null, extras, null, scope3, null);

                return actionViewModel;
            case 4:
                KoinComponent actionView = (TpmwCardActionView) source;
                // Views have no Android-managed scope, so a view that implements ScopedProvider
                // uses its own scope. Any other view falls back to the root scope of its Koin
                // instance. Codes 4, 9, 22 and 24 choose the scope this way.
                final Scope scope4 = actionView instanceof ScopedProvider
                        ? ((ScopedProvider) actionView).getScope()
                        : actionView.getKoin().getScopeRegistry().getRootScope();
                return scope4.get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            case 5:
                Fragment fragment2 = (SxbDataConfirmationFragment) source;
                return  fragment2;
            case 6:
                CardDetailsActivity activity4 = (CardDetailsActivity) source;
                final  Scope scope5 = AndroidKoinScopeExtKt.getKoinScope(activity4);
                return scope5.get(Reflection.getOrCreateKotlinClass(
                        TpmwBaseLocalization.class), null, null);
            case 7:
                Fragment fragment3 = (SxbEmailVerificationCodeExpiredFragment) source;
                return  fragment3;
            case 8:
                SxbRendaTixAccountLockedActivity activity6 = (SxbRendaTixAccountLockedActivity) source;
                final Scope scope6 = AndroidKoinScopeExtKt.getKoinScope(activity6);
                return scope6.get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            case 9:
                // Same scope choice as the view branches, but this branch returns the
                // BlockingGatewayHolder, giving the cell the session it wraps.
                KoinScopeProvider cell = (CardCell) source;
                Scope scope7 = cell instanceof ScopedProvider
                        ? ((ScopedProvider) cell).getScope()
                        : cell.getKoin().getScopeRegistry().getRootScope();
                return scope7.get(Reflection.getOrCreateKotlinClass(BlockingGatewayHolder.class), null, null);
            case 10:
                SmsOtpBottomSheet smsOtpBottomSheet = (SmsOtpBottomSheet) source;
                // Same scope choice as the view branches, except that the root-scope fallback
                // takes the Koin instance from CommonUtils.getKoinInstance() instead of from the
                // sheet itself.
                return ((Object) smsOtpBottomSheet instanceof ScopedProvider
                        ? ((ScopedProvider) (Object) smsOtpBottomSheet).getScope()
                        : CommonUtils.getKoinInstance().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            case 11:
                Fragment fragment4 = (SxbEmailVerificationFragment) source;
                return fragment4;
            case 12:
                Fragment fragment5 = (SxbEnterEmailFragment) source;
                return  fragment5;
            case 13:
                EmailValidationBaseActivity ac = (EmailValidationBaseActivity) source;
                ViewModelStore viewModelStore2 = ac.getViewModelStore();
                CreationExtras extras2 = ac.getDefaultViewModelCreationExtras();
                Scope scope8 = AndroidKoinScopeExtKt.getKoinScope(ac);
                // Codes 3, 13, 16, 23 and the default branch resolve view models. Only this branch
                // and code 3 cast the result; the others return it as Object.
                AuthInteractor interactor = (AuthInteractor) GetViewModelKt.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(AuthInteractor.class),
                        viewModelStore2, null, extras2, null, scope8, null);
                return interactor;
            case 14:
                final SxbLauncherIconChangeInfoActivity infoActivity = (SxbLauncherIconChangeInfoActivity) source;
                final Scope scope9 = AndroidKoinScopeExtKt.getKoinScope(infoActivity);
                // This activity's scope yields the SsoRepository rather than localization.
                return scope9.get(Reflection.getOrCreateKotlinClass(SsoRepository.class), null, null);
            case 15:
               Fragment fragment6 = (SxbEnterPhoneNumberFragment) source;
               return  fragment6;
            case 16:
                DeleteIdentityActivity ac2 = (DeleteIdentityActivity) source;
                ViewModelStore viewModelStore3 = ac2.getViewModelStore();
                CreationExtras extras3 = ac2.getDefaultViewModelCreationExtras();
                Scope scope10 = AndroidKoinScopeExtKt.getKoinScope(ac2);
                return GetViewModelKt.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(DeleteIdentityViewModel.class),
                        viewModelStore3, null, extras3, null, scope10, null);
            case 17:

                final Fragment fragment7 = (SxbSetPasswordFragment) source;
                return fragment7;
            case 18:
                SxbRendaTixResetPasswordSuccessActivity activity11 = (SxbRendaTixResetPasswordSuccessActivity) source;
                Scope scope11 = AndroidKoinScopeExtKt.getKoinScope(activity11);
                return scope11.get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            case 19:
                Fragment fragment8 = (SxbUserDataFragment) source;
                return  fragment8;
            case 20:
                final RenameCardBaseActivity activity12 = (RenameCardBaseActivity) source;
                Scope scope12 = AndroidKoinScopeExtKt.getKoinScope(activity12);
                return scope12.get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            case 21:
                CardListFragment fragment10 = (CardListFragment) source;
                return fragment10;
            case 22:

                KoinComponent stateInfoWidget = (TpmwCardStateInfoWidget) source;
                final Scope scope13 = stateInfoWidget instanceof ScopedProvider
                        ? ((ScopedProvider) stateInfoWidget).getScope()
                        : stateInfoWidget.getKoin().getScopeRegistry().getRootScope();
                return scope13.get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            case 23:
                SxbNewVersionCheckActivity activity7 = (SxbNewVersionCheckActivity) source;
                ViewModelStore viewModelStore6 = activity7.getViewModelStore();
                CreationExtras extras6 = activity7.getDefaultViewModelCreationExtras();
                Scope scope14 = AndroidKoinScopeExtKt.getKoinScope(activity7);

                return GetViewModelKt.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(NewVersionCheckViewModel.class),
                        viewModelStore6, null, extras6, null, scope14, null);
            case 24:

                KoinComponent informationView = (JalraNixView) source;
                final Scope scope15 = informationView instanceof ScopedProvider
                        ? ((ScopedProvider) informationView).getScope()
                        : informationView.getKoin().getScopeRegistry().getRootScope();
                return scope15.get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            case 25:
                Fragment fragment11 = (TransactionListFragment) source;
                return fragment11;
            case 26:
                final SxbMelleNixSuccessActivity activity13 = (SxbMelleNixSuccessActivity) source;
                Scope scope16 = AndroidKoinScopeExtKt.getKoinScope(activity13);
                // Codes 26 and 27 fetch other types from the activity scope: IntentFactory here
                // and CardEventChannel in the next case.
                return scope16.get(Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null);
            case 27:
                SxbMelleNixVisaEnrollmentActivity activity8 = (SxbMelleNixVisaEnrollmentActivity) source;
                Scope scope17 = AndroidKoinScopeExtKt.getKoinScope(activity8);
                return scope17.get(Reflection.getOrCreateKotlinClass(CardEventChannel.class), null, null);
            case 28:
                ChangeCardPinBaseActivity pinBaseActivity = (ChangeCardPinBaseActivity) source;
                Scope scope18 = AndroidKoinScopeExtKt.getKoinScope(pinBaseActivity);
                return scope18.get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);

            // Catches every code not listed above, including negatives and values above 28. An
            // unexpected code therefore ends in a ClassCastException unless the source really is
            // an SxbTokenizationActivity.
            default:
                SxbTokenizationActivity activity9 = (SxbTokenizationActivity) source;
                ViewModelStore viewModelStore7 = activity9.getViewModelStore();
                CreationExtras extras7 = activity9.getDefaultViewModelCreationExtras();
                Scope scope19 = AndroidKoinScopeExtKt.getKoinScope(activity9);
                return GetViewModelKt.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(TokenizationViewModel.class),
                        viewModelStore7, null, extras7, null, scope19, null);
        }
    }
}
