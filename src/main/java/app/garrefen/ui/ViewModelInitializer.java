/*
 * Resolves one Koin view model for a screen, with the branch chosen by the case index given at
 * construction. Each branch casts owner and provider to the types for that index. It reads a
 * ViewModelStore, from the owner itself or from a fragment reached through the provider. It then
 * passes that store, the owner's default CreationExtras and the owner's Koin scope to
 * resolveViewModel. When the constructor arguments do not match the index, invoke throws
 * ClassCastException on its first cast. An index outside 0 to 28 runs the default branch.
 */
package app.garrefen.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di9.NullaryFunction;

import app.di.definitions.SwitchingSupplier;

import app.steps.StepExecutorActivity;
import app.steps.StepExecutorViewModel;

import app.registration.AcceptTermsViewModel;

import app.confirmation.ConfirmationViewModel;

import app.enteremail.flow.EnterEmailViewModel;

import sxb.enterphonenumber.jobs.EnterPhoneNumberViewModel;

import auth.emailverification.EmailAuthViewModel;
import auth.emailverification.EmailVerificationBaseActivity;
import auth.emailverification.ViewActionHandler;

import app.password.fragment.TortaDorViewModel;

import app.authentication.AuthenticationViewModel;
import app.authentication.SetNewPasswordActivity;
import app.authentication.SetNewPasswordActivityAction;

import app.landenex.viewmodel.RenameCardViewModel;

import app.activity.collect.RenameCardBaseActivity;
import app.activity.collect.RenameCardLambda;

import card.rename.LandeNexViewModel;

import app.cards.list.CardListFragment;
import app.cards.list.CardViewModel;

import sxb.carddelete.ui.DeleteCardScreenProvider;
import sxb.carddelete.ui.DeleteCardViewModel;

import app.settings.PaymentSettingsFragment;
import app.settings.ScopedProvider;
import app.settings.SettingsViewModel;

import app.messages2.MessagesSyncViewModel;

import app.carddetails2.CardDetailsInitializer;
import carddetails.CardDetailsViewModel;

import app.ui.config.ChangeCardPinBaseActivity;
import app.ui.config.ChangeCardPinSupplier;

import app.dispatch3.IndexedProvider;


import app.enrollment.EnrollmentActivityBase;
import app.enrollment.EnrollmentViewModel;

import app.cardtoken.ScreenDependencyProvider;

import app.cardregistration.input.CardRegistrationViewModel;

import app.googlepay2.GooglePayProvider;
import app.googlepay2.ValidationViewModel;

import app.auth4.AuthViewModel;
import app.auth4.CardCredentialsScreen;
import app.auth4.ActivityInitializer;

import app.auth.passwordcheck.SetNewPasswordActions;

import app.cardstate.SyncViewModel;

import app.fenroria.ReplacementCardInitializer;
import app.fenroria.ReplacementCardViewModel;

import app.settings6.SettingsFragment2;
import app.settings6.ReplacementSettingsViewModel;

import app.flow4.CardPinBaseActivity;
import app.flow4.CardPinFactory;
import app.flow4.CardPinViewModel;

import jalberex.DependencyProvider;

import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.GetViewModelKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import com.albedor.sxb.app.features.fenroRia.presentation.SxbReplacementCardActivity;
import com.albedor.sxb.app.features.garrefen.presentation.SxbGeoLocationChangeActivity;
import com.albedor.sxb.app.features.cardsettings.presentation.SxbCardSettingsActivity;
import com.albedor.sxb.app.features.cardsettings.presentation.SxbOldCardSettingsActivity;
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsViewModel;
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsViewModel2;
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsContentProvider;
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsInitializer;
import com.albedor.sxb.app.features.messages.presentation.details.SxbMessageDetailsActivity;
import com.albedor.sxb.app.features.messages.presentation.details.MessageDetailsViewModel;
import com.albedor.sxb.app.features.messages.presentation.details.MessageDetailsSupplier;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixSetNewPasswordActivity;
import com.albedor.sxb.carddelete.presentation.SxbDeleteCardActivity;
import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity;
import com.albedor.sxb.cardregistration.presentation.carddatainput.CardDataInputFragment;
import com.albedor.sxb.userregistration.presentation.accepttermsandconditions.SxbAcceptTermsAndConditionsFragment;
import com.albedor.sxb.userregistration.presentation.confirmation.SxbDataConfirmationFragment;
import com.albedor.sxb.userregistration.presentation.enteremail.SxbEnterEmailFragment;
import com.albedor.sxb.userregistration.presentation.enterphonenumber.SxbEnterPhoneNumberFragment;
import com.albedor.sxb.userregistration.presentation.password.SxbSetPasswordFragment;
import com.albedor.sxb.userregistration.presentation.userdata.SxbUserDataFragment;
import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardEnrollmentActivity;
import com.albedor.sxb.wallet.googlepay.presetation.SxbGooglePayProvisioningActivity;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;

/**
 * All three fields are final and invoke only reads them, so repeated calls resolve with the same
 * owner, provider and class.
 */
public final class ViewModelInitializer implements NullaryFunction {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * including a negative one, takes the ReplacementSettingsViewModel branch.
     */
    public final int caseIndex;
    /**
     * Supplies the default CreationExtras and the Koin scope in every branch. In the activity and
     * screen branches it is also where the ViewModelStore comes from.
     */
    public final Object owner;
    /**
     * Declared as Function0 but cast to a different type in each case. In cases 1, 2, 4, 5, 7, 9,
     * 11, 13, 14, 22 and the default branch, it is only unwrapped to reach the store owner, and
     * null goes to resolveViewModel as parameters. In every other case it is passed as the
     * parameters argument itself.
     */
    public final kotlin.jvm.functions.Function0 provider;

    /**
     * The parameter order differs from the field order: owner comes first, then provider, then the
     * case index last.
     */
    public ViewModelInitializer(Object obj, kotlin.jvm.functions.Function0 nullaryFunction, int i) {
        this.caseIndex = i;
        this.owner = obj;
        this.provider = nullaryFunction;
    }

    /**
     * Each branch returns the result of resolveViewModel directly, with no caching here. Whether
     * an existing instance is reused depends on the ViewModelStore that is passed in.
     */
    @Override // app.di9.NullaryFunction
    public final Object invoke() {
        // For example, index 3 casts owner to StepExecutorActivity and provider to
        // SwitchingSupplier, and returns StepExecutorViewModel from that activity's store. Index
        // 40 matches no case, so it casts owner to SettingsFragment2.
        switch (this.caseIndex) {
            case 0:
                // With index 0, the owner must be a SxbGeoLocationChangeActivity, or this cast
                // throws.
                SxbGeoLocationChangeActivity sxbGeoLocationChangeActivity = (SxbGeoLocationChangeActivity) this.owner;
                // In the activity branches, the store and the extras come from the same owner, so
                // the view model is kept in that activity's own store.
                ViewModelStore viewModelStore = sxbGeoLocationChangeActivity.getViewModelStore();
                // The extras are the owner's defaults, so whatever the owner puts there reaches
                // the view model factory unchanged.
                CreationExtras defaultViewModelCreationExtras = sxbGeoLocationChangeActivity.getDefaultViewModelCreationExtras();
                // Provider is passed as the last argument, typed as GeolocationChangeFactory.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(GeoLocationViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, AndroidKoinScopeExtKt.getKoinScope(sxbGeoLocationChangeActivity), (GeolocationChangeFactory) this.provider);
            case 1:
                // The store comes from the fragment held in DependencyProvider.source, not from
                // owner. That source fragment's store decides where the view model is kept and
                // which instance comes back. The source is cast to
                // SxbAcceptTermsAndConditionsFragment, so the provider must wrap one.
                ViewModelStore viewModelStore2 = ((SxbAcceptTermsAndConditionsFragment) ((DependencyProvider) this.provider).source).getViewModelStore();
                // owner is used only for the extras and the Koin scope. It is cast separately and
                // does not have to be the same object as the provider's source.
                Fragment fragment = (SxbAcceptTermsAndConditionsFragment) this.owner;
                CreationExtras defaultViewModelCreationExtras2 = fragment.getDefaultViewModelCreationExtras();
                // Both the key and the qualifier are null in every branch. Parameters are also
                // null here, because the provider has already been used up as the store source.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AcceptTermsViewModel.class), viewModelStore2, null, defaultViewModelCreationExtras2, null, AndroidKoinScopeExtKt.getKoinScope(fragment), null);
            case 2:
                // Same steps as case 1, with both the source and the owner cast to
                // SxbDataConfirmationFragment.
                ViewModelStore viewModelStore3 = ((SxbDataConfirmationFragment) ((DependencyProvider) this.provider).source).getViewModelStore();
                Fragment fragment2 = (SxbDataConfirmationFragment) this.owner;
                CreationExtras defaultViewModelCreationExtras3 = fragment2.getDefaultViewModelCreationExtras();
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ConfirmationViewModel.class), viewModelStore3, null, defaultViewModelCreationExtras3, null, AndroidKoinScopeExtKt.getKoinScope(fragment2), null);
            case 3:
                StepExecutorActivity stepExecutorActivity = (StepExecutorActivity) this.owner;
                ViewModelStore viewModelStore4 = stepExecutorActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras4 = stepExecutorActivity.getDefaultViewModelCreationExtras();
                // Here provider is a SwitchingSupplier and goes to Koin as the parameters
                // argument, not as a store source.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(StepExecutorViewModel.class), viewModelStore4, null, defaultViewModelCreationExtras4, null, AndroidKoinScopeExtKt.getKoinScope(stepExecutorActivity), (SwitchingSupplier) this.provider);
            case 4:
                // Store from the SxbEnterEmailFragment held by the provider. The owner must be the
                // same fragment type.
                ViewModelStore viewModelStore5 = ((SxbEnterEmailFragment) ((DependencyProvider) this.provider).source).getViewModelStore();
                Fragment fragment3 = (SxbEnterEmailFragment) this.owner;
                CreationExtras defaultViewModelCreationExtras5 = fragment3.getDefaultViewModelCreationExtras();
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EnterEmailViewModel.class), viewModelStore5, null, defaultViewModelCreationExtras5, null, AndroidKoinScopeExtKt.getKoinScope(fragment3), null);
            case 5:
                // Same steps for SxbEnterPhoneNumberFragment, which both the source and the owner
                // must be.
                ViewModelStore viewModelStore6 = ((SxbEnterPhoneNumberFragment) ((DependencyProvider) this.provider).source).getViewModelStore();
                Fragment fragment4 = (SxbEnterPhoneNumberFragment) this.owner;
                CreationExtras defaultViewModelCreationExtras6 = fragment4.getDefaultViewModelCreationExtras();
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EnterPhoneNumberViewModel.class), viewModelStore6, null, defaultViewModelCreationExtras6, null, AndroidKoinScopeExtKt.getKoinScope(fragment4), null);
            case 6:
                EmailVerificationBaseActivity emailVerificationBaseActivity = (EmailVerificationBaseActivity) this.owner;
                ViewModelStore viewModelStore7 = emailVerificationBaseActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras7 = emailVerificationBaseActivity.getDefaultViewModelCreationExtras();
                // The ViewActionHandler goes in as the parameters for EmailAuthViewModel.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EmailAuthViewModel.class), viewModelStore7, null, defaultViewModelCreationExtras7, null, AndroidKoinScopeExtKt.getKoinScope(emailVerificationBaseActivity), (ViewActionHandler) this.provider);
            case 7:
                // The store comes from the SxbSetPasswordFragment source, and TortaDorViewModel is
                // resolved with null parameters.
                ViewModelStore viewModelStore8 = ((SxbSetPasswordFragment) ((DependencyProvider) this.provider).source).getViewModelStore();
                Fragment fragment5 = (SxbSetPasswordFragment) this.owner;
                CreationExtras defaultViewModelCreationExtras8 = fragment5.getDefaultViewModelCreationExtras();
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TortaDorViewModel.class), viewModelStore8, null, defaultViewModelCreationExtras8, null, AndroidKoinScopeExtKt.getKoinScope(fragment5), null);
            case 8:
                SetNewPasswordActivity setNewPasswordActivity = (SetNewPasswordActivity) this.owner;
                ViewModelStore viewModelStore9 = setNewPasswordActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras9 = setNewPasswordActivity.getDefaultViewModelCreationExtras();
                // AuthenticationViewModel also comes from case 25, using a different activity and
                // a SetNewPasswordActions provider. Each activity's store holds its own instance.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AuthenticationViewModel.class), viewModelStore9, null, defaultViewModelCreationExtras9, null, AndroidKoinScopeExtKt.getKoinScope(setNewPasswordActivity), (SetNewPasswordActivityAction) this.provider);
            case 9:
                // Both the source and the owner must be SxbUserDataFragment. The class resolved
                // here is RenameCardViewModel.
                ViewModelStore viewModelStore10 = ((SxbUserDataFragment) ((DependencyProvider) this.provider).source).getViewModelStore();
                Fragment fragment6 = (SxbUserDataFragment) this.owner;
                CreationExtras defaultViewModelCreationExtras10 = fragment6.getDefaultViewModelCreationExtras();
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RenameCardViewModel.class), viewModelStore10, null, defaultViewModelCreationExtras10, null, AndroidKoinScopeExtKt.getKoinScope(fragment6), null);
            case 10:
                RenameCardBaseActivity renameCardBaseActivity = (RenameCardBaseActivity) this.owner;
                ViewModelStore viewModelStore11 = renameCardBaseActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras11 = renameCardBaseActivity.getDefaultViewModelCreationExtras();
                // The RenameCardLambda provider becomes the parameters for LandeNexViewModel.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LandeNexViewModel.class), viewModelStore11, null, defaultViewModelCreationExtras11, null, AndroidKoinScopeExtKt.getKoinScope(renameCardBaseActivity), (RenameCardLambda) this.provider);
            case 11:
                // The store is read from the CardListFragment held as the provider's source.
                ViewModelStore viewModelStore12 = ((CardListFragment) ((DependencyProvider) this.provider).source).getViewModelStore();
                Fragment fragment7 = (CardListFragment) this.owner;
                CreationExtras defaultViewModelCreationExtras12 = fragment7.getDefaultViewModelCreationExtras();
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CardViewModel.class), viewModelStore12, null, defaultViewModelCreationExtras12, null, AndroidKoinScopeExtKt.getKoinScope(fragment7), null);
            case 12:
                SxbDeleteCardActivity sxbDeleteCardActivity = (SxbDeleteCardActivity) this.owner;
                ViewModelStore viewModelStore13 = sxbDeleteCardActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras13 = sxbDeleteCardActivity.getDefaultViewModelCreationExtras();
                // The DeleteCardScreenProvider is passed as the parameters for
                // DeleteCardViewModel.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DeleteCardViewModel.class), viewModelStore13, null, defaultViewModelCreationExtras13, null, AndroidKoinScopeExtKt.getKoinScope(sxbDeleteCardActivity), (DeleteCardScreenProvider) this.provider);
            case 13:
                // ScopedProvider exposes its store owner as value, not source, and
                // getViewModelStore is called on it with no cast. The only type requirement falls
                // on owner, which must be a PaymentSettingsFragment.
                ViewModelStore viewModelStore14 = ((ScopedProvider) this.provider).value.getViewModelStore();
                Fragment fragment8 = (PaymentSettingsFragment) this.owner;
                CreationExtras defaultViewModelCreationExtras14 = fragment8.getDefaultViewModelCreationExtras();
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), viewModelStore14, null, defaultViewModelCreationExtras14, null, AndroidKoinScopeExtKt.getKoinScope(fragment8), null);
            case 14:
                // Same store source and owner type as case 13. Only the resolved class differs, so
                // both view models can live in the same store.
                ViewModelStore viewModelStore15 = ((ScopedProvider) this.provider).value.getViewModelStore();
                Fragment fragment9 = (PaymentSettingsFragment) this.owner;
                CreationExtras defaultViewModelCreationExtras15 = fragment9.getDefaultViewModelCreationExtras();
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MessagesSyncViewModel.class), viewModelStore15, null, defaultViewModelCreationExtras15, null, AndroidKoinScopeExtKt.getKoinScope(fragment9), null);
            case 15:
                SxbCardDetailsActivity sxbCardDetailsActivity = (SxbCardDetailsActivity) this.owner;
                ViewModelStore viewModelStore16 = sxbCardDetailsActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras16 = sxbCardDetailsActivity.getDefaultViewModelCreationExtras();
                // Parameters come from the CardDetailsInitializer provider.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CardDetailsViewModel.class), viewModelStore16, null, defaultViewModelCreationExtras16, null, AndroidKoinScopeExtKt.getKoinScope(sxbCardDetailsActivity), (CardDetailsInitializer) this.provider);
            case 16:
                ChangeCardPinBaseActivity changeCardPinBaseActivity = (ChangeCardPinBaseActivity) this.owner;
                ViewModelStore viewModelStore17 = changeCardPinBaseActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras17 = changeCardPinBaseActivity.getDefaultViewModelCreationExtras();
                // The name is fully qualified because the unqualified EnrollmentViewModel in this
                // file refers to the imported app.enrollment class used in case 18.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(app.ui.config.EnrollmentViewModel.class), viewModelStore17, null, defaultViewModelCreationExtras17, null, AndroidKoinScopeExtKt.getKoinScope(changeCardPinBaseActivity), (ChangeCardPinSupplier) this.provider);
            case 17:
                SxbMelleNixMastercardEnrollmentActivity sxbMelleNixMastercardEnrollmentActivity = (SxbMelleNixMastercardEnrollmentActivity) this.owner;
                ViewModelStore viewModelStore18 = sxbMelleNixMastercardEnrollmentActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras18 = sxbMelleNixMastercardEnrollmentActivity.getDefaultViewModelCreationExtras();
                // Cases 17 and 18 both take an IndexedProvider. The case index alone decides
                // whether it feeds MelleNixEnrollmentViewModel or EnrollmentViewModel.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(mellenix.mastercard.EnrollmentViewModel.class), viewModelStore18, null, defaultViewModelCreationExtras18, null, AndroidKoinScopeExtKt.getKoinScope(sxbMelleNixMastercardEnrollmentActivity), (IndexedProvider) this.provider);
            case 18:
                EnrollmentActivityBase enrollmentActivityBase = (EnrollmentActivityBase) this.owner;
                ViewModelStore viewModelStore19 = enrollmentActivityBase.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras19 = enrollmentActivityBase.getDefaultViewModelCreationExtras();
                // Unqualified, so this is the imported app.enrollment EnrollmentViewModel, which
                // is a different class from those in cases 16 and 17.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EnrollmentViewModel.class), viewModelStore19, null, defaultViewModelCreationExtras19, null, AndroidKoinScopeExtKt.getKoinScope(enrollmentActivityBase), (IndexedProvider) this.provider);
            case 19:
                SxbCardSettingsActivity sxbCardSettingsActivity = (SxbCardSettingsActivity) this.owner;
                ViewModelStore viewModelStore20 = sxbCardSettingsActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras20 = sxbCardSettingsActivity.getDefaultViewModelCreationExtras();
                // SxbCardSettingsActivity pairs with CardSettingsViewModel and a
                // CardSettingsInitializer provider.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CardSettingsViewModel.class), viewModelStore20, null, defaultViewModelCreationExtras20, null, AndroidKoinScopeExtKt.getKoinScope(sxbCardSettingsActivity), (CardSettingsInitializer) this.provider);
            case 20:
                SxbOldCardSettingsActivity sxbOldCardSettingsActivity = (SxbOldCardSettingsActivity) this.owner;
                ViewModelStore viewModelStore21 = sxbOldCardSettingsActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras21 = sxbOldCardSettingsActivity.getDefaultViewModelCreationExtras();
                // The old settings activity resolves CardSettingsViewModel2 with a
                // CardSettingsContentProvider instead.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CardSettingsViewModel2.class), viewModelStore21, null, defaultViewModelCreationExtras21, null, AndroidKoinScopeExtKt.getKoinScope(sxbOldCardSettingsActivity), (CardSettingsContentProvider) this.provider);
            case 21:
                SxbMessageDetailsActivity sxbMessageDetailsActivity = (SxbMessageDetailsActivity) this.owner;
                ViewModelStore viewModelStore22 = sxbMessageDetailsActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras22 = sxbMessageDetailsActivity.getDefaultViewModelCreationExtras();
                // The MessageDetailsSupplier is passed as the parameters.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MessageDetailsViewModel.class), viewModelStore22, null, defaultViewModelCreationExtras22, null, AndroidKoinScopeExtKt.getKoinScope(sxbMessageDetailsActivity), (MessageDetailsSupplier) this.provider);
            case 22:
                // The store is read from ScreenDependencyProvider's source, which must already be a
                // CardDataInputFragment.
                ViewModelStore viewModelStore23 = ((CardDataInputFragment) ((ScreenDependencyProvider) this.provider).source).getViewModelStore();
                // owner is cast to CardDataInputFragment separately from the provider's source,
                // for the extras and the Koin scope.
                Fragment fragment10 = (CardDataInputFragment) this.owner;
                CreationExtras defaultViewModelCreationExtras23 = fragment10.getDefaultViewModelCreationExtras();
                // Parameters are null because the provider has already been used to reach the
                // store.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CardRegistrationViewModel.class), viewModelStore23, null, defaultViewModelCreationExtras23, null, AndroidKoinScopeExtKt.getKoinScope(fragment10), null);
            case 23:
                SxbGooglePayProvisioningActivity sxbGooglePayProvisioningActivity = (SxbGooglePayProvisioningActivity) this.owner;
                ViewModelStore viewModelStore24 = sxbGooglePayProvisioningActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras24 = sxbGooglePayProvisioningActivity.getDefaultViewModelCreationExtras();
                // The GooglePayProvider becomes the parameters for ValidationViewModel.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ValidationViewModel.class), viewModelStore24, null, defaultViewModelCreationExtras24, null, AndroidKoinScopeExtKt.getKoinScope(sxbGooglePayProvisioningActivity), (GooglePayProvider) this.provider);
            case 24:
                // CardCredentialsScreen must provide its own ViewModelStore and default extras, as
                // the activity owners do.
                CardCredentialsScreen cardCredentialsScreen = (CardCredentialsScreen) this.owner;
                ViewModelStore viewModelStore25 = cardCredentialsScreen.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras25 = cardCredentialsScreen.getDefaultViewModelCreationExtras();
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AuthViewModel.class), viewModelStore25, null, defaultViewModelCreationExtras25, null, AndroidKoinScopeExtKt.getKoinScope(cardCredentialsScreen), (ActivityInitializer) this.provider);
            case 25:
                SxbRendaTixSetNewPasswordActivity sxbRendaTixSetNewPasswordActivity = (SxbRendaTixSetNewPasswordActivity) this.owner;
                ViewModelStore viewModelStore26 = sxbRendaTixSetNewPasswordActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras26 = sxbRendaTixSetNewPasswordActivity.getDefaultViewModelCreationExtras();
                // Second AuthenticationViewModel path. Because it uses this activity's store and
                // the SetNewPasswordActions provider, it does not share an instance with case 8.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AuthenticationViewModel.class), viewModelStore26, null, defaultViewModelCreationExtras26, null, AndroidKoinScopeExtKt.getKoinScope(sxbRendaTixSetNewPasswordActivity), (SetNewPasswordActions) this.provider);
            case 26:
                // owner is cast only to AppCompatActivity, so any activity of that type can serve
                // as the owner for index 26.
                AppCompatActivity appCompatActivity = (AppCompatActivity) this.owner;
                ViewModelStore viewModelStore27 = appCompatActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras27 = appCompatActivity.getDefaultViewModelCreationExtras();
                // The LaunchDependencyProvider supplies the parameters for SyncViewModel.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SyncViewModel.class), viewModelStore27, null, defaultViewModelCreationExtras27, null, AndroidKoinScopeExtKt.getKoinScope(appCompatActivity), (LaunchDependencyProvider) this.provider);
            case 27:
                CardPinBaseActivity cardPinBaseActivity = (CardPinBaseActivity) this.owner;
                ViewModelStore viewModelStore28 = cardPinBaseActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras28 = cardPinBaseActivity.getDefaultViewModelCreationExtras();
                // Parameters come from the CardPinFactory provider.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CardPinViewModel.class), viewModelStore28, null, defaultViewModelCreationExtras28, null, AndroidKoinScopeExtKt.getKoinScope(cardPinBaseActivity), (CardPinFactory) this.provider);
            case 28:
                SxbReplacementCardActivity sxbReplacementCardActivity = (SxbReplacementCardActivity) this.owner;
                ViewModelStore viewModelStore29 = sxbReplacementCardActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras29 = sxbReplacementCardActivity.getDefaultViewModelCreationExtras();
                // The ReplacementCardInitializer is passed as the parameters.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ReplacementCardViewModel.class), viewModelStore29, null, defaultViewModelCreationExtras29, null, AndroidKoinScopeExtKt.getKoinScope(sxbReplacementCardActivity), (ReplacementCardInitializer) this.provider);
            default:
                // Same shape as case 22, with source cast to the replacement settings fragment (SettingsFragment2).
                ViewModelStore viewModelStore30 = ((SettingsFragment2) ((ScreenDependencyProvider) this.provider).source).getViewModelStore();
                // This branch takes every index above 28 or below 0. A mismatched owner therefore
                // fails here with a cast to SettingsFragment2.
                Fragment fragment11 = (SettingsFragment2) this.owner;
                CreationExtras defaultViewModelCreationExtras30 = fragment11.getDefaultViewModelCreationExtras();
                // Parameters are null, as in the other branches whose provider only supplies the
                // store.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ReplacementSettingsViewModel.class), viewModelStore30, null, defaultViewModelCreationExtras30, null, AndroidKoinScopeExtKt.getKoinScope(fragment11), null);
        }
    }
}
