/*
 * Packs many small zero-argument callbacks into one class. The constructor stores a receiver and a
 * kind, and invoke casts the receiver to the type that kind expects, then runs only that branch.
 * The branches inflate layouts and bind their children, read required intent extras, build
 * info-screen and message configurations, create loggers and Koin parameter holders, or run a side
 * effect and return Unit. The class keeps no result between calls, so each invoke repeats its work
 * and builds new objects. A receiver of the wrong type fails at the cast with ClassCastException,
 * and missing views or extras end in exceptions rather than null results.
 */
package app.di.definitions;

import app.utils.AppUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.SharingStarted;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.Lazy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.garrefen.presentation.SxbGeoLocationRegionEuropeActivity;
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;
import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbFraudCaseAlreadyHandledInfoActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixResetPasswordSuccessActivity;
import com.albedor.sxb.carddelete.presentation.success.SxbAfterDeleteCardSuccessActivity;
import com.albedor.sxb.identitydelete.presentation.DeleteIdentityActivity;
import com.albedor.sxb.userregistration.presentation.confirmation.SxbDataConfirmationFragment;
import com.albedor.sxb.userregistration.presentation.password.SxbSetPasswordFragment;
import com.albedor.sxb.wallet.samsungpay.presentation.provisioning.actionrequired.SxbSamsungPayRequiresActionActivity;
import com.albedor.tpmw.authentication.app.presentation.userlocked.view.UserLockedActivity;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.core.app.presentation.logout.view.LogoutActivity;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import com.albedor.tpmw.transaction.app.presentation.util.view.TpmwCustomCardWidget;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import io.sentry.android.core.ActivityFramesTracker;

import app.ui.article.ResetPasswordSuccessBinding;
import layouts.ProgressLayoutBinding;
import ui.binding2.CardWidgetViews;
import app.ui.binding2.SetPasswordBinding;
import ui.binding.ScrollToolbarBinding;
import databinding.DashboardBinding;
import databinding.LogoutBinding;
import app.dashboard.BaseDashboardActivity;
import app.blocking.model.ThemeColors;
import infoscreen.ButtonConfig;
import infoscreen.FullscreenInfoConfig;
import app.garrefen.ui.AllowedRegionLambda;
import app.garrefen.ui.GeoLocationViewModel;
import app.effects.ResultHolder;
import app.peldario.settings.Card2;
import app.flow.SamsungPayActionClickListener;
import app.iam.IamClient;
import app.network.monitor.ConnectionChecker;
import app.network.ApiCallHandler;
import app.steps.StepExecutorActivity;
import app.steps.Config;
import org.koin.core.parameter.ParametersHolderKt;
import app.auth.email.EmailValidationBaseActivity;
import app.auth.email.AuthInteractor;
import app.auth.email.StartEmailValidation;
import app.auth.email.StartEmailValidationBlock;
import app.rendatix.sms.ReceiveSmsBaseActivity;
import app.auth.otp.OtpResult;
import app.crypto5.KeyStoreCipherHelper;
import app.inject.SharedUtils;
import app.identity6.SessionClient;
import app.coroutine.IntentProvider;
import app.intent.IntentFactory;
import app.repository.CachingCardRepository;
import app.flow.dispatch.ForwardingCollector;
import app.error.handling.LoggingErrorHandler;
import app.topmessage.TopMessageBuilder;
import app.topmessage.TopMessages;
import app.core3.AppHelpers;
import app.replacement.ReplacementStore;
import app.di.auth.PreferenceStoreFactory;
import app.login.ui.UserLockedBinding;
import app.sync2.SyncParams;
import app.identity3.IdentityComponents;
import app.transaction.list.TransactionListFragmentValues;
import org.koin.core.parameter.ParametersHolder;
import androidx.work.impl.SerialDecoderUtils;
import auth.storage.TimedValueStore;
import app.di9.NullaryFunction;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Immutable pairing of an untyped receiver with a branch selector; nothing ties the two together
 * except the casts inside invoke.
 */
public final class SwitchingSupplier implements NullaryFunction {
    /**
     * Selects the branch in invoke: values 0 through 28 have their own case, and every other
     * value, negative ones included, falls into the final default branch.
     */
    public final int kind;
    /**
     * Target of the selected branch; its runtime class must match what that kind casts to, e.g.
     * kind 7 needs a LogoutActivity. Kind 25 never reads it.
     */
    public final Object receiver;

    /**
     * Arguments arrive as receiver then kind; no validation is done here, so a mismatched pair
     * only surfaces when invoke runs.
     */
    public SwitchingSupplier(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // app.di9.NullaryFunction
    public final Object invoke() {
        Object obj;
        // Shared return value for kinds 2, 3, 11 and 14, whose work is purely a side effect.
        Unit unit = Unit.INSTANCE;
        // Only kind 6 writes this; it holds the boxed config extra so it can be unboxed after the
        // null check.
        Object obj2 = null;
        Object obj3 = this.receiver;
        switch (this.kind) {
            case 0:
                // Returns the session client's id as reported by getId, with no caching here.
                return ((SessionClient) obj3).getId();
            case 1:
                // Resolves the colorPrimary theme value through AppUtils, using the dashboard
                // activity as the source of the theme.
                return AppUtils.resolveThemeValue((SxbDashboardActivity) obj3, ThemeColors.colorPrimary);
            case 2:
                ((ActivityFramesTracker) obj3).stop();
                return unit;
            case 3:
                ((TimedValueStore) obj3).clear();
                return unit;
            case 4:
                // Builds a hot flow from the view model's interactor and its saved-state value,
                // scoped to the view model.
                GeoLocationViewModel geoLocationViewModel = (GeoLocationViewModel) obj3;
                ResultHolder resultHolder = geoLocationViewModel.interactor;
                Card2 card2 = geoLocationViewModel.savedStateHandle;
                // The settings state is mapped by AllowedRegionLambda, cut to its first value by
                // take(1), then shared in the view model scope. WhileSubscribed(5000,
                // Long.MAX_VALUE) keeps the upstream running for 5 seconds after the last
                // subscriber leaves; with replay 0, a subscriber that arrives after the single
                // value was emitted gets nothing from a cache.
                return FlowKt.shareIn(FlowKt.take(FlowKt.map(resultHolder.source.setting.getSettingsState(card2), new AllowedRegionLambda(2, null)), 1), ViewModelKt.getViewModelScope(geoLocationViewModel), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 0);
            case 5:
                int i3 = SxbGeoLocationRegionEuropeActivity.noResultCode;
                // Inflates with a null parent and attachToRoot false, so the view tree is built
                // but not attached to any container.
                View viewInflate = ((SxbGeoLocationRegionEuropeActivity) obj3).getLayoutInflater().inflate(R.layout.activity_geolocation_region_europe, (ViewGroup) null, false);
                int i4 = R.id.appBarLayout;
                // Required children are checked in a fixed order; the id variable always holds the
                // id being tried, so the exception below names the first view that is missing.
                AppBarLayout appBarLayout = (AppBarLayout) SharedUtils.findChildById(viewInflate, i4);
                if (appBarLayout != null) {
                    // The root is cast before any child check, so a layout with a different root
                    // type throws ClassCastException instead of the missing-view error.
                    NestedScrollView nestedScrollView = (NestedScrollView) viewInflate;
                    int i5 = R.id.regionEuropeSubtitle;
                    TextView textView = (TextView) SharedUtils.findChildById(viewInflate, i5);
                    if (textView != null) {
                        i5 = R.id.regionEuropeTitle;
                        TextView textView2 = (TextView) SharedUtils.findChildById(viewInflate, i5);
                        if (textView2 != null) {
                            i5 = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) SharedUtils.findChildById(viewInflate, i5);
                            if (toolbar != null) {
                                // The binding is only built once every looked-up child exists.
                                return new ScrollToolbarBinding(nestedScrollView, toolbar);
                            }
                        }
                    }
                    // Moves the failing inner id into i4 so the message reports that view; e.g. a
                    // missing toolbar leaves i5 at R.id.toolbar, which becomes i4. If appBarLayout
                    // itself was null this line is skipped and i4 keeps its id.
                    i4 = i5;
                }
                // getResourceName turns the numeric id into its package:type/entry name, so the
                // message shows a readable view name.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i4)));
            case 6:
                int i6 = SxbSamsungPayRequiresActionActivity.DEFAULT_VALUE;
                SxbSamsungPayRequiresActionActivity sxbSamsungPayRequiresActionActivity = (SxbSamsungPayRequiresActionActivity) obj3;
                // getExtras returns null when the intent carries no extras at all; only that case
                // reaches the exception below.
                Bundle extras = sxbSamsungPayRequiresActionActivity.getIntent().getExtras();
                if (extras != null) {
                    // With extras present but no EXTRA_KEY_CONFIG, Bundle.getInt returns 0, so the
                    // setup-not-completed screen is chosen rather than an error.
                    obj2 = Integer.valueOf(extras.getInt("EXTRA_KEY_CONFIG"));
                    obj = obj2;
                } else {
                    obj = null;
                }
                // obj and obj2 are the same reference here, so this check also guards the unboxing
                // that follows.
                if (obj == null) {
                    throw new IllegalStateException("Required extra is missing");
                }
                int iIntValue = ((Number) obj2).intValue();
                // Config value 0 selects the setup-not-completed texts; listener kinds 0 and 1
                // back the primary and cancel buttons.
                if (iIntValue == 0) {
                    return new FullscreenInfoConfig(com.albedor.sxb.wallet.samsungpay.R.drawable.sxb_warning, sxbSamsungPayRequiresActionActivity.getString(com.albedor.sxb.wallet.samsungpay.R.string.samsungPay_setup_not_completed_title), sxbSamsungPayRequiresActionActivity.getString(com.albedor.sxb.wallet.samsungpay.R.string.samsungPay_setup_not_completed_description), null, new ButtonConfig(sxbSamsungPayRequiresActionActivity.getString(com.albedor.sxb.wallet.samsungpay.R.string.samsungPay_setup_not_completed_primaryButton), new SamsungPayActionClickListener(sxbSamsungPayRequiresActionActivity, 0)), new ButtonConfig(sxbSamsungPayRequiresActionActivity.getString(com.albedor.sxb.wallet.samsungpay.R.string.general_action_cancel), new SamsungPayActionClickListener(sxbSamsungPayRequiresActionActivity, 1)), null, null, null, 456);
                }
                // Any value other than 0 and 1, e.g. 2, ends in IllegalArgumentException.
                if (iIntValue != 1) {
                    throw new IllegalArgumentException("Unexpected config key.");
                }
                // Config value 1 selects the wallet-outdated texts with the same icon and button
                // layout, and uses listener kinds 2 and 3.
                return new FullscreenInfoConfig(com.albedor.sxb.wallet.samsungpay.R.drawable.sxb_warning, sxbSamsungPayRequiresActionActivity.getString(com.albedor.sxb.wallet.samsungpay.R.string.samsungPay_wallet_outdated_title), sxbSamsungPayRequiresActionActivity.getString(com.albedor.sxb.wallet.samsungpay.R.string.samsungPay_wallet_outdated_description), null, new ButtonConfig(sxbSamsungPayRequiresActionActivity.getString(com.albedor.sxb.wallet.samsungpay.R.string.samsungPay_wallet_outdated_primaryButton), new SamsungPayActionClickListener(sxbSamsungPayRequiresActionActivity, 2)), new ButtonConfig(sxbSamsungPayRequiresActionActivity.getString(com.albedor.sxb.wallet.samsungpay.R.string.general_action_cancel), new SamsungPayActionClickListener(sxbSamsungPayRequiresActionActivity, 3)), null, null, null, 456);
            case 7:
                int i7 = LogoutActivity.initialState;
                // Delegates both inflation and child lookup to LogoutBinding.inflate, using the
                // activity's own inflater.
                return LogoutBinding.inflate(((LogoutActivity) obj3).getLayoutInflater());
            case 8:
                // Each call wraps the client's connection checker in a new ApiCallHandler, so
                // handlers are not shared between calls.
                ConnectionChecker connectionChecker = ((IamClient) obj3).connectionChecker;
                return new ApiCallHandler(connectionChecker);
            case 9:
                SxbDataConfirmationFragment sxbDataConfirmationFragment = (SxbDataConfirmationFragment) obj3;
                // Same inflate-and-check pattern as kind 5: i9 is updated before each lookup so
                // the exception names the first absent child.
                View viewInflate3 = sxbDataConfirmationFragment.getLayoutInflater().inflate(com.albedor.sxb.userregistration.R.layout.fragment_data_confirmation, (ViewGroup) null, false);
                int i9 = com.albedor.sxb.userregistration.R.id.topDescription;
                TextView textView4 = (TextView) SharedUtils.findChildById(viewInflate3, i9);
                if (textView4 != null) {
                    i9 = com.albedor.sxb.userregistration.R.id.userData;
                    TpmwCustomCardWidget tpmwCustomCardWidget = (TpmwCustomCardWidget) SharedUtils.findChildById(viewInflate3, i9);
                    if (tpmwCustomCardWidget != null) {
                        // The root is cast to LinearLayout only after both children were found.
                        return new CardWidgetViews((LinearLayout) viewInflate3, tpmwCustomCardWidget);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(i9)));
            case 10:
                // Passes the activity config's executableSteps as the single Koin injection
                // parameter.
                return ParametersHolderKt.parametersOf(((StepExecutorActivity) obj3).getConfig().executableSteps);
            case 11:
                TpmwBottomSheetViewContainer tpmwBottomSheetViewContainer = (TpmwBottomSheetViewContainer) obj3;
                Context context = tpmwBottomSheetViewContainer.getContext();
                // Hands the bottom sheet container and its own context to showKeyboard, then
                // returns Unit.
                app.core.model.SharedUtils.showKeyboard(tpmwBottomSheetViewContainer, context);
                return unit;
            case 12:
                ReceiveSmsBaseActivity receiveSmsBaseActivity = (ReceiveSmsBaseActivity) obj3;
                // Nine children are required in this order: actionButton, buttonContainer,
                // closeButton, description, logo, progress, scrollViewContainer, secondaryButton,
                // title; the first one absent is the one reported.
                View viewInflate4 = receiveSmsBaseActivity.getLayoutInflater().inflate(com.albedor.tpmw.oidc.rendatix.R.layout.activity_nca_auth_receive_sms, (ViewGroup) null, false);
                int i10 = com.albedor.tpmw.oidc.rendatix.R.id.actionButton;
                TpmwProgressButton tpmwProgressButton = (TpmwProgressButton) SharedUtils.findChildById(viewInflate4, i10);
                if (tpmwProgressButton != null) {
                    i10 = com.albedor.tpmw.oidc.rendatix.R.id.buttonContainer;
                    ElevatedFrameLayout elevatedFrameLayout = (ElevatedFrameLayout) SharedUtils.findChildById(viewInflate4, i10);
                    if (elevatedFrameLayout != null) {
                        i10 = com.albedor.tpmw.oidc.rendatix.R.id.closeButton;
                        ImageButton imageButton2 = (ImageButton) SharedUtils.findChildById(viewInflate4, i10);
                        if (imageButton2 != null) {
                            i10 = com.albedor.tpmw.oidc.rendatix.R.id.description;
                            TextView textView5 = (TextView) SharedUtils.findChildById(viewInflate4, i10);
                            if (textView5 != null) {
                                i10 = com.albedor.tpmw.oidc.rendatix.R.id.logo;
                                ImageView imageView = (ImageView) SharedUtils.findChildById(viewInflate4, i10);
                                if (imageView != null) {
                                    i10 = com.albedor.tpmw.oidc.rendatix.R.id.progress;
                                    ProgressBar progressBar = (ProgressBar) SharedUtils.findChildById(viewInflate4, i10);
                                    if (progressBar != null) {
                                        i10 = com.albedor.tpmw.oidc.rendatix.R.id.scrollViewContainer;
                                        NestedScrollView nestedScrollView2 = (NestedScrollView) SharedUtils.findChildById(viewInflate4, i10);
                                        if (nestedScrollView2 != null) {
                                            i10 = com.albedor.tpmw.oidc.rendatix.R.id.secondaryButton;
                                            MaterialButton materialButton2 = (MaterialButton) SharedUtils.findChildById(viewInflate4, i10);
                                            if (materialButton2 != null) {
                                                i10 = com.albedor.tpmw.oidc.rendatix.R.id.title;
                                                TextView textView6 = (TextView) SharedUtils.findChildById(viewInflate4, i10);
                                                if (textView6 != null) {
                                                    // The root is cast to ConstraintLayout only after
                                                    // every lookup succeeded.
                                                    return new ProgressLayoutBinding((ConstraintLayout) viewInflate4, tpmwProgressButton, elevatedFrameLayout, imageButton2, textView5, imageView, progressBar, nestedScrollView2, materialButton2, textView6);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(i10)));
            case 13:
                EmailValidationBaseActivity emailValidationBaseActivity = (EmailValidationBaseActivity) obj3;
                // Acts only while the progress button is enabled; a disabled button turns the call
                // into a no-op that returns FALSE.
                if (emailValidationBaseActivity.getBinding().progressButton.isEnabled()) {
                    // Reading the Lazy resolves the interactor on first access and reuses it
                    // afterwards.
                    AuthInteractor authInteractor = (AuthInteractor) ((Lazy) emailValidationBaseActivity.injectedValue).getValue();
                    KeyStoreCipherHelper keyStoreCipherHelper = emailValidationBaseActivity.emailField;
                    // The email text is captured now, before the coroutine starts, so later edits
                    // to the field do not change what is validated.
                    StartEmailValidation startEmailValidation = new StartEmailValidation(keyStoreCipherHelper.getText());
                    // launch returns at once, so TRUE only means validation was started, not that
                    // it succeeded. Using the interactor's viewModelScope cancels the job when
                    // that view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(authInteractor), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartEmailValidationBlock(startEmailValidation, authInteractor, null));
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 14:
                int i11 = DeleteIdentityActivity.DEFAULT_VALUE;
                DeleteIdentityActivity deleteIdentityActivity = (DeleteIdentityActivity) obj3;
                // Reads the help link from the activity's resources and hands it to openUrlString
                // with the activity as context.
                String string = deleteIdentityActivity.getString(com.albedor.sxb.identitydelete.R.string.sxb_deleteUser_helpLink);
                SerialDecoderUtils.openUrlString(deleteIdentityActivity, string);
                return unit;
            case 15:
                SxbSetPasswordFragment sxbSetPasswordFragment = (SxbSetPasswordFragment) obj3;
                // Six children are checked in order, from both password fields and their input
                // layouts to the two description texts; i12 holds the id being tried for the
                // message.
                View viewInflate5 = sxbSetPasswordFragment.getLayoutInflater().inflate(com.albedor.sxb.userregistration.R.layout.fragment_set_password, (ViewGroup) null, false);
                int i12 = com.albedor.sxb.userregistration.R.id.passwordConfirmationEditText;
                TextInputEditText textInputEditText = (TextInputEditText) SharedUtils.findChildById(viewInflate5, i12);
                if (textInputEditText != null) {
                    i12 = com.albedor.sxb.userregistration.R.id.passwordConfirmationInputLayout;
                    TpmwTextInputLayout tpmwTextInputLayout = (TpmwTextInputLayout) SharedUtils.findChildById(viewInflate5, i12);
                    if (tpmwTextInputLayout != null) {
                        i12 = com.albedor.sxb.userregistration.R.id.passwordEditText;
                        TextInputEditText textInputEditText2 = (TextInputEditText) SharedUtils.findChildById(viewInflate5, i12);
                        if (textInputEditText2 != null) {
                            i12 = com.albedor.sxb.userregistration.R.id.passwordInputLayout;
                            TpmwTextInputLayout tpmwTextInputLayout2 = (TpmwTextInputLayout) SharedUtils.findChildById(viewInflate5, i12);
                            if (tpmwTextInputLayout2 != null) {
                                i12 = com.albedor.sxb.userregistration.R.id.passwordRulesDescriptionTextView;
                                TextView textView7 = (TextView) SharedUtils.findChildById(viewInflate5, i12);
                                if (textView7 != null) {
                                    i12 = com.albedor.sxb.userregistration.R.id.viewDescriptionTextView;
                                    TextView textView8 = (TextView) SharedUtils.findChildById(viewInflate5, i12);
                                    if (textView8 != null) {
                                        // The root is cast to LinearLayout only after all six
                                        // lookups succeeded.
                                        return new SetPasswordBinding((LinearLayout) viewInflate5, textInputEditText, tpmwTextInputLayout, textInputEditText2, tpmwTextInputLayout2);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate5.getResources().getResourceName(i12)));
            case 16:
                // Five children are required in order: bottomButtonContainer, close, description,
                // logo, title.
                View viewInflate6 = ((SxbRendaTixResetPasswordSuccessActivity) obj3).getLayoutInflater().inflate(com.albedor.tpmw.oidc.rendatix.R.layout.activity_nca_auth_reset_password_success, (ViewGroup) null, false);
                int i13 = com.albedor.tpmw.oidc.rendatix.R.id.bottomButtonContainer;
                LinearLayout linearLayout = (LinearLayout) SharedUtils.findChildById(viewInflate6, i13);
                if (linearLayout != null) {
                    i13 = com.albedor.tpmw.oidc.rendatix.R.id.close;
                    ImageButton imageButton3 = (ImageButton) SharedUtils.findChildById(viewInflate6, i13);
                    if (imageButton3 != null) {
                        i13 = com.albedor.tpmw.oidc.rendatix.R.id.description;
                        TextView textView9 = (TextView) SharedUtils.findChildById(viewInflate6, i13);
                        if (textView9 != null) {
                            i13 = com.albedor.tpmw.oidc.rendatix.R.id.logo;
                            ImageView imageView2 = (ImageView) SharedUtils.findChildById(viewInflate6, i13);
                            if (imageView2 != null) {
                                i13 = com.albedor.tpmw.oidc.rendatix.R.id.title;
                                TextView textView10 = (TextView) SharedUtils.findChildById(viewInflate6, i13);
                                if (textView10 != null) {
                                    // The root is cast to ConstraintLayout only after all five
                                    // children were found.
                                    return new ResetPasswordSuccessBinding((ConstraintLayout) viewInflate6, linearLayout, imageButton3, textView9, imageView2, textView10);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate6.getResources().getResourceName(i13)));
            case 17:
                CachingCardRepository cachingCardRepository = (CachingCardRepository) obj3;
                // Each call wraps the data source's current flow together with the repository in a
                // fresh ForwardingCollector.
                return new ForwardingCollector(6, cachingCardRepository.dataSource.getFlow(), cachingCardRepository);
            case 18:
                Class<?> cls = ((LoggingErrorHandler) obj3).getClass();
                // SLF4J names the logger after the handler's runtime class, so a subclass gets a
                // logger under its own name.
                Logger loggerGetLogger = LoggerFactory.getLogger(cls);
                return loggerGetLogger;
            case 19:
                // The tab navigation layout needs bottomNavigation then viewPager; the first one
                // missing is named in the exception.
                View viewInflate7 = ((BaseDashboardActivity) obj3).getLayoutInflater().inflate(com.albedor.tpmw.core.app.presentation.R.layout.tpmw_activity_tab_navigation, (ViewGroup) null, false);
                int i14 = com.albedor.tpmw.core.app.presentation.R.id.bottomNavigation;
                BottomNavigationView bottomNavigationView = (BottomNavigationView) SharedUtils.findChildById(viewInflate7, i14);
                if (bottomNavigationView != null) {
                    i14 = com.albedor.tpmw.core.app.presentation.R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) SharedUtils.findChildById(viewInflate7, i14);
                    if (viewPager2 != null) {
                        return new DashboardBinding((ConstraintLayout) viewInflate7, bottomNavigationView, viewPager2);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate7.getResources().getResourceName(i14)));
            case 20:
                int i15 = UserLockedActivity.NONE;
                // Inflates through LayoutInflater.from on the activity rather than
                // getLayoutInflater, still with no parent and not attached.
                View viewInflate8 = LayoutInflater.from((UserLockedActivity) obj3).inflate(com.albedor.tpmw.authentication.app.R.layout.tpmw_activity_user_locked, (ViewGroup) null, false);
                // Five children are required in order: button, close, headline, logo, text.
                int i16 = com.albedor.tpmw.authentication.app.R.id.button;
                Button button = (Button) SharedUtils.findChildById(viewInflate8, i16);
                if (button != null) {
                    i16 = com.albedor.tpmw.authentication.app.R.id.close;
                    ImageView imageView3 = (ImageView) SharedUtils.findChildById(viewInflate8, i16);
                    if (imageView3 != null) {
                        i16 = com.albedor.tpmw.authentication.app.R.id.headline;
                        TextView textView11 = (TextView) SharedUtils.findChildById(viewInflate8, i16);
                        if (textView11 != null) {
                            i16 = com.albedor.tpmw.authentication.app.R.id.logo;
                            ImageView imageView4 = (ImageView) SharedUtils.findChildById(viewInflate8, i16);
                            if (imageView4 != null) {
                                i16 = com.albedor.tpmw.authentication.app.R.id.text;
                                TextView textView12 = (TextView) SharedUtils.findChildById(viewInflate8, i16);
                                if (textView12 != null) {
                                    return new UserLockedBinding((ConstraintLayout) viewInflate8, button, imageView3, textView11, textView12);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate8.getResources().getResourceName(i16)));
            case 21:
                // Builds a dismissible connectivity error message from localized title and message
                // strings, passing type 0 to the builder.
                TopMessageBuilder builder = TopMessages.builder();
                builder.setTitle(AppHelpers.getLocalizedString(com.albedor.tpmw.core.app.presentation.R.string.general_error_noConnectivityTitle));
                builder.setMessage(AppHelpers.getLocalizedString(com.albedor.tpmw.core.app.presentation.R.string.general_error_noConnectivityMessage));
                builder.setType(0);
                builder.setDismissible(true);
                return builder.build();
            case 22:
                Class<?> cls2 = ((ReplacementStore) obj3).getClass();
                // Same pattern as kind 18: the logger is keyed by the store's runtime class.
                Logger loggerGetLogger2 = LoggerFactory.getLogger(cls2);
                return loggerGetLogger2;
            case 23:
                // Every call passes the same two fixed identifier strings to createStore.
                return ((PreferenceStoreFactory) obj3).createStore("5a4ad046-fb5d-49b5-854a-7649c72c7f0c", "314f64e2-95af-4cff-aa57-03d88fdd5b52");
            case 24:
                SxbAfterDeleteCardSuccessActivity sxbAfterDeleteCardSuccessActivity = (SxbAfterDeleteCardSuccessActivity) obj3;
                // The navigator and presenter both come from Lazy fields, so the first call
                // initializes them; the navigator becomes the single entry of the provider list.
                List listB = CollectionsKt.listOf((IntentProvider) ((Lazy) sxbAfterDeleteCardSuccessActivity.navigator).getValue());
                // The presenter builds the intent for this activity, which Config pairs with the
                // provider list.
                Intent intentCreateIntent = ((IntentFactory) ((Lazy) sxbAfterDeleteCardSuccessActivity.presenter).getValue()).createIntent(sxbAfterDeleteCardSuccessActivity);
                return new Config(listB, intentCreateIntent);
            case 25:
                // Ignores the receiver and returns a fresh OtpResult holding null.
                return new OtpResult(null);
            case 26:
                TransactionListFragmentValues transactionListFragmentValues = (TransactionListFragmentValues) obj3;
                // Reads the fragment's lazily resolved transactionOwner and wraps it as the only
                // entry of a new Koin ParametersHolder.
                return new ParametersHolder(CollectionsKt.arrayListOf(new Object[]{(TpmwTransactionOwner) transactionListFragmentValues.fragment.transactionOwner.getValue()}), null);
            case 27:
                // Here the receiver itself is the card owner, so it goes into the holder directly
                // with no lookup.
                return new ParametersHolder(CollectionsKt.arrayListOf(new Object[]{(TpmwTransactionOwner.Card) obj3}), null);
            case 28:
                // Returns the lazily built identity components held by the sync params, resolving
                // them on first access.
                return (IdentityComponents) ((SyncParams) obj3).identityComponents.getValue();
            default:
                // Every kind outside 0 to 28 lands here, so a stray kind fails with
                // ClassCastException unless the receiver happens to be this activity.
                SxbFraudCaseAlreadyHandledInfoActivity sxbFraudCaseAlreadyHandledInfoActivity = (SxbFraudCaseAlreadyHandledInfoActivity) obj3;
                int i19 = SxbFraudCaseAlreadyHandledInfoActivity.INITIAL_VALUE;
                Bundle extras2 = sxbFraudCaseAlreadyHandledInfoActivity.getIntent().getExtras();
                // A null bundle and a missing key both yield null and lead to the exception below;
                // an empty string is returned as is.
                String string2 = extras2 != null ? extras2.getString("supportPhoneNumber") : null;
                if (string2 != null) {
                    return string2;
                }
                throw new IllegalStateException("Required phone number is missing.");
        }
    }
}
