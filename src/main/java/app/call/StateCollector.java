/*
 * Routes each value collected from a screen's state flow to the rendering code of one screen,
 * chosen by the index fixed at construction. emit switches on index: cases 0 to 12 and the default
 * (the replacement settings screen) render inline, and cases 13 to 27 each pass the value to one
 * private render method. Every branch casts the value to its screen's state type and the target to
 * its screen, then walks the state's subtypes with instanceof tests; a subtype it doesn't list
 * throws NoWhenBranchMatchedException, and a target of the wrong class throws ClassCastException.
 * Several screens keep a pending error or navigation request in their state, so the branch reports
 * it back to the view model after acting on it. getFunctionDelegate names the screen method a
 * collector stands for, and equals and hashCode compare collectors only through that reference.
 */
package app.call;

import app.authentication.AuthResult;
import app.authentication.Idle;
import app.authentication.OtpFailed;
import app.authentication.OtpInfoShown;
import app.authentication.OtpRequested;
import app.authentication.OtpReset;
import app.authentication.PasswordSetSucceeded;
import app.authentication.PasswordsCleared;
import app.authentication.RequestFailed;
import app.authentication.ResendFailed;
import app.authentication.ResendRequested;
import app.authentication.Resent;
import app.authentication.Reset;
import app.authentication.SetNewPasswordActivity;
import app.authentication.SetNewPasswordSucceeded;
import app.authentication.SheetDismissed;
import app.authentication.Submitting;
import app.authentication.TokenExpired;
import app.authentication.VerifyFailed;

import app.di.definitions.DispatchFunction;
import app.di.definitions.ModuleDefinitions;
import app.di.definitions.MultiActionHandler;
import app.di.definitions.ScreenActionHandler;
import app.di.definitions.ServiceDefinitions;
import app.di.definitions.SwitchingSupplier;

import app.event.Completed;
import app.event.Reloaded;
import app.event.InitialViewState;
import app.event.AuthorizationFailed;
import app.event.IdentityChangeDeclined;
import app.event.InvalidTransition;
import app.event.CredentialsFailed;
import app.event.OnAuthorize;
import app.event.WrongCredentialsShown;
import app.event.OnEnterOtpShown;
import app.event.OtpVerified;
import app.event.RecurrentLogin;
import app.event.AuthOtpPresenterHolder;
import app.event.AuthEvent;
import app.identity6.ResultMapper;
import app.event.ExpiredOtp;
import app.event.OtpEntered;
import app.event.WrongOtp;
import app.event.TooManyEnterOtpAttempts;
import app.event.VerifyOtpFailed;
import app.event.EnterOtpShown;
import app.event.TooManyRequestOtpAttempts;
import app.event.EnterOtpWithResendShown;
import app.event.AccountLocked;
import app.event.UserChange;
import app.event.AllowedDialogConfig;
import app.event.LoginDialogClickListener;
import app.event.UserAuthEvent;

import app.password.fragment.OnErrorDismissed;
import app.password.fragment.OnReset;
import app.password.fragment.NavigationIdle;
import app.password.fragment.SetPasswordNavigationState;
import app.password.fragment.SetPasswordState;
import app.password.fragment.TextState;
import app.password.fragment.ToInvalidUserDataInput;
import app.password.fragment.ToInvalidUserInputDirections;
import app.password.fragment.ToStartEmailVerification;
import app.password.fragment.ToStartEmailVerificationDirections;

import ui.ActivityUtils;

import app.reset.events.AppResetState;
import app.reset.events.ResetConfirmation;
import app.reset.events.ResetDone;
import app.reset.events.AppResetFailed;
import app.reset.events.Resetting;

import auth.emailverification.EmailOtpRequestFailed;
import auth.emailverification.EmailOtpRequestStarted;
import auth.emailverification.EmailOtpRequested;
import auth.emailverification.EmailVerificationBaseActivity;
import auth.emailverification.EmailVerificationCancelled;
import auth.emailverification.EmailVerificationResult;
import auth.emailverification.EmailVerificationShown;
import auth.emailverification.EmailVerified;
import auth.emailverification.Failed;
import auth.emailverification.LoadingShown;
import auth.emailverification.MessageShown;
import auth.emailverification.OtpErrorShown;

import app.pay.spi.AuthenticationData;

import bindings.CardHeaderBinding;
import databinding.DashboardBinding;
import databinding.LogoutBinding;
import bindings.ActivityObdaLinBinding;

import biometrics.BiometricCallback;
import biometric.Builder;
import biometric.AuthenticationCallbackAdapter;

import ui.buttons.ButtonStyle;

import callbacks.CardSelectedCallback;

import app.auth4.CardCredentialsScreen;
import app.auth4.AuthState;
import app.auth4.EnabledLocalAuthentication;
import app.auth4.LocalAuthenticationNotAvailableDialogConfig;
import app.auth4.ActivityInitializer;

import app.cardregistration.input.CardRegistrationFailedState;
import app.cardregistration.input.ApiCallback;
import app.cardregistration.input.CardRegisteredState;
import app.cardregistration.input.ToOtrcFragmentAction;

import cardlabels.CardLabels;

import cardlist.CardListFailed;
import app.cards.list.CardListFragment;
import cardlist.CardListItem;
import cardlist.CardListLoaded;
import cardlist.CardListLoading;
import cardlist.CardListNotSynced;
import cardlist.CardListState;

import binding.CardListBinding;

import cardlookup.CardLookup;

import cardmodels.CardModel;
import cardmodels.ScrollToPositionRunnable;

import app.flow4.CardPinBaseActivity;
import app.flow4.CardPinActivityConfig;
import app.flow4.ViewState;
import app.flow4.BiometricAuthEnabledConfig;
import app.flow4.LocalAuthNotAvailableDialogConfig;
import app.flow4.BiometricEnrollDialogListener;
import app.flow4.CardPinFactory;
import app.flow4.AuthenticationRequiredState;
import app.flow4.DeviceNotSecureState;
import app.flow4.ClearedState;
import app.flow4.FailedState;
import app.flow4.PinViewInitial;
import app.flow4.AvailableState;

import app.ui.bottomsheet.BottomSheetViews;

import app.cardstate.CardViewState;
import app.cardstate.LoadingFailed;
import app.cardstate.Synced;
import app.cardstate.NotSynced;
import app.cardstate.CardState;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;

import app.ui.config.LoadingState;
import app.ui.config.IdleState;
import app.ui.config.ChangeCardPinBaseActivity;
import app.ui.config.EnrollmentUiState;
import app.ui.config.InputAcceptedState;
import app.ui.config.ChangeCardPinLambda;
import app.ui.config.EnterPin;

import app.ui.config.BiometricAuthConfig2;
import app.ui.config.ChangeCardPinSupplier;
import app.util2.CommonUtils;

import app.ui.config.ClosedState;
import app.ui.config.PinChangeFailedRemotely;
import app.ui.config.SubmitSucceededState;
import app.ui.config.ChangeCardPinClickListener;
import app.ui.config.FooterConfig;
import app.ui.config.InvalidPinFormat;
import app.ui.config.PinDoesNotMatch;
import app.ui.config.SubmittingState;
import app.ui.config.SuccessScreenConfig;
import app.ui.config.FlexiblePinConfig;

import app.ui.binding2.ActivityIdentityBinding;

import clicks.NoOpClickListener;

import mellenix.success2.MelleNixSuccessBaseActivity;
import mellenix.success2.MelleNixSuccessConfig;
import mellenix.success2.CardListAdapter;

import app.mellenix.state.MelleNixCard;
import app.mellenix.state.Available;
import app.mellenix.state.MelleNixLoading;
import app.mellenix.state.MelleNixState;
import app.mellenix.state.MelleNixStatus;

import app.dispatch2.ClickHandler;

import emailverification.CodeExpiredErrorHandled;
import emailverification.NavigationState;
import emailverification.CodeExpiredNavigationDone;
import emailverification.NavigationStates;
import emailverification.EmailVerificationExpiredViewModel;


import payment.card.CardCredentials;

import bottomsheet.binding.BottomSheetBinding;

import app.confirmation.ConfirmationState;
import app.confirmation.ConfirmationClickListener;

import app.time2.Timestamp2;

import app.transaction.sync.TransactionsDiffCallback;

import app.auth.email.EmailValidationBaseActivity;
import app.auth.email.EmailValidationClickListener;
import emailvalidation.EmailValidationInitial;
import emailvalidation.EmailValidationInvalid;
import emailvalidation.EmailValidationSending;

import app.emailverification2.DetailsEffect;
import app.emailverification2.SettingsState;
import app.emailverification2.Exported;
import app.emailverification2.DetailsState;
import app.emailverification2.ToExpiredNavigation;
import app.emailverification2.ToEmailVerificationCodeExpiredArgs;
import app.emailverification2.VerificationCompleted;


import app.enteremail.flow.ResetRequested;
import app.enteremail.flow.ToEnterPhoneAction;
import app.enteremail.flow.EnterEmailState;

import sxb.enterphonenumber.jobs.EnterPhoneNumberViewModel;
import sxb.enterphonenumber.jobs.PhoneNumberField;

import app.error.handling.ErrorDispatcher;

import factories.ErrorDispatchers;

import errors.Failure;
import app.login2.ErrorBuilder;

import app.crypto5.KeyStoreCipherHelper;
import ui.input.CredentialInputFieldConfig;

import formatting.CardNumberFormatter;

import viewbinding.FraudCaseLayoutBinding;

import functions.CallbackFunction;

import app.callbacks.ErrorHandler;
import app.callbacks.OnErrorListener;

import ui.userregistration.UserRegistrationNavigation;
import app.compat.ActionModeWrapper;

import app.input.ClearIcon;

import auth.emailverification.InputFieldConfig;

import app.markers6.WindowInsetsUtil;

import app.auth.passwordcheck.EmailOtpIntent;
import navigation.EmailVerificationIntentCreator;

import app.ui.keyvalue.KeyValueIcon;
import app.ui.keyvalue.KeyValueAdapter;
import app.ui.keyvalue.KeyValueItem;

import logout.LoggedOut;
import logout.LoggingOut;
import logout.LogoutConfirmation;
import app.logout2.LogoutFailed;
import logout.LogoutState;

import app.logout.LogoutCancelListener;
import app.logout.LogoutDialogClickListener;

import mappers.CardIdMapper;

import app.location.AvailableLocation;
import app.location.UnavailableLocation;
import app.location.PendingLocation;
import app.location.LocationViewModel;
import app.location.MessageDetailsEvent;
import app.location.MerchantMapLauncher;

import messageaction.TopMessageAction;

import layouts.CoordinatorLayoutBinding;
import layouts.ProgressLayoutBinding;

import oidcauth.AuthBiometricRequired;
import oidcauth.AuthBiometricStep;
import oidcauth.AuthButtonHandler;
import oidcauth.AuthClosed;
import oidcauth.AuthCompleted;
import oidcauth.AuthDefaultCompleted;
import oidcauth.AuthDefaultLoginShown;
import oidcauth.AuthDefaultReplacementOptions;
import oidcauth.AuthDefaultReplacementShown;
import oidcauth.AuthDeviceCredentialRequired;
import oidcauth.AuthErrorHandler;
import oidcauth.AuthFailed;
import oidcauth.AuthLoginFailure;
import oidcauth.AuthLoginResult;
import oidcauth.AuthLoginShown;
import oidcauth.AuthOtpRequired;
import oidcauth.AuthOtpStep;
import oidcauth.AuthReplacementCompleted;
import oidcauth.AuthReplacementError;
import oidcauth.AuthReplacementLoginShown;
import oidcauth.AuthReplacementOptions;
import oidcauth.AuthReplacementOutcome;
import oidcauth.AuthReplacementResult;
import oidcauth.AuthReplacementShown;
import oidcauth.AuthReplacementUnavailable;
import oidcauth.AuthReset;
import oidcauth.AuthRestart;
import oidcauth.AuthRetry;
import oidcauth.AuthRetryLater;
import oidcauth.AuthSuccessHandler;
import oidcauth.AuthenticationBaseActivity;
import oidcauth.AuthenticationState;
import oidcauth.DefaultLoginUiConfig;
import oidcauth.LoginUiConfig;
import oidcauth.ReplacementTexts;
import oidcauth.ReplacementUiConfig;
import oidcauth.SecondaryButtonConfig;
import app.login.flow.TopIconButtons;

import app.login2.LoginView;
import app.login2.SmsOtpBottomSheet;
import app.login2.SmsOtpBottomSheet;

import app.otp.config.OtpBottomSheetViewV2Config;

import app.cache3.ResourceCache;

import pindata.CardPinData;

import app.biometric.auth.ComponentAdapter;

import pinwatch.PinTextWatcher;

import prompts.BiometricPrompts;

import receivesms.ProcessSmsLinkJob;
import app.rendatix.sms.ReceiveSmsBaseActivity;
import app.rendatix.sms.ReceiveSmsConfig;
import app.rendatix.sms.SmsState;
import app.rendatix.sms.ReceiveSmsViewModel;
import app.rendatix.sms.ReceiveSmsClickListener;
import app.rendatix.sms.SmsFailed;
import app.error.ApiException;
import app.rendatix.sms.SmsCompleted;
import app.rendatix.sms.SmsIdle;
import app.rendatix.sms.SmsReceived;
import app.rendatix.sms.SmsLoading;
import app.rendatix.sms.ReceiveSmsAction;

import ui.binding2.TextInputViews;
import app.ui.binding2.SetPasswordBinding;

import app.activity.collect.RenameCardBaseActivity;

import card.rename.RenameState;
import card.rename.LandeNexFailed;
import card.rename.Renaming;
import card.rename.NameNotAccepted;
import card.rename.NameRejected;
import card.rename.NameValid;
import card.rename.RenameSuccess;
import card.rename.LandeNexViewModel;

import replacement.ReplacementInvalidated;
import replacement.ReplacementLocked;
import replacement.ReplacementOption;

import app.settings6.BaseReplacementSettingsActivity;
import app.settings6.ReplacementSettingsActivityConfig;
import app.settings6.SupportState;
import app.settings6.SupportStatus;

import screens.EmptyMapReadyCallback;
import app.merchant.widget.MerchantWidgetFragment;
import screens.MerchantMapReadyCallback;
import app.merchant.widget.TaskHolder;

import app.ui.bottomsheet2.ToolbarBinding;

import app.features.biometrics.BiometricsSettingItem;

import app.steps.StepExecutorActivity;
import stepexecutor.StepExecutorViewState;
import stepexecutor.StepFailed;
import stepexecutor.StepFinished;
import stepexecutor.StepFinishedWithIntent;
import stepexecutor.StepRunning;

import app.dashboard.Tab;

import app.ui.listeners.TextSelectionActionModeCallback;

import topmessage.TopMessage;
import app.topmessage.TopMessageBuilder;

import ui.CardSummaryBinding;
import app.core.model.SharedUtils;

import app.messages2.EagerSharingPolicy;
import app.messages2.LazySharingPolicy;
import app.messages2.InfoListener;

import user.registration.UserData;

import app.landenex.viewmodel.DateState;
import app.landenex.viewmodel.ToEmailFragmentAction;
import app.landenex.viewmodel.SxbUserDataFragmentArgs;

import app.util3.AppUtils2;


import app.ui.binding.MelleNixVisaEnrollmentBinding;

import app.enrollment.EnrollButtonClickListener;
import app.enrollment.EnrollmentActivityBase;
import app.enrollment.EnrollmentRetry;
import app.enrollment.FinishEnrollmentFailed;
import app.enrollment.StartEnrollmentFailed;
import app.enrollment.EnrollmentClosed;
import app.enrollment.EnrollmentSkipped;
import app.enrollment.EnrollmentInProgress;
import app.enrollment.EnrollmentEffect;
import app.enrollment.StartEnrollmentSuccess;
import app.mellenix.enrollment2.SwitchLambda;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.badge.BadgeDrawable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Optional;
import com.albedor.sxb.app.features.landenex.RenameCardActivity;
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;
import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbUnreadFraudMessagesInfoActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixEmailVerificationActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixReceiveSmsActivity;
import com.albedor.sxb.app.features.viewcardpin.presentation.SxbViewCardPinActivity;
import com.albedor.sxb.carddetails.presentation.SxbCardCredentialsActivity;
import com.albedor.sxb.cardregistration.presentation.CardRegistrationActivity;
import com.albedor.sxb.cardregistration.presentation.carddatainput.CardDataInputFragment;
import com.albedor.sxb.cardregistration.presentation.common.model.OtrcFragmentData;
import com.albedor.sxb.userregistration.presentation.confirmation.SxbDataConfirmationFragment;
import com.albedor.sxb.userregistration.presentation.emailverification.expired.SxbEmailVerificationCodeExpiredFragment;
import com.albedor.sxb.userregistration.presentation.emailverification.verify.SxbEmailVerificationFragment;
import com.albedor.sxb.userregistration.presentation.enteremail.SxbEnterEmailFragment;
import com.albedor.sxb.userregistration.presentation.enterphonenumber.SxbEnterPhoneNumberFragment;
import com.albedor.sxb.userregistration.presentation.password.SxbSetPasswordFragment;
import com.albedor.sxb.userregistration.presentation.userdata.SxbUserDataFragment;
import com.albedor.sxb.wallet.mellenix.presentation.common.SxbMelleNixSuccessActivity;
import com.albedor.tpmw.card.app.presentation.carddetails.CardDetailsActivity;
import com.albedor.tpmw.card.app.presentation.solrarel.view.CardAdapter;
import app.solrarel.adapter.SolraRelRefreshTask;
import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelView;
import pager.PageChangeCallback;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.mellenix.enrollcard.visa.domain.model.MelleNixVisaProfile;
import com.albedor.tpmw.mellenix.shared.presentation.MelleNixProgressButton;
import com.albedor.tpmw.core.app.presentation.logout.view.LogoutActivity;
import com.albedor.tpmw.core.app.presentation.reset.view.ObdaLinActivity;
import com.albedor.tpmw.core.common.TpmwCoordinates;
import com.albedor.tpmw.oidc.rendatix.presentation.resetpassword.emailverification.RendaTixEmailVerificationActivity;
import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivity;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import com.albedor.tpmw.ui.components.timer.TimerButtonV2;
import com.albedor.tpmw.ui.components.timer.TimerTextView;
import com.albedor.tpmw.ui.components.util.StringConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

import kotlin.coroutines.Continuation;

import org.slf4j.Logger;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.DiffUtil;
import androidx.appcompat.app.AlertDialog;
import theme.ThemeColors;
import androidx.activity.OnBackPressedDispatcherKt;
import app.core3.AppHelpers;
import app.localization2.TpmwBaseLocalization;
import app.utils.AppUtils;
import androidx.appcompat.widget.AppCompatButton;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each emitted state to the render method of the screen selected by {@code index}.
 */
public final class StateCollector implements FlowCollector, FunctionAdapter {
    /**
     * Selects the branch taken in emit and the reference built in getFunctionDelegate. Values 0 to
     * 27 each have their own case; any other value, negative ones included, falls to the default
     * case, which treats target as the replacement settings activity. The value never changes
     * after construction, so one collector always renders for one screen.
     */
    public final int index;
    /**
     * The screen that renders the states: an activity or fragment whose class must match index,
     * because every branch casts it without checking. It is held as Object so one collector class
     * can serve every screen; a mismatched pair isn't caught at construction and only shows up as
     * a ClassCastException on the first emitted value.
     */
    public final Object target;

    /**
     * Stores both values without checking that target fits index. The typed constructors below fix
     * the pair for three screens; every other screen must pass a matching pair through this
     * constructor itself.
     */
    public StateCollector(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /** The collector of the 3DS registration screen's card states (index 0). */
    public StateCollector(ThreeDsCardRegistrationActivity target) {
        this(target, 0);
    }

    /** The collector of the phone number screen's states (index 12). */
    public StateCollector(SxbEnterPhoneNumberFragment target) {
        this(target, 12);
    }

    /** The collector of the card data input screen's one-shot effects (index 22). */
    public StateCollector(CardDataInputFragment target) {
        this(target, 22);
    }

    /**
     * Used by index 13. Casts the value to EmailVerificationResult and the target to the email
     * verification activity, then handles each result subtype; a subtype not listed here throws
     * NoWhenBranchMatchedException. Most branches read activity.views, a late-initialized field,
     * so states must only arrive after the activity has assigned it, or
     * UninitializedPropertyAccessException is thrown with the field name.
     */
    private final Object renderEmailVerificationState(Object state, Continuation continuation) {
        EmailVerificationResult result = (EmailVerificationResult) state;
        EmailVerificationBaseActivity activity = (EmailVerificationBaseActivity) target;
        // Dereferences the activity, so a null target fails here with NullPointerException before
        // any branch touches its views. Most render methods below open with the same call.
        activity.getClass();
        // EmailVerificationShown puts the sheet into its code-entry layout: spinner disabled and
        // gone, message and title visible, email shown when known, code input visible and focused,
        // resend button set up from the config, both buttons visible, and the sheet container
        // expanded last, after every child has its final visibility.
        if (result instanceof EmailVerificationShown) {
            // views is the activity's late-initialized holder; reading it before the activity
            // assigned it throws UninitializedPropertyAccessException naming "views". Each branch
            // below that touches the views repeats this check on its own read.
            TaskHolder views = activity.views;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            // arguments is a Lazy, so the first read builds the activity's arguments. The email in
            // them may be null, and the branch just below handles that by hiding the subtitle
            // instead of showing an empty line.
            String email = ((RendaTixEmailVerificationActivity.Arguments) activity.arguments.getValue()).getEmail();
            // The holder keeps three parts in fixed roles that every branch here relies on:
            // primary is the sheet's OtpBottomSheetViewV2Config, secondary the view binding, and
            // tertiary the sheet container. A part stored under another role makes these casts
            // throw ClassCastException.
            FraudCaseLayoutBinding binding = (FraudCaseLayoutBinding) views.secondary;
            ((ProgressBar) binding.scrollView).setEnabled(false);
            ((ProgressBar) binding.scrollView).setVisibility(View.GONE);
            ((TextView) binding.messageView).setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(View.VISIBLE);
            TextView emailText = (TextView) binding.subtitleView;
            if (email != null) {
                emailText.setVisibility(View.VISIBLE);
                emailText.setText(email);
            } else {
                emailText.setVisibility(View.GONE);
            }
            // The code input is made visible before requestFocus is called, because Android
            // refuses focus to a view that isn't visible; swapping these two steps would leave the
            // input without focus when the sheet opens.
            View otpInput = (TpmwTextInputLayout) binding.listView;
            otpInput.setVisibility(View.VISIBLE);
            otpInput.requestFocus();
            // The resend button is only offered when the config has a request-again button config:
            // then it is shown and its countdown starts at once. Without that config it is gone
            // for the whole step, and the EmailOtpRequested branch applies the same rule when it
            // restarts the countdown.
            OtpBottomSheetViewV2Config config = (OtpBottomSheetViewV2Config) views.primary;
            TimerButtonV2 resendButton = (TimerButtonV2) binding.toolbarView;
            if (config.requestOtpAgainButtonConfig != null) {
                resendButton.setVisibility(View.VISIBLE);
                resendButton.startTimer();
            } else {
                resendButton.setVisibility(View.GONE);
            }
            ((MaterialButton) binding.secondaryView).setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.VISIBLE);
            ((TpmwBottomSheetViewContainer) views.tertiary).expand();
        } else if (result instanceof EmailVerificationCancelled) {
            activity.setResult(0);
            activity.finish();
        } else if (result instanceof EmailOtpRequestStarted) {
            AppUtils2.topMessage(activity).dismiss();
            TaskHolder views = activity.views;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            ((TimerButtonV2) ((FraudCaseLayoutBinding) views.secondary).toolbarView).stopTimer();
        } else {
            // The error dispatcher sits behind a Lazy, so it is only created when one of the
            // failure branches calls getValue, not on every emission of this screen.
            boolean isRequestFailed = result instanceof EmailOtpRequestFailed;
            Lazy errorDispatcher = activity.errorDispatcher;
            if (isRequestFailed) {
                // A failed code request dispatches its failure and clears the loading flag, so the
                // user can act on the sheet again; the countdown stopped by EmailOtpRequestStarted
                // isn't restarted here.
                Failure failure = ((EmailOtpRequestFailed) result).exception;
                ((ErrorDispatcher) errorDispatcher.getValue()).dispatch(failure);
                TaskHolder views = activity.views;
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                views.setLoading(false);
            } else if (result instanceof EmailOtpRequested) {
                TaskHolder views = activity.views;
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                // The resend button is reset and refreshed before any restart, so a new code
                // always gets a full countdown rather than the rest of the old one. The countdown
                // only starts again when the config has a request-again button config, as in
                // EmailVerificationShown.
                FraudCaseLayoutBinding binding = (FraudCaseLayoutBinding) views.secondary;
                ((TimerButtonV2) binding.toolbarView).reset();
                TimerButtonV2 resendButton = (TimerButtonV2) binding.toolbarView;
                resendButton.refresh();
                if (((OtpBottomSheetViewV2Config) views.primary).requestOtpAgainButtonConfig != null) {
                    resendButton.startTimer();
                }
            } else if (result instanceof EmailVerified) {
                EmailVerified verified = (EmailVerified) result;
                // Both URLs of the verified result go back to the caller as extras under fixed
                // keys. The caller must read those exact key strings, so renaming one here breaks
                // the hand-over without any compile error.
                String authenticationUrl = verified.authenticationUrl;
                Intent intent = new Intent();
                intent.putExtra("rendaTixEmailAuthenticationUrl", authenticationUrl);
                intent.putExtra("rendaTixEmailRestartAuthenticationUrl", verified.restartAuthenticationUrl);
                // RESULT_OK (-1) is set together with the intent before finish, so the result and
                // its extras reach the caller when this activity closes.
                activity.setResult(-1, intent);
                activity.finish();
            } else if (result instanceof Failed) {
                // A generic failure is handled like a failed code request: dispatched through the
                // shared error dispatcher, then loading is cleared so the input is usable again.
                Failure failure = ((Failed) result).exception;
                ((ErrorDispatcher) errorDispatcher.getValue()).dispatch(failure);
                TaskHolder views = activity.views;
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                views.setLoading(false);
            } else if (result instanceof OtpErrorShown) {
                TaskHolder views = activity.views;
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                views.setLoading(false);
                // views is read a second time instead of reusing the first read; the late-init
                // check runs again, and both reads return the same holder.
                TaskHolder views1 = activity.views;
                if (views1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                TaskHolder.showOtpError(views1);
                // Title and message are resolved from the screen config each time this state
                // arrives, so the texts follow the current configuration.
                TopMessageBuilder builder = TopMessage.errorMessage();
                builder.title = activity.getScreenConfig().wrongOtpTopMessage.title.resolve();
                builder.message = activity.getScreenConfig().wrongOtpTopMessage.message.resolve();
                String actionLabel = activity.getScreenConfig().verificationCodeInputConfig.requestCodeAgainButtonConfig.text.resolve();
                MultiActionHandler handler = new MultiActionHandler(activity, 15);
                builder.action = new TopMessageAction(actionLabel, handler);
                AppUtils2.topMessage(activity).show(builder.build());
            } else if (result instanceof LoadingShown) {
                AppUtils2.topMessage(activity).dismiss();
                TaskHolder views = activity.views;
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                views.setLoading(true);
            } else {
                // MessageShown is the last subtype this method accepts; any other value reaching
                // this point throws NoWhenBranchMatchedException.
                if (!(result instanceof MessageShown)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Too many attempts: like a wrong code, loading is cleared and the input is
                // marked, but the top message uses the too-many-attempts texts and carries no
                // action, so it offers no way to request a new code.
                TaskHolder views = activity.views;
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                views.setLoading(false);
                TaskHolder views1 = activity.views;
                if (views1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                TaskHolder.showOtpError(views1);
                TopMessage topMessage = AppUtils2.topMessage(activity);
                TopMessageBuilder builder = TopMessage.errorMessage();
                builder.title = activity.getScreenConfig().tooManyAttemptsTopMessage.title.resolve();
                builder.message = activity.getScreenConfig().tooManyAttemptsTopMessage.message.resolve();
                topMessage.show(builder.build());
            }
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Used by index 14. The unread-messages state has two forms: EagerSharingPolicy, handled as
     * unread messages present, and LazySharingPolicy, handled as none. With unread messages the
     * messages tab gets a badge and, at most once per activity instance, an info screen is opened
     * when notifications can't reach the user. Without them the badge is removed.
     */
    private final Object renderUnreadMessagesState(Object state, Continuation continuation) {
        InfoListener messagesState = (InfoListener) state;
        SxbDashboardActivity activity = (SxbDashboardActivity) target;
        activity.getClass();
        boolean hasUnread = messagesState instanceof EagerSharingPolicy;
        List tabs = activity.tabs;
        Tab messagesTab = activity.messagesTab;
        if (hasUnread) {
            // The position of messagesTab in tabs is used as the position of its item in the
            // bottom navigation menu, so both must list the tabs in the same order. A tab missing
            // from tabs gives -1, and looking up menu item -1 throws.
            int indexOf = tabs.indexOf(messagesTab);
            DashboardBinding binding = activity.binding();
            int itemId = binding.bottomNavigation.getMenu().getItem(indexOf).getItemId();
            // One badge is created per menu item id and kept by the view, so later emissions
            // reuse it.
            BadgeDrawable badge = binding.bottomNavigation.getOrCreateBadge(itemId);
            // The badge gets a description for the case without a number, so accessibility
            // services announce that something is new without reading a count.
            String description = activity.getString(com.albedor.sxb.app.R.string.sxb_dashboard_badgeIndicator_contentDescription);
            badge.setContentDescriptionNumberless(description);
            Context appContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
            // With notifications enabled for the app, the info screen is skipped only if the fraud
            // channel exists and its importance is not 0 (IMPORTANCE_NONE), that is, the user can
            // be reached by notification. Notifications switched off, a missing channel or a
            // channel set to none all fall through to the launch below.
            NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.areNotificationsEnabled()) {
                if (StringsKt.isBlank("FRAUD_HIT_CHANNEL_ID")) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return Unit.INSTANCE;
                }
                // getNotificationChannel returns null for a channel that was never created, so a
                // missing channel is treated the same as a muted one and leads to the info screen.
                NotificationChannel channel = manager.getNotificationChannel("FRAUD_HIT_CHANNEL_ID");
                if (channel != null && channel.getImportance() != 0) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return Unit.INSTANCE;
                }
            }
            // The flag is set before startActivity and isn't cleared anywhere in this class, so
            // later emissions with unread messages keep the badge but don't open the info screen a
            // second time for this activity instance.
            if (!activity.isUnreadFraudMessagesDialogLaunched) {
                activity.isUnreadFraudMessagesDialogLaunched = true;
                activity.startActivity(new Intent(activity, SxbUnreadFraudMessagesInfoActivity.class));
            }
        } else {
            if (!(messagesState instanceof LazySharingPolicy)) {
                throw new NoWhenBranchMatchedException();
            }
            // No unread messages: the badge is removed from the same menu item, located the same
            // way, so the tab order rule above applies here too.
            int indexOf = tabs.indexOf(messagesTab);
            DashboardBinding binding = activity.binding();
            int itemId = binding.bottomNavigation.getMenu().getItem(indexOf).getItemId();
            binding.bottomNavigation.removeBadge(itemId);
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Used by index 15. Renders the password form from one state object: both input layouts with
     * their text states, the primary button's progress and enabled flag, then at most one pending
     * error and one pending navigation request. Fields and button are updated first, so they
     * already reflect the state before any error message or navigation happens.
     */
    private final Object updateSetPasswordState(Object state, Continuation continuation) {
        SetPasswordState passwordState = (SetPasswordState) state;
        SxbSetPasswordFragment fragment = (SxbSetPasswordFragment) target;
        TpmwTextInputLayout passwordLayout = fragment.getBinding().passwordLayout;
        TextState password = passwordState.password;
        boolean isLoading = passwordState.isLoading;
        // Both fields get the same isLoading value, so they switch together with the button's
        // progress indicator.
        fragment.applyState(passwordLayout, password, isLoading);
        fragment.applyState(fragment.getBinding().confirmPasswordLayout, passwordState.confirmPassword, isLoading);
        if (isLoading) {
            fragment.primaryButton().showProgress();
        } else {
            fragment.primaryButton().hideProgress();
        }
        // The enabled flag is taken from the state as is; it isn't derived from isLoading here.
        fragment.primaryButton().setEnabled(passwordState.isPrimaryButtonEnabled);
        ApiException failure = passwordState.exception;
        // The failure stays in the state until OnErrorDismissed reaches the view model. Without that
        // event, every later emission of the same state would dispatch it again.
        if (failure != null) {
            ErrorDispatchers.from(fragment.requireContext()).dispatch(failure);
            fragment.getViewModel().onEvent(new OnErrorDismissed());
        }
        SetPasswordNavigationState navigationState = passwordState.navigationState;
        // Each navigation request is followed by OnReset for the same reason: the state
        // keeps the request until it is acknowledged.
        if (!(navigationState instanceof NavigationIdle)) {
            // ToInvalidUserDataInput carries an error code that is passed on unchanged in the
            // navigation directions; the other request, ToStartEmailVerification, carries the two
            // authentication URLs. Any other non-idle value throws NoWhenBranchMatchedException,
            // and then no OnReset is sent.
            boolean isInvalidInput = navigationState instanceof ToInvalidUserDataInput;
            OnReset done = new OnReset();
            if (isInvalidInput) {
                UserRegistrationNavigation navigation = fragment.navigation;
                String errorCode = ((ToInvalidUserDataInput) navigationState).errorCode;
                ToInvalidUserInputDirections directions = new ToInvalidUserInputDirections(errorCode);
                navigation.navController.navigate(directions);
                fragment.getViewModel().onEvent(done);
            } else {
                if (!(navigationState instanceof ToStartEmailVerification)) {
                    throw new NoWhenBranchMatchedException();
                }
                UserRegistrationNavigation navigation = fragment.navigation;
                AuthenticationData data = ((ToStartEmailVerification) navigationState).authenticationData;
                String authenticationUrl = data.authenticationUrl;
                // Both URLs are checked for null before the directions are built; a null one
                // throws here, before navigate runs and before OnReset reaches the view model, so
                // the request stays pending.
                Intrinsics.checkNotNullParameter(authenticationUrl, "authenticationUrl");
                String restartUrl = data.restartAuthenticationUrl;
                Intrinsics.checkNotNullParameter(restartUrl, "restartAuthenticationUrl");
                ToStartEmailVerificationDirections directions = new ToStartEmailVerificationDirections(authenticationUrl, restartUrl);
                navigation.navController.navigate(directions);
                fragment.getViewModel().onEvent(done);
            }
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Used by index 16. Drives the new-password form and its SMS code sheet from one result type.
     * Idle changes nothing; every other subtype adjusts the form inputs, the sheet or its code
     * view, shows a top message, or ends the activity with a result. The late-initialized fields
     * read here throw UninitializedPropertyAccessException with their names if they aren't set
     * yet.
     */
    private final Object renderSetNewPasswordState(Object state, Continuation continuation) {
        AuthResult result = (AuthResult) state;
        SetNewPasswordActivity activity = (SetNewPasswordActivity) target;
        activity.getClass();
        if (!(result instanceof Idle)) {
            // Reset only re-enables the form inputs; the sheet and its code view keep their
            // current state.
            if (result instanceof Reset) {
                activity.enableInputs();
            } else if (result instanceof PasswordsCleared) {
                // The inputs are re-enabled and both password fields cleared; then the sheet is
                // made visible before it is expanded, and the code view is shown with null in
                // place of a phone number.
                activity.enableInputs();
                // setPasswordField, confirmPasswordField and smsOtpBottomSheet are
                // late-initialized fields of the activity; any of them still null when its state
                // arrives throws with its own name.
                KeyStoreCipherHelper passwordField = activity.setPasswordField;
                if (passwordField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("setPasswordField");
                    throw null;
                }
                passwordField.clear();
                KeyStoreCipherHelper confirmField = activity.confirmPasswordField;
                if (confirmField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
                    throw null;
                }
                confirmField.clear();
                activity.getBinding().sheet.setVisibility(View.VISIBLE);
                activity.getBinding().sheet.expand();
                SmsOtpBottomSheet otpView = activity.smsOtpBottomSheet;
                if (otpView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smsOtpBottomSheet");
                    throw null;
                }
                otpView.show(null);
            } else if (result instanceof Submitting) {
                // enableInputs runs first and disableInputs second, so the form inputs end
                // disabled while the new password is submitting.
                activity.enableInputs();
                activity.disableInputs();
            } else {
                boolean isRequestFailed = result instanceof RequestFailed;
                // The error dispatcher used by every failure branch below is the Lazy held in
                // activity.lazyTimerHolder; its value is only created on the first getValue.
                Lazy errorDispatcher = activity.lazyTimerHolder;
                if (isRequestFailed) {
                    ApiException failure = ((RequestFailed) result).exception;
                    // State 3 is BottomSheetBehavior.STATE_EXPANDED. With the sheet open, the
                    // failure belongs to the code step: the code view stops loading and drops the
                    // typed code. Otherwise the form inputs are re-enabled. Both paths dispatch
                    // the same failure afterwards.
                    if (((BottomSheetBehavior) activity.getBinding().sheet.behaviorHolder.getBehavior()).getState() == 3) {
                        SmsOtpBottomSheet otpView = activity.smsOtpBottomSheet;
                        if (otpView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("smsOtpBottomSheet");
                            throw null;
                        }
                        otpView.stopLoading();
                        otpView.clearInput();
                        ((ErrorDispatcher) errorDispatcher.getValue()).dispatch(failure);
                    } else {
                        activity.enableInputs();
                        ((ErrorDispatcher) errorDispatcher.getValue()).dispatch(failure);
                    }
                } else if (result instanceof PasswordSetSucceeded) {
                    // PasswordSetSucceeded only re-enables the form inputs; the finished flow is
                    // handled by SetNewPasswordSucceeded.
                    activity.enableInputs();
                } else if (result instanceof SetNewPasswordSucceeded) {
                    // The activity reports RESULT_OK (-1), opens the success screen built by the
                    // config's intent factory from this activity, and finishes, so back from the
                    // success screen doesn't return to this form.
                    activity.setResult(-1);
                    activity.startActivity((Intent) activity.getConfig().resetPasswordSuccessIntent.invoke(activity));
                    activity.finish();
                } else if (result instanceof ResendFailed) {
                    // As in Submitting, the inputs end disabled; an info top message with the
                    // rate-limit texts from the config tells the user why.
                    activity.enableInputs();
                    activity.disableInputs();
                    TopMessage topMessage = activity.topMessage();
                    TopMessageBuilder builder = TopMessage.infoMessage();
                    builder.title = activity.getConfig().rateLimitReachedTopMessage.title.resolve();
                    builder.message = activity.getConfig().rateLimitReachedTopMessage.message.resolve();
                    topMessage.show(builder.build());
                } else if (result instanceof TokenExpired) {
                    // An expired token ends the activity with RESULT_CANCELED (0) plus a result
                    // extra, so the caller can tell this outcome apart from a cancellation by
                    // reading that extra.
                    Intent intent = new Intent();
                    intent.putExtra("setNewPasswordResultKey", "setNewPasswordTokenExpiredResult");
                    activity.setResult(0, intent);
                    activity.finish();
                } else if (result instanceof VerifyFailed) {
                    // A failed verification follows the same expanded-sheet rule as RequestFailed
                    // above: code view reset when the sheet is open, form inputs re-enabled
                    // otherwise, failure dispatched in both cases.
                    ApiException failure = ((VerifyFailed) result).exception;
                    if (((BottomSheetBehavior) activity.getBinding().sheet.behaviorHolder.getBehavior()).getState() == 3) {
                        SmsOtpBottomSheet otpView = activity.smsOtpBottomSheet;
                        if (otpView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("smsOtpBottomSheet");
                            throw null;
                        }
                        otpView.stopLoading();
                        otpView.clearInput();
                        ((ErrorDispatcher) errorDispatcher.getValue()).dispatch(failure);
                    } else {
                        activity.enableInputs();
                        ((ErrorDispatcher) errorDispatcher.getValue()).dispatch(failure);
                    }
                } else if (result instanceof OtpRequested) {
                    // The code view switches to input mode and shows the masked phone number
                    // carried by this state.
                    String maskedPhoneNumber = ((OtpRequested) result).maskedPhoneNumber;
                    SmsOtpBottomSheet otpView = activity.smsOtpBottomSheet;
                    if (otpView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("smsOtpBottomSheet");
                        throw null;
                    }
                    otpView.showInput(maskedPhoneNumber);
                } else if (result instanceof Resent) {
                    activity.enableInputs();
                } else if (result instanceof OtpInfoShown) {
                    // OtpInfoShown shows the wrong-password-format texts from the config as an
                    // error top message; inputs, sheet and code view stay as they are.
                    TopMessage topMessage = activity.topMessage();
                    TopMessageBuilder builder = TopMessage.errorMessage();
                    builder.title = activity.getConfig().wrongPasswordFormatTopMessage.title.resolve();
                    builder.message = activity.getConfig().wrongPasswordFormatTopMessage.message.resolve();
                    topMessage.show(builder.build());
                } else if (result instanceof ResendRequested) {
                    // The code view stops loading and drops the typed code before the wrong-code
                    // message is shown, so the next attempt starts from an empty field.
                    SmsOtpBottomSheet otpView = activity.smsOtpBottomSheet;
                    if (otpView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("smsOtpBottomSheet");
                        throw null;
                    }
                    otpView.stopLoading();
                    otpView.clearInput();
                    TopMessage topMessage = activity.topMessage();
                    TopMessageBuilder builder = TopMessage.errorMessage();
                    builder.title = activity.getConfig().wrongOtpTopMessage.title.resolve();
                    builder.message = activity.getConfig().wrongOtpTopMessage.message.resolve();
                    topMessage.show(builder.build());
                } else if (result instanceof OtpReset) {
                    // An expired code: the form button's progress is hidden, the code view returns
                    // to input mode without a phone number, and the code-expired error message is
                    // shown.
                    activity.getBinding().progressButton.hideProgress();
                    SmsOtpBottomSheet otpView = activity.smsOtpBottomSheet;
                    if (otpView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("smsOtpBottomSheet");
                        throw null;
                    }
                    otpView.showInput(null);
                    TopMessage topMessage = activity.topMessage();
                    TopMessageBuilder builder = TopMessage.errorMessage();
                    builder.title = activity.getConfig().otpExpiredTopMessage.title.resolve();
                    builder.message = activity.getConfig().otpExpiredTopMessage.message.resolve();
                    topMessage.show(builder.build());
                } else if (result instanceof SheetDismissed) {
                    // The sheet is collapsed before it is hidden, then the form inputs are
                    // re-enabled, so the user is back on the password form.
                    TpmwBottomSheetViewContainer sheet = activity.getBinding().sheet;
                    sheet.collapse();
                    sheet.setVisibility(View.GONE);
                    activity.enableInputs();
                } else {
                    // OtpFailed is the last subtype accepted here; its failure is read from a
                    // field named failure rather than exception.
                    if (!(result instanceof OtpFailed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ApiException failure = ((OtpFailed) result).failure;
                    SmsOtpBottomSheet otpView = activity.smsOtpBottomSheet;
                    if (otpView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("smsOtpBottomSheet");
                        throw null;
                    }
                    otpView.stopLoading();
                    otpView.clearInput();
                    ((ErrorDispatcher) errorDispatcher.getValue()).dispatch(failure);
                }
            }
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Used by index 17. Renders the personal data form: the two name fields, the birth date field
     * with its error and formatted value, and the primary button, then moves on once the state
     * says the data is collected.
     */
    private final Object updateUserDataState(Object state, Continuation continuation) {
        app.landenex.viewmodel.State userState = (app.landenex.viewmodel.State) state;
        SxbUserDataFragment fragment = (SxbUserDataFragment) target;
        fragment.applyTextState(fragment.getBinding().firstNameInputLayout, userState.firstName);
        fragment.applyTextState(fragment.getBinding().lastNameInputLayout, userState.lastName);
        TextInputLayout birthdateLayout = fragment.getBinding().birthDateInputLayout;
        DateState birthdate = userState.dateOfBirth;
        // The birth date status is read by ordinal: 0 clears the error and, if a value exists,
        // writes it into the field; 1 only clears the error; 2 shows the invalid-date error; any
        // other ordinal throws. Reordering that enum's constants changes which branch runs.
        int ordinal = birthdate.state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                birthdateLayout.setError(fragment.getString(com.albedor.sxb.userregistration.R.string.sxb_userRegistration_userDataBirthdateInvalidError));
            } else {
                birthdateLayout.setError(null);
            }
        } else {
            birthdateLayout.setError(null);
            Timestamp2 date = birthdate.value;
            if (date != null) {
                TextView editText = birthdateLayout.getEditText();
                if (editText != null) {
                    // The pattern is the locale's best match for day, month and year, and the date
                    // is formatted in UTC, so the shown day is the UTC day of the stored
                    // milliseconds: 0 ms shows 1 January 1970 even on a device in a zone behind
                    // UTC, where local time would give 31 December 1969.
                    String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "dd.MM.yyyy");
                    SimpleDateFormat format = new SimpleDateFormat(bestDateTimePattern, Locale.getDefault());
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String formatted = format.format(Long.valueOf(date.milliseconds));
                    Intrinsics.checkNotNullExpressionValue(formatted, "with(...)");
                    editText.setText(formatted);
                }
                // Focus is cleared after the text is written, so the field doesn't keep the cursor
                // once a date has been put into it.
                View editText1 = birthdateLayout.getEditText();
                if (editText1 != null) {
                    editText1.clearFocus();
                }
            }
        }
        // The button's enabled flag comes straight from the state, independent of the birth date
        // branch above.
        fragment.primaryButton().setEnabled(userState.isPrimaryButtonEnabled);
        if (userState.dataCollected) {
            UserRegistrationNavigation navigation = fragment.navigation;
            // In edit mode (isEditRequest in the fragment arguments) the flow goes back up one
            // destination; otherwise it moves forward to the email step through
            // ToEmailFragmentAction(false).
            boolean editMode = SxbUserDataFragmentArgs.fromBundle(fragment.requireArguments()).isEditRequest;
            NavController navController = navigation.navController;
            if (editMode) {
                navController.navigateUp();
            } else {
                navController.navigate(new ToEmailFragmentAction(false));
            }
            // After either navigation the view model receives SettingsState.INSTANCE through
            // handleIntent; nothing is sent when dataCollected is false.
            fragment.userDataViewModel().handleIntent(app.landenex.viewmodel.SettingsState.INSTANCE);
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Used by index 18. Maps the rename state onto the save button, the name field's error and
     * enabled flags, and the activity result. Idle restores the initial screen through
     * showInitialState.
     */
    private final Object renderRenameCardState(Object state, Continuation continuation) {
        RenameState renameState = (RenameState) state;
        RenameCardBaseActivity activity = (RenameCardBaseActivity) target;
        activity.getClass();
        if (renameState instanceof card.rename.Idle) {
            activity.showInitialState();
        } else if (renameState instanceof NameNotAccepted) {
            activity.binding().saveButton.setEnabled(false);
            activity.binding().valueContainer.setErrorEnabled(false);
        } else if (renameState instanceof NameValid) {
            activity.binding().saveButton.setEnabled(true);
            activity.binding().valueContainer.setErrorEnabled(false);
        } else if (renameState instanceof NameRejected) {
            activity.binding().saveButton.setEnabled(false);
            activity.binding().valueContainer.setErrorEnabled(true);
            // The error text is read through RenameCardActivity, so this branch requires the
            // target to be that subclass; any other subclass throws ClassCastException here.
            activity.binding().valueContainer.setError(((RenameCardActivity) activity).renameConfig.errorMessage.resolve());
        } else if (renameState instanceof Renaming) {
            // While renaming, the save button shows progress and the field is disabled; the
            // failure branch below hides the progress and enables the field again.
            activity.binding().saveButton.showProgress();
            activity.binding().valueContainer.setEnabled(false);
        } else if (renameState instanceof RenameSuccess) {
            // Success returns RESULT_OK (-1) and closes the screen.
            activity.setResult(-1);
            activity.finish();
        } else {
            if (!(renameState instanceof LandeNexFailed)) {
                throw new NoWhenBranchMatchedException();
            }
            ((ErrorDispatcher) activity.errorDispatcher.getValue()).dispatch(((LandeNexFailed) renameState).exception);
            activity.binding().saveButton.hideProgress();
            activity.binding().valueContainer.setEnabled(true);
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Used by index 19. Switches the card list between three panes, the empty state, the loading
     * view and the card content, so that exactly one is visible for each state. For a loaded,
     * non-empty list it rebuilds the card switcher while keeping the card in front when that card
     * is still in the new list, and dispatches any failure the state carries.
     */
    private final Object renderCardListState(Object state, Continuation continuation) {
        CardListState viewState = (CardListState) state;
        CardListFragment fragment = (CardListFragment) target;
        fragment.getClass();
        if (viewState instanceof CardListLoading) {
            // binding is nullable and present only while the fragment has its view; checkNotNull
            // throws NullPointerException if a state arrives without one.
            CardListBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.emptyState.root.setVisibility(View.GONE);
            fragment.loadingView().setVisibility(View.VISIBLE);
            CardListBinding binding1 = fragment.binding;
            Intrinsics.checkNotNull(binding1);
            binding1.cardsContent.root.setVisibility(View.GONE);
        } else if (viewState instanceof CardListFailed) {
            CardListBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.emptyState.root.setVisibility(View.VISIBLE);
            fragment.loadingView().setVisibility(View.GONE);
            CardListBinding binding1 = fragment.binding;
            Intrinsics.checkNotNull(binding1);
            binding1.cardsContent.root.setVisibility(View.GONE);
            // errorHandler is late-initialized; if it is still null,
            // UninitializedPropertyAccessException is thrown and the failure is not shown.
            ErrorDispatcher errorHandler = fragment.errorHandler;
            if (errorHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                throw null;
            }
            errorHandler.dispatch(((CardListFailed) viewState).failure);
        } else if (viewState instanceof CardListNotSynced) {
            CardListBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.emptyState.root.setVisibility(View.GONE);
            fragment.loadingView().setVisibility(View.VISIBLE);
            CardListBinding binding1 = fragment.binding;
            Intrinsics.checkNotNull(binding1);
            binding1.cardsContent.root.setVisibility(View.GONE);
            Failure failure = ((CardListNotSynced) viewState).failure;
            if (failure != null) {
                ErrorDispatcher errorHandler = fragment.errorHandler;
                if (errorHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                    throw null;
                }
                errorHandler.dispatch(failure);
            }
        } else {
            if (!(viewState instanceof CardListLoaded)) {
                throw new NoWhenBranchMatchedException();
            }
            CardListLoaded loaded = (CardListLoaded) viewState;
            // Only a non-empty list shows the card content; an empty one falls to the empty-state
            // branch further down.
            if (!loaded.cards.isEmpty()) {
                CardListBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.emptyState.root.setVisibility(View.GONE);
                fragment.loadingView().setVisibility(View.GONE);
                CardListBinding binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);
                binding1.cardsContent.root.setVisibility(View.VISIBLE);
                // Layout requests made while the content was gone were dropped: ask again, so the
                // content's ConstraintLayout takes the switcher in and measures it.
                binding1.cardsContent.solraRel.requestLayout();
                // selectedIndex is reset to -1 before the new listener is installed; the listener
                // is called with the front card's index at the end of this branch.
                fragment.selectedIndex = -1;
                CardListBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                List cards;
                // The listener is built with the new cards list, so an index it receives refers to
                // this list, not to an earlier one.
                binding2.cardsContent.solraRel.setOnCardSelectedListener(new CardSelectedCallback(6, fragment, cards = loaded.cards));
                CardListBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                SolraRelView switcher = binding3.cardsContent.solraRel;
                // Each list item becomes a CardModel in the same order; the capacity is the list's
                // size, or 10 when the size isn't known.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
                for (CardListItem item : (List<CardListItem>) cards) {
                    list.add(CardModel.of(item));
                }
                View.OnClickListener addCardClickListener = (View.OnClickListener) fragment.addCardClickListener.getValue();
                ViewPager2 pager = switcher.viewPager;
                ViewPager2.OnPageChangeCallback pageChangeCallback = switcher.pageCallback;
                // The page change callback is detached while pages are swapped and the front page
                // is set, so those programmatic moves don't reach it; it is attached again after
                // the refresh task is posted.
                pager.unregisterOnPageChangeCallback(pageChangeCallback);
                // ids holds the card ids of the new models in order; it is compared with the id of
                // the card shown now to choose the new front page.
                List ids = (List) list.stream().map(new CardIdMapper(1)).collect(Collectors.toList());
                // Example: old items [A, B, C] with position 1 gives B; new ids [C, B] give front
                // page 1. If B was removed, or the position was past the old items, as on a
                // trailing extra page, the front page falls back to 0.
                int currentPosition = switcher.getCurrentPosition();
                CardAdapter adapter = switcher.cardAdapter;
                ArrayList items = adapter.items;
                String selectedId;
                if (currentPosition < items.size()) {
                    selectedId = CardModel.id(items.get(currentPosition));
                } else {
                    selectedId = null;
                }
                int indexOf;
                if (selectedId != null && ids.contains(selectedId)) {
                    indexOf = ids.indexOf(selectedId);
                } else {
                    indexOf = 0;
                }
                ArrayList oldItems;
                // TransactionsDiffCallback receives adapter.items itself, not a copy, and the next two
                // lines clear and refill that list. Keep the diff call ahead of them.
                DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new TransactionsDiffCallback(oldItems = adapter.items, list));
                // The adapter's own list is emptied and refilled with the new models, so the
                // adapter now serves the same objects that were diffed.
                oldItems.clear();
                oldItems.addAll(list);
                adapter.size = 3;
                // The trailing extra view, when the adapter has one, gets the fragment's add-card
                // click listener each time the list is loaded.
                if (adapter.endItemView != null) adapter.endItemView.setOnClickListener(addCardClickListener);
                // DiffUtil needs the adapter's data to already hold the new items when updates are
                // dispatched, which the clear and addAll above ensure.
                diff.dispatchUpdatesTo(adapter);
                // The front page is set directly and again through a posted scroll runnable, which
                // runs after the pending layout pass.
                switcher.setCurrentItem(indexOf);
                ScrollToPositionRunnable scrollToPosition = new ScrollToPositionRunnable(switcher, indexOf, 0);
                switcher.viewPager.post(scrollToPosition);
                if (adapter.endItemView != null && adapter.getItemCount() - 1 == indexOf) {
                    if (switcher.tabLayout != null) switcher.tabLayout.selectTab(switcher.tabLayout.getTabAt(-1));
                } else {
                    if (switcher.tabLayout != null) switcher.tabLayout.selectTab(switcher.tabLayout.getTabAt(indexOf));
                }
                switcher.updateTabs();
                // The page in front and its neighbours get their click configs, as after a swipe.
                pager.post(new SolraRelRefreshTask(switcher, indexOf, 0));
                // The page callback is registered only after every programmatic page move of this
                // update has been made or posted.
                pager.registerOnPageChangeCallback(pageChangeCallback);
                // The page in front doesn't change, so no swipe reports it: its card, reloaded, is
                // reported here to the listener installed above.
                switcher.cardSelectedListener.onCardSelected(indexOf);
            } else {
                // A loaded but empty list shows the empty state, the same pane as a failure;
                // nothing is dispatched unless the state also carries a failure.
                CardListBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.emptyState.root.setVisibility(View.VISIBLE);
                fragment.loadingView().setVisibility(View.GONE);
                CardListBinding binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);
                binding1.cardsContent.root.setVisibility(View.GONE);
            }
            // A loaded state may carry a failure; it is dispatched after the panes are set,
            // whether or not cards were shown.
            Failure failure = loaded.failure;
            if (failure != null) {
                ErrorDispatcher errorHandler = fragment.errorHandler;
                if (errorHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                    throw null;
                }
                errorHandler.dispatch(failure);
            }
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Used by index 20. Drives the change-PIN flow: the device credential prompt, the
     * not-available dialog, the enter and confirm steps on one shared input view, submitting, the
     * two input errors, a remote failure, and finally a success screen that replaces the whole
     * layout.
     */
    private final Object renderChangeCardPinState(Object state, Continuation continuation) {
        EnrollmentUiState pinState = (EnrollmentUiState) state;
        ChangeCardPinBaseActivity activity = (ChangeCardPinBaseActivity) target;
        activity.getClass();
        if (pinState instanceof LoadingState) {
            // LoadingState opens a device credential prompt titled with the configured message;
            // the prompt object is stored in activity.biometricPrompt, and its success and error
            // callbacks are built around the activity.
            BiometricAuthConfig2 biometricConfig = activity.getScreenState().biometricAuthConfig;
            Builder builder = AuthenticationCallbackAdapter.builder(activity);
            builder.succeededCallback = Optional.of(new OnErrorListener(activity, 4));
            builder.errorCallback = Optional.of(new ErrorHandler(activity, 4));
            BiometricCallback callback = builder.build();
            BiometricPrompt.PromptInfo.Builder promptInfo = BiometricPrompts.deviceCredentialPromptInfo();
            promptInfo.setTitle(biometricConfig.biometricAuthMessage.resolve());
            activity.biometricPrompt = BiometricPrompts.authenticate(activity, promptInfo.build(), callback);
        } else if (pinState instanceof ClosedState) {
            activity.finish();
        } else if (pinState instanceof IdleState) {
            // IdleState shows the not-available dialog with a settings button and a cancel button;
            // it can't be dismissed with back or an outside tap, so one of the two buttons has to
            // be used.
            app.ui.config.LocalAuthenticationNotAvailableDialogConfig dialogConfig = activity.getScreenState().biometricAuthConfig.localAuthenticationNotAvailableDialogConfig;
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            String title = dialogConfig.title.resolve();
            dialog.setTitle(title);
            dialog.setMessage(dialogConfig.message.resolve());
            dialog.setPositiveButton(dialogConfig.openSettingsButtonTitle.resolve(), new app.ui.config.BiometricEnrollDialogListener(activity, 0));
            dialog.setNegativeButton(dialogConfig.cancelButtonTitle.resolve(), new app.ui.config.BiometricEnrollDialogListener(activity, 1));
            dialog.setCancelable(false);
            dialog.show().setCanceledOnTouchOutside(false);
        } else {
            boolean isEnterPin = pinState instanceof EnterPin;
            Object commonStrings = activity.dependencyLazy;
            // EnterPin sets up the first step: app bar and footer shown, a close icon with its
            // description, the continue button disabled, and the hint header. The input view is
            // built only the first time this state arrives; later EnterPin states reuse the stored
            // one.
            if (isEnterPin) {
                String previousPin = ((EnterPin) pinState).previousPin;
                ActivityIdentityBinding binding = activity.getBinding();
                binding.appBarLayout.setVisibility(View.VISIBLE);
                binding.footerContainer.setVisibility(View.VISIBLE);
                activity.setToolbar(com.albedor.tpmw.changecardpin.R.drawable.tpmw_ic_close, activity.getScreenState().enterPinConfig.title.resolve());
                activity.getBinding().toolbar.setNavigationContentDescription(((TpmwBaseLocalization) ((Lazy) commonStrings).getValue()).generalActionClose.resolve());
                activity.getBinding().toolbar.setNavigationOnClickListener(new ChangeCardPinClickListener(activity, 4));
                ActivityIdentityBinding binding1 = activity.getBinding();
                binding1.progressButton.setText(activity.getScreenState().enterPinConfig.continueButton.resolve());
                TpmwProgressButton submitButton = binding1.progressButton;
                // Continue starts disabled; the text watcher added below receives
                // progressButtonEnabler as its enable callback.
                submitButton.setEnabled(false);
                submitButton.setOnClickListener(new ChangeCardPinClickListener(activity, 3));
                FooterConfig hint = activity.getScreenState().enterPinConfig.footerConfig;
                ActivityIdentityBinding binding2 = activity.getBinding();
                binding2.headerLayout.setVisibility(View.VISIBLE);
                binding2.imageView.setImageResource(hint.icon);
                String hintText = hint.text.resolve();
                binding2.textView.setText(hintText);
                FlexiblePinConfig pinTexts = activity.getScreenState().flexiblePinConfig;
                // pinInputView is null only until the first EnterPin; the built view is stored at
                // the end of this block, so inflation and listener setup run once per activity.
                if (activity.pinInputView == null) {
                    ViewGroup container = activity.getBinding().pinInputContainer;
                    // The hint and both step titles take the value of pinLengthRange() as their
                    // single format argument.
                    String inputHint = String.format(pinTexts.hint.resolve(), Arrays.copyOf(new Object[]{ChangeCardPinBaseActivity.pinLengthRange()}, 1));
                    int endIconRes = pinTexts.pinVisibilityToggle;
                    int startIconRes = pinTexts.icon;
                    ChangeCardPinLambda enableCallback = activity.progressButtonEnabler;
                    Intrinsics.checkNotNullParameter(activity, "context");
                    Intrinsics.checkNotNullParameter(enableCallback, "enableButtonCallback");
                    ComponentAdapter pinInput = new ComponentAdapter();
                    View view = LayoutInflater.from(activity).inflate(com.albedor.tpmw.changecardpin.R.layout.tpmw_flexible_pin_input_view, container, false);
                    int pinInputField = com.albedor.tpmw.changecardpin.R.id.pinInputField;
                    // findChildViewById returns null when the layout lacks the input field; that
                    // case throws NullPointerException naming the missing resource.
                    TextInputEditText text = (TextInputEditText) ViewBindings.findChildViewById(view, pinInputField);
                    if (text == null) {
                        String message = "Missing required view with ID: "
                                .concat(view.getResources().getResourceName(pinInputField));
                        throw new NullPointerException(message);
                    }
                    TpmwTextInputLayout layout1 = (TpmwTextInputLayout) view;
                    // The wrapper keeps the edit text as primary and the input layout as
                    // secondary; every later step casts them in exactly those roles.
                    pinInput.value = new ActionModeWrapper(0, text, layout1);
                    layout1.setHint(inputHint);
                    // The end icon is set only if its drawable loads; a start icon resource of 0
                    // means no start icon and sets null.
                    Drawable drawable1 = activity.getDrawable(endIconRes);
                    if (drawable1 != null) {
                        layout1.setEndIcon(new ClearIcon(drawable1));
                    }
                    layout1.setStartIcon(startIconRes != 0 ? activity.getDrawable(startIconRes) : null);
                    // The field accepts at most 6 characters; longer input, typed or pasted, is
                    // cut to its first 6.
                    text.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(6)});
                    text.setCustomSelectionActionModeCallback(new TextSelectionActionModeCallback(1));
                    CallbackFunction changeListener = new CallbackFunction(pinInput, 2);
                    // Every text change goes through the watcher to the input's own change
                    // callback and to the activity's enable callback.
                    text.addTextChangedListener(new PinTextWatcher(changeListener, enableCallback));
                    // The layout is added to the container, focused, and its input focused before
                    // the adapter is stored in pinInputView.
                    container.addView(layout1);
                    layout1.requestFocus();
                    pinInput.focusInput();
                    activity.pinInputView = pinInput;
                }
                activity.getBinding().toolbarTitle.setText(String.format(pinTexts.enterPinText.resolve(), Arrays.copyOf(new Object[]{ChangeCardPinBaseActivity.pinLengthRange()}, 1)));
                // With a PIN carried in the state, the field is refilled with it, focused again,
                // and continue is enabled directly.
                if (previousPin != null) {
                    ComponentAdapter pinInput = activity.pinInputView;
                    if (pinInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
                        throw null;
                    }
                    ((TextInputEditText) ((ActionModeWrapper) pinInput.value).primary).setText(previousPin);
                    ComponentAdapter pinInput2 = activity.pinInputView;
                    if (pinInput2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
                        throw null;
                    }
                    pinInput2.focusInput();
                    activity.getBinding().progressButton.setEnabled(true);
                }
                // Any error left from an earlier attempt is cleared each time EnterPin arrives.
                ComponentAdapter pinInput = activity.pinInputView;
                if (pinInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
                    throw null;
                }
                ActionModeWrapper pinViews = (ActionModeWrapper) pinInput.value;
                ((TpmwTextInputLayout) pinViews.secondary).setErrorEnabled(false);
                ((TpmwTextInputLayout) pinViews.secondary).setError(null);
                ComponentAdapter pinInput2 = activity.pinInputView;
                if (pinInput2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
                    throw null;
                }
                // This step's validation uses suppliers 2 and 4, and a task for supplier 3 is
                // posted on the input container; the confirm step installs its own pair, 0 and 1.
                pinInput2.setupValidation(new ChangeCardPinSupplier(activity, 2), new ChangeCardPinSupplier(activity, 4));
                CommonUtils.postOnView(activity.getBinding().pinInputContainer, 100L, new ChangeCardPinSupplier(activity, 3));
            } else if (pinState instanceof InputAcceptedState) {
                // InputAcceptedState turns the same screen into the confirm step: no close icon
                // but the standard navigate-up description, header hidden, confirm button text, an
                // empty focused field, and the confirm-step validation.
                activity.setToolbar(null, activity.getScreenState().pinDialogConfig.title.resolve());
                activity.getBinding().toolbar
                        .setNavigationContentDescription(activity.getString(com.albedor.tpmw.changecardpin.R.string.abc_action_bar_up_description));
                activity.getBinding().toolbar.setNavigationOnClickListener(new ChangeCardPinClickListener(activity, 5));
                ActivityIdentityBinding binding = activity.getBinding();
                binding.headerLayout.setVisibility(View.GONE);
                TpmwProgressButton submitButton = binding.progressButton;
                // Progress is hidden before the button's text and click listener change to the
                // confirm step's.
                submitButton.hideProgress();
                submitButton.setText(activity.getScreenState().pinDialogConfig.confirmButton.resolve());
                submitButton.setOnClickListener(new ChangeCardPinClickListener(activity, 0));
                FlexiblePinConfig pinTexts = activity.getScreenState().flexiblePinConfig;
                activity.getBinding().toolbarTitle.setText(String.format(pinTexts.confirmPinText.resolve(), Arrays.copyOf(new Object[]{ChangeCardPinBaseActivity.pinLengthRange()}, 1)));
                ComponentAdapter pinInput = activity.pinInputView;
                if (pinInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
                    throw null;
                }
                // The first PIN is cleared from the shared field, so the confirmation is typed
                // into an empty input.
                Editable text = ((TextInputEditText) ((ActionModeWrapper) pinInput.value).primary).getText();
                if (text != null) {
                    text.clear();
                }
                ComponentAdapter pinInput2 = activity.pinInputView;
                if (pinInput2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
                    throw null;
                }
                pinInput2.focusInput();
                ComponentAdapter pinInput3 = activity.pinInputView;
                if (pinInput3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
                    throw null;
                }
                pinInput3.setupValidation(new ChangeCardPinSupplier(activity, 0), new ChangeCardPinSupplier(activity, 1));
                ComponentAdapter pinInput4 = activity.pinInputView;
                if (pinInput4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
                    throw null;
                }
                // After the confirm validation is installed, the cursor is moved to the end of the
                // now empty text.
                pinInput4.moveCursorToEnd();
            } else if (pinState instanceof SubmittingState) {
                // Submitting greys out the toolbar, description and input, and disables the input.
                // The PinChangeFailedRemotely branch restores these colours and states.
                keyboard.KeyboardUtils.hideKeyboard(activity);
                ActivityIdentityBinding binding = activity.getBinding();
                // The toolbar's navigation listener becomes a NoOpClickListener while submitting;
                // the PinChangeFailedRemotely branch sets the navigate-up listener again.
                binding.toolbar.setNavigationOnClickListener(new NoOpClickListener(5));
                int color = ThemeColors.resolveColor(activity, com.albedor.tpmw.branding.R.attr.tpmwColorDisabled);
                binding.toolbar.setTitleTextColor(color);
                // The navigation icon is tinted with the same disabled colour as the toolbar title
                // and the screen title.
                ChangeCardPinBaseActivity.applyNavigationIcon(activity, null, ThemeColors.resolveColor(activity, com.albedor.tpmw.branding.R.attr.tpmwColorDisabled), 1);
                int color2 = ThemeColors.resolveColor(activity, com.albedor.tpmw.branding.R.attr.tpmwColorDisabled);
                binding.toolbarTitle.setTextColor(color2);
                ComponentAdapter pinInput = activity.pinInputView;
                if (pinInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
                    throw null;
                }
                ActionModeWrapper pinViews = (ActionModeWrapper) pinInput.value;
                ((TpmwTextInputLayout) pinViews.secondary).setEnabled(false);
                ((TpmwTextInputLayout) pinViews.secondary).setFocusable(false);
                // The input layout is disabled and made unfocusable before progress is shown on
                // the button.
                activity.getBinding().progressButton.showProgress();
            } else if (pinState instanceof InvalidPinFormat) {
                // The progress is removed and submit disabled until the user changes the input.
                // InvalidPinFormat uses the enter-step error text and PinDoesNotMatch the confirm-step text.
                activity.getBinding().progressButton.hideProgress();
                activity.getBinding().progressButton.setEnabled(false);
                ComponentAdapter pinInput = activity.pinInputView;
                if (pinInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
                    throw null;
                }
                String errorText = activity.getScreenState().enterPinConfig.invalidPinFormatError.resolve();
                ActionModeWrapper pinViews = (ActionModeWrapper) pinInput.value;
                ((TpmwTextInputLayout) pinViews.secondary).setErrorEnabled(true);
                ((TpmwTextInputLayout) pinViews.secondary).setError(errorText);
            } else if (pinState instanceof PinDoesNotMatch) {
                activity.getBinding().progressButton.hideProgress();
                activity.getBinding().progressButton.setEnabled(false);
                ComponentAdapter pinInput = activity.pinInputView;
                if (pinInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
                    throw null;
                }
                String errorText = activity.getScreenState().pinDialogConfig.pinNotMatchingError.resolve();
                ActionModeWrapper pinViews = (ActionModeWrapper) pinInput.value;
                ((TpmwTextInputLayout) pinViews.secondary).setErrorEnabled(true);
                ((TpmwTextInputLayout) pinViews.secondary).setError(errorText);
            } else {
                if (!(pinState instanceof PinChangeFailedRemotely)) {
                    if (!(pinState instanceof SubmitSucceededState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // On success the PIN layout's app bar and footer are hidden, then a separate
                    // success layout is inflated and its required children are looked up one by
                    // one.
                    activity.getBinding().progressButton.hideProgress();
                    ActivityIdentityBinding binding = activity.getBinding();
                    binding.appBarLayout.setVisibility(View.GONE);
                    binding.footerContainer.setVisibility(View.GONE);
                    View view = activity.getLayoutInflater()
                            .inflate(com.albedor.tpmw.changecardpin.R.layout.tpmw_activity_change_card_pin_success_screen, null, false);
                    // missingId always holds the id looked up last, so when a lookup returns null,
                    // the exception below names the first missing view; for example, with app bar,
                    // container, description and image found, it names the title.
                    int missingId = com.albedor.tpmw.changecardpin.R.id.appBarLayout;
                    if ((AppBarLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                        missingId = com.albedor.tpmw.changecardpin.R.id.bottomButtonContainer;
                        ViewGroup buttonContainer = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                        if (buttonContainer != null) {
                            missingId = com.albedor.tpmw.changecardpin.R.id.successDescription;
                            TextView description = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                            if (description != null) {
                                missingId = com.albedor.tpmw.changecardpin.R.id.successImage;
                                AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                                if (image != null) {
                                    missingId = com.albedor.tpmw.changecardpin.R.id.successTitle;
                                    TextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                                    if (title != null) {
                                        missingId = com.albedor.tpmw.changecardpin.R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, missingId);
                                        if (toolbar != null) {
                                            View root = (CoordinatorLayout) view;
                                            // The success layout replaces the activity's whole
                                            // content view and gets its own toolbar as the support
                                            // action bar, with a close icon and no title.
                                            activity.setContentView(root);
                                            activity.setSupportActionBar(toolbar);
                                            activity.setToolbar(com.albedor.tpmw.changecardpin.R.drawable.tpmw_ic_close, null);
                                            toolbar.setNavigationOnClickListener(new ChangeCardPinClickListener(activity, 1));
                                            toolbar.setNavigationContentDescription(((TpmwBaseLocalization) ((Lazy) commonStrings).getValue()).generalActionClose
                                                    .resolve());
                                            // The top inset is added to the root's current top
                                            // padding: an inset of 63 and a padding of 16 give 79.
                                            // A root without insets, as before it is attached,
                                            // only logs a warning and keeps its padding.
                                            WindowInsets rootWindowInsets = root.getRootWindowInsets();
                                            if (rootWindowInsets != null) {
                                                int paddingLeft = root.getPaddingLeft();
                                                int paddingTop = root.getPaddingTop();
                                                root.setPadding(paddingLeft,
                                                        WindowInsetsUtil.getTopInset(root, rootWindowInsets) + paddingTop,
                                                        root.getPaddingRight(), root.getPaddingBottom());
                                            } else {
                                                WindowInsetsUtil.logger.warn("Tried to add the status bar height as top padding to a detached view.");
                                            }
                                            // The image resource id is also stored as the view's
                                            // tag, so the shown resource can be read back from the
                                            // view.
                                            image.setImageResource(activity.getScreenState().successScreenConfig.image);
                                            image.setTag(Integer.valueOf(activity.getScreenState().successScreenConfig.image));
                                            title.setText(activity.getScreenState().successScreenConfig.title.resolve());
                                            // The description is parsed as HTML with flag 0
                                            // (FROM_HTML_MODE_LEGACY), and LinkMovementMethod
                                            // makes links in it clickable.
                                            description.setText(Html.fromHtml(activity.getScreenState().successScreenConfig.description.resolve(), 0));
                                            description.setMovementMethod(LinkMovementMethod.getInstance());
                                            SuccessScreenConfig success = activity.getScreenState().successScreenConfig;
                                            // The single primary button is created in code with
                                            // the primary style, labelled from the success config
                                            // and added to the bottom container.
                                            AppCompatButton primaryButton = androidx.work.impl.SerialDecoderUtils.createButton(activity,
                                                    ButtonStyle.PRIMARY_BUTTON);
                                            primaryButton.setText(activity.getScreenState().successScreenConfig.primaryButtonConfig.text.resolve());
                                            primaryButton.setOnClickListener(new ChangeCardPinClickListener(activity, 2));
                                            buttonContainer.addView(primaryButton);
                                            SuccessScreenConfig success1 = activity.getScreenState().successScreenConfig;
                                            SuccessScreenConfig success2 = activity.getScreenState().successScreenConfig;
                                            SuccessScreenConfig success3 = activity.getScreenState().successScreenConfig;
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            return Unit.INSTANCE;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required child of the success layout was not found; the
                    // message names that child's resource.
                    String message = "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
                // A remote failure undoes the submitting state: navigate-up listener and
                // description back, normal title and icon colours, the input enabled, focusable
                // and focused, progress hidden, and the failure dispatched through pinCheckLazy.
                ActivityIdentityBinding binding = activity.getBinding();
                activity.getBinding().toolbar
                        .setNavigationContentDescription(activity.getString(com.albedor.tpmw.changecardpin.R.string.abc_action_bar_up_description));
                activity.getBinding().toolbar.setNavigationOnClickListener(new ChangeCardPinClickListener(activity, 5));
                binding.toolbar.setTitleTextColor(ThemeColors.resolveColor(activity, com.albedor.tpmw.branding.R.attr.tpmwColorOnSurface));
                ChangeCardPinBaseActivity.applyNavigationIcon(activity, null, 0, 3);
                int color = ThemeColors.resolveColor(activity, com.albedor.tpmw.branding.R.attr.tpmwColorOnBackground);
                binding.toolbarTitle.setTextColor(color);
                ComponentAdapter pinInput = activity.pinInputView;
                if (pinInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
                    throw null;
                }
                ActionModeWrapper pinViews = (ActionModeWrapper) pinInput.value;
                ((TpmwTextInputLayout) pinViews.secondary).setEnabled(true);
                View pinLayout = (TpmwTextInputLayout) pinViews.secondary;
                pinLayout.setFocusable(true);
                pinLayout.requestFocus();
                activity.getBinding().progressButton.hideProgress();
                ((ErrorDispatcher) activity.pinCheckLazy.getValue()).dispatch(((PinChangeFailedRemotely) pinState).exception);
            }
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Used by index 21. Shows the merchant's location as a small map in the fragment's map layout,
     * or a map without a position while none is known, and starts the lookup when the state says
     * nothing is available.
     */
    private final Object renderMapState(Object state, Continuation continuation) {
        MessageDetailsEvent mapState = (MessageDetailsEvent) state;
        MerchantWidgetFragment fragment = (MerchantWidgetFragment) target;
        fragment.getClass();
        // The view model starts unavailable (nothing looked up yet); the launcher then sets
        // available, or pending when the merchant has no coordinates.
        if (mapState instanceof UnavailableLocation) {
            LocationViewModel viewModel = fragment.getLocationViewModel();
            viewModel.getClass();
            // The lookup runs as a coroutine in the view model's scope, so it continues across
            // view changes of this fragment and is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new MerchantMapLauncher(viewModel).invoke(c));
        } else if (mapState instanceof AvailableLocation) {
            AvailableLocation available = (AvailableLocation) mapState;
            TpmwCoordinates coordinates = available.coordinates;
            Context context = fragment.requireContext();
            GoogleMapOptions options = new GoogleMapOptions();
            // Lite mode draws a non-interactive map image, and the map toolbar is switched off.
            options.liteMode(true);
            options.mapToolbarEnabled(false);
            // Latitude and longitude arrive as strings and are parsed here; a value that isn't a
            // number throws NumberFormatException. The zoom comes from a lazy value, and tilt and
            // bearing are 0.
            options.camera(new CameraPosition(new LatLng(Double.parseDouble(coordinates.getLatitude()), Double.parseDouble(coordinates.getLongitude())),
                    ((Number) fragment.zoomLevel.getValue()).floatValue(), 0.0F, 0.0F));
            MapView mapView = new MapView(context, options);
            // MapView needs onCreate before use; it gets an empty bundle, so no saved map state is
            // restored.
            mapView.onCreate(Bundle.EMPTY);
            // The ready callback receives the fragment, the coordinates and the merchant's name
            // from the view model.
            mapView.getMapAsync(new MerchantMapReadyCallback(fragment, coordinates, fragment.getLocationViewModel().merchant.getName()));
            // The new view is kept in fragment.mapView before it is added to the map layout.
            fragment.mapView = mapView;
            fragment.binding().mapLayout.addView(fragment.mapView);
            // NO_HIDE_DESCENDANTS keeps the map and
            // its children out of accessibility.
            fragment.binding().mapLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        } else {
            if (!(mapState instanceof PendingLocation)) {
                throw new NoWhenBranchMatchedException();
            }
            // Pending location: the same kind of map without a camera position, with a ready
            // callback that only gets the fragment.
            Context context = fragment.requireContext();
            GoogleMapOptions options = new GoogleMapOptions();
            options.liteMode(true);
            options.mapToolbarEnabled(false);
            MapView mapView = new MapView(context, options);
            mapView.onCreate(Bundle.EMPTY);
            mapView.getMapAsync(new EmptyMapReadyCallback(fragment));
            fragment.mapView = mapView;
            fragment.binding().mapLayout.addView(fragment.mapView);
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Used by index 22. Handles the two one-shot results of submitting card data; both first mark
     * the host activity's destination as changed, hide the submit progress and re-enable the
     * inputs, then either navigate on or report the error.
     */
    private final Object reactToEffect(Object state, Continuation continuation) {
        ApiCallback effect = (ApiCallback) state;
        CardDataInputFragment fragment = (CardDataInputFragment) target;
        fragment.getClass();
        if (effect instanceof CardRegisteredState) {
            OtrcFragmentData data = ((CardRegisteredState) effect).otrcFragmentData;
            ((CardRegistrationActivity) fragment.requireActivity()).destinationChanged = true;
            FraudCaseLayoutBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.submitButton.hideProgress();
            fragment.setInputsEnabled(true);
            // On success the data for the next step travels inside the navigation action.
            NavHostFragment.findNavController(fragment).navigate(new ToOtrcFragmentAction(data));
        } else {
            if (!(effect instanceof CardRegistrationFailedState)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable error = ((CardRegistrationFailedState) effect).exception;
            ((CardRegistrationActivity) fragment.requireActivity()).destinationChanged = true;
            FraudCaseLayoutBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.submitButton.hideProgress();
            fragment.setInputsEnabled(true);
            // On failure the throwable and the host activity go to the shared card registration
            // error handler, with an empty string as the third argument.
            SharedUtils.handleCardRegistrationError(error, fragment.requireActivity(), "");
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Used by index 23. Fills the success screen from the loaded cards: a summary of the current
     * card, then a list of other cards that are still eligible. Loading changes nothing, and a
     * load failure is only logged.
     */
    private final Object renderMelleNixState(Object state, Continuation continuation) {
        MelleNixState melleNixState = (MelleNixState) state;
        MelleNixSuccessBaseActivity activity = (MelleNixSuccessBaseActivity) target;
        activity.getClass();
        if (melleNixState instanceof Available) {
            Available loaded = (Available) melleNixState;
            LinkedHashMap cards = loaded.melleNixCards;
            Lazy cardId = activity.cardId;
            // The card id comes from a lazy value; if the map holds no card under it, the summary
            // is left as it is and only the list below is built.
            MelleNixCard selectedCard = (MelleNixCard) cards.get((String) cardId.getValue());
            if (selectedCard != null) {
                // The summary shows the card image, name and masked number, and the placeholder
                // gives way to the filled container.
                CardSummaryBinding cardSummary = activity.binding().cardSummary;
                ((TpmwCardImageView) cardSummary.cardImage).setCardImage(1, selectedCard.id);
                ((TextView) cardSummary.name).setText(selectedCard.displayName);
                ((TextView) cardSummary.number).setText(selectedCard.maskedPan);
                ((ImageView) cardSummary.placeholder).setVisibility(View.GONE);
                ((ConstraintLayout) cardSummary.container).setVisibility(View.VISIBLE);
                // The scheme text comes from a config function applied to the card's scheme; the
                // config is reached by casting to the concrete success activity, so another
                // subclass throws ClassCastException.
                activity.binding().schemeText
                        .setText(((StringConfig) ((MelleNixSuccessConfig) ((SxbMelleNixSuccessActivity) activity).binding.getValue()).enrolledDescription
                        .invoke(selectedCard.melleNixScheme)).resolve());
            }
            LinkedHashMap map = new LinkedHashMap<>();
            // Other cards are listed only when they aren't the current card, are NOT_ENROLLED and
            // pass the allow list. An empty allow list allows every id: with [] card "b"
            // qualifies, with ["a"] it doesn't. The LinkedHashMap keeps the source order.
            for (Map.Entry entry : (Set<Map.Entry>) loaded.melleNixCards.entrySet()) {
                String key = (String) entry.getKey();
                MelleNixCard value = (MelleNixCard) entry.getValue();
                Lazy allowedCardIds = activity.allowedCardIds;
                int allowed = ((String[]) allowedCardIds.getValue()).length == 0
                        || kotlin.collections.ArraysKt.contains((String[]) allowedCardIds.getValue(), key) ? 1 : 0;
                if (!Intrinsics.areEqual(key, (String) cardId.getValue()) && value.melleNixState == MelleNixStatus.NOT_ENROLLED && allowed != 0) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
            // With no qualifying card, the list, its layout manager and its title are left
            // untouched.
            if (!map.isEmpty()) {
                // The adapter gets a mutable copy of the qualifying cards in map order, plus the
                // activity's payment listener.
                CardListAdapter adapter = new CardListAdapter(kotlin.collections.CollectionsKt.toMutableList(map.values()), activity.paymentListener, activity);
                activity.binding().cardsList.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding().cardsList.setAdapter(adapter);
                activity.binding().otherCardsTitle.setText(((MelleNixSuccessConfig) ((SxbMelleNixSuccessActivity) activity).binding.getValue()).eligibleCardsLabel.resolve());
                activity.binding().otherCardsTitle.setVisibility(View.VISIBLE);
            }
        } else if (!(melleNixState instanceof MelleNixLoading)) {
            if (!(melleNixState instanceof app.mellenix.state.LoadingFailed)) {
                throw new NoWhenBranchMatchedException();
            }
            Failure failure = ((app.mellenix.state.LoadingFailed) melleNixState).exception;
            // A load failure is logged with its exception; nothing is shown to the user.
            activity.logger.error("The loading of the cards failed.", failure);
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Used by index 24. Runs the card credentials sheet: most branches first set the sheet
     * expanded or collapsed and reset error, progress and countdown, then open a dialog or prompt,
     * list the credentials, show an error, or close the screen.
     */
    private final Object renderCardCredentialsState(Object state, Continuation continuation) {
        AuthState credentialsState = (AuthState) state;
        CardCredentialsScreen activity = (CardCredentialsScreen) target;
        activity.getClass();
        if (credentialsState instanceof app.auth4.Initial) {
            // bottomSheetContainer is late-initialized; every branch reads it and throws
            // UninitializedPropertyAccessException if the sheet wasn't set up yet.
            TpmwBottomSheetViewContainer sheet = activity.bottomSheetContainer;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetContainer");
                throw null;
            }
            sheet.expand();
            activity.hideError();
            activity.hideProgress();
            TimerTextView timerText = activity.getBinding().timer;
            timerText.setVisibility(View.INVISIBLE);
            // The countdown is cancelled and its reference dropped, so an earlier countdown can't
            // tick or finish after the timer is hidden; the next one starts fresh in the
            // AvailableState branch.
            CountDownTimer timer = timerText.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            timerText.countDownTimer = null;
        } else if (credentialsState instanceof app.auth4.Pending) {
            TpmwBottomSheetViewContainer sheet = activity.bottomSheetContainer;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetContainer");
                throw null;
            }
            sheet.collapse();
            activity.hideError();
            activity.hideProgress();
            TimerTextView timerText = activity.getBinding().timer;
            timerText.setVisibility(View.INVISIBLE);
            CountDownTimer timer = timerText.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            timerText.countDownTimer = null;
            LocalAuthenticationNotAvailableDialogConfig dialogConfig = ((SxbCardCredentialsActivity) activity).screenState.localAuthentication.notAvailableDialogConfig;
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            String title = dialogConfig.title.resolve();
            dialog.setTitle(title);
            dialog.setMessage(dialogConfig.message.resolve());
            dialog.setPositiveButton(dialogConfig.openSettingsButtonTitle.resolve(), new app.auth4.BiometricEnrollDialogListener(activity, 0));
            dialog.setNegativeButton(dialogConfig.cancelButtonTitle.resolve(), new app.auth4.BiometricEnrollDialogListener(activity, 1));
            dialog.setCancelable(false);
            dialog.show().setCanceledOnTouchOutside(false);
        } else if (credentialsState instanceof app.auth4.Failed) {
            TpmwBottomSheetViewContainer sheet = activity.bottomSheetContainer;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetContainer");
                throw null;
            }
            sheet.expand();
            activity.hideError();
            activity.hideProgress();
            TimerTextView timerText = activity.getBinding().timer;
            timerText.setVisibility(View.INVISIBLE);
            CountDownTimer timer = timerText.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            timerText.countDownTimer = null;
            EnabledLocalAuthentication authConfig = ((SxbCardCredentialsActivity) activity).screenState.localAuthentication;
            BiometricPrompt.PromptInfo.Builder promptInfo = BiometricPrompts.biometricPromptInfo();
            promptInfo.setTitle(authConfig.biometricAuthMessage.resolve());
            BiometricPrompt.PromptInfo builtPromptInfo = promptInfo.build();
            Builder builder = AuthenticationCallbackAdapter.builder(activity);
            builder.succeededCallback = Optional.of(new OnErrorListener(activity, 8));
            builder.errorCallback = Optional.of(new ErrorHandler(activity, 8));
            activity.biometricPrompt = BiometricPrompts.authenticate(activity, builtPromptInfo, builder.build());
        } else if (credentialsState instanceof app.auth4.AvailableState) {
            TpmwBottomSheetViewContainer sheet = activity.bottomSheetContainer;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetContainer");
                throw null;
            }
            sheet.expand();
            BottomSheetBinding binding = activity.getBinding();
            binding.progressContainer.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
            binding.cardCredentials.setVisibility(View.VISIBLE);
            activity.hideProgress();
            ViewGroup container = activity.getBinding().cardCredentials;
            CardCredentials cardCredentials = ((app.auth4.AvailableState) credentialsState).cardCredentials;
            // The cast to the concrete credentials activity is needed for the click handler and
            // the timer config; another subclass throws ClassCastException.
            SxbCardCredentialsActivity credentialsActivity = (SxbCardCredentialsActivity) activity;
            Intrinsics.checkNotNullParameter(cardCredentials, "cardCredentials");
            // Old rows are removed first, so a repeated AvailableState replaces the list instead
            // of adding a second one.
            container.removeAllViews();
            CardNumberFormatter formatter = CardNumberFormatter.INSTANCE;
            // CardNumberFormatter.format is wrapped as a function object and applied to the card
            // number; the row shows the formatted value.
            ScreenActionHandler formatAction = new ScreenActionHandler(1, formatter, CardNumberFormatter.class, "format", "format(Ljava/lang/String;)Ljava/lang/String;", 0, 7);
            int cardNumberLabel = com.albedor.sxb.carddetails.R.string.sxb_cardDetails_cardNumber;
            StringConfig numberConfig = new StringConfig(cardNumberLabel, 2, null);
            String formattedNumber = (String) formatAction.invoke(cardCredentials.pan);
            int copyIcon = com.albedor.sxb.carddetails.R.drawable.ic_content_copy;
            int copyDescriptionLabel = com.albedor.sxb.carddetails.R.string.sxb_cardDetails_cardNumberCopyIconContentDescription;
            StringConfig copyDescription = new StringConfig(copyDescriptionLabel, 2, null);
            // Only the card number row has an icon: a copy icon with its own content description,
            // and a click handler holding the activity and the credentials.
            KeyValueIcon copyKeyValueIcon = new KeyValueIcon(copyIcon, 2, copyDescription);
            ClickHandler copyClick = new ClickHandler(3, credentialsActivity, cardCredentials);
            KeyValueItem numberItem = new KeyValueItem(numberConfig, formattedNumber, copyKeyValueIcon, copyClick);
            int cvvLabel = com.albedor.sxb.carddetails.R.string.sxb_cardDetails_cardCVV;
            StringConfig cvvConfig = new StringConfig(cvvLabel, 2, null);
            String cvv = cardCredentials.cvv;
            KeyValueItem cvvItem = new KeyValueItem(cvvConfig, cvv, null, 12);
            String expiry = cardCredentials.expiryDate;
            KeyValueItem expiryItem;
            // The expiry row is built only when the credentials carry an expiry date.
            if (expiry != null) {
                int expiryLabel = com.albedor.sxb.carddetails.R.string.sxb_cardDetails_cardExpiry;
                StringConfig expiryConfig = new StringConfig(expiryLabel, 2, null);
                expiryItem = new KeyValueItem(expiryConfig, expiry, null, 12);
            } else {
                expiryItem = null;
            }
            ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new KeyValueItem[]{numberItem, cvvItem, expiryItem});
            RecyclerView view = new RecyclerView(credentialsActivity, null);
            KeyValueAdapter adapter = new KeyValueAdapter();
            // The list fills its container in both directions (-1 is MATCH_PARENT) and lays its
            // rows out vertically.
            view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            view.getContext();
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
            adapter.submitList(list);
            view.setAdapter(adapter);
            container.addView(view);
            // The countdown uses the configured timer and a listener bound to the activity, and
            // starts after the list is in place.
            activity.getBinding().timer.startCountdown(credentialsActivity.screenState.timerConfig, new ActivityInitializer(activity, 0));
        } else if (credentialsState instanceof app.auth4.Idle) {
            // Idle hides the error, collapses the sheet and finishes the activity.
            activity.hideError();
            TpmwBottomSheetViewContainer sheet = activity.bottomSheetContainer;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetContainer");
                throw null;
            }
            sheet.collapse();
            activity.finish();
        } else {
            // FailedState stops the countdown, removes the credentials, dispatches the failure and
            // shows the error container.
            if (!(credentialsState instanceof app.auth4.FailedState)) {
                throw new NoWhenBranchMatchedException();
            }
            TpmwBottomSheetViewContainer sheet = activity.bottomSheetContainer;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetContainer");
                throw null;
            }
            sheet.expand();
            BottomSheetBinding binding = activity.getBinding();
            binding.progressContainer.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
            binding.cardCredentials.setVisibility(View.VISIBLE);
            TimerTextView timerText = activity.getBinding().timer;
            timerText.setVisibility(View.INVISIBLE);
            CountDownTimer timer = timerText.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            timerText.countDownTimer = null;
            Failure failure = ((app.auth4.FailedState) credentialsState).exception;
            activity.getBinding().cardCredentials.removeAllViews();
            ((ErrorDispatcher) activity.authenticationHelper.getValue()).dispatch(failure);
            BottomSheetBinding binding1 = activity.getBinding();
            binding1.errorContainer.setVisibility(View.VISIBLE);
            // content is INVISIBLE, not GONE, so the error view appears without the sheet
            // changing size.
            binding1.content.setVisibility(View.INVISIBLE);
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Used by index 25. Runs the card PIN sheet in the same pattern as the credentials sheet:
     * sheet expanded or collapsed, shown views and countdown reset, then a dialog, a prompt, the
     * PIN itself, an error, or closing the screen.
     */
    private final Object renderCardPinState(Object state, Continuation continuation) {
        int i1 = 0;
        ViewState pinState = (ViewState) state;
        CardPinBaseActivity activity = (CardPinBaseActivity) target;
        activity.getClass();
        // PinViewInitial expands the sheet, hides the shown PIN and the progress, and stops the
        // countdown.
        if (pinState instanceof PinViewInitial) {
            TpmwBottomSheetViewContainer sheet = activity.bottomSheetContainer;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetContainer");
                throw null;
            }
            sheet.expand();
            activity.cancelAndHide();
            activity.hideProgress();
            TimerTextView timerText = activity.getBinding().timerText;
            timerText.setVisibility(View.INVISIBLE);
            CountDownTimer timer = timerText.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            timerText.countDownTimer = null;
        } else if (pinState instanceof DeviceNotSecureState) {
            TpmwBottomSheetViewContainer sheet = activity.bottomSheetContainer;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetContainer");
                throw null;
            }
            sheet.collapse();
            activity.cancelAndHide();
            activity.hideProgress();
            TimerTextView timerText = activity.getBinding().timerText;
            timerText.setVisibility(View.INVISIBLE);
            CountDownTimer timer = timerText.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            timerText.countDownTimer = null;
            // The dialog texts are read through the concrete PIN activity, so another subclass
            // throws ClassCastException.
            LocalAuthNotAvailableDialogConfig dialogConfig = ((SxbViewCardPinActivity) activity).uiState.localAuthentication.localAuthenticationNotAvailableDialogConfig;
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            String title = dialogConfig.title.resolve();
            dialog.setTitle(title);
            dialog.setMessage(dialogConfig.message.resolve());
            dialog.setPositiveButton(dialogConfig.openSettingsButtonTitle.resolve(), new BiometricEnrollDialogListener(activity, 0));
            dialog.setNegativeButton(dialogConfig.cancelButtonTitle.resolve(), new BiometricEnrollDialogListener(activity, 1));
            dialog.setCancelable(false);
            dialog.show().setCanceledOnTouchOutside(false);
        } else if (pinState instanceof AuthenticationRequiredState) {
            TpmwBottomSheetViewContainer sheet = activity.bottomSheetContainer;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetContainer");
                throw null;
            }
            sheet.expand();
            activity.cancelAndHide();
            activity.hideProgress();
            TimerTextView timerText = activity.getBinding().timerText;
            timerText.setVisibility(View.INVISIBLE);
            CountDownTimer timer = timerText.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            timerText.countDownTimer = null;
            BiometricAuthEnabledConfig authConfig = ((SxbViewCardPinActivity) activity).uiState.localAuthentication;
            Builder builder = AuthenticationCallbackAdapter.builder(activity);
            builder.succeededCallback = Optional.of(new OnErrorListener(activity, 10));
            builder.errorCallback = Optional.of(new ErrorHandler(activity, 10));
            BiometricCallback callback = builder.build();
            BiometricPrompt.PromptInfo.Builder promptInfo = BiometricPrompts.biometricPromptInfo();
            promptInfo.setTitle(authConfig.biometricAuthMessage.resolve());
            activity.biometricPrompt = BiometricPrompts.authenticate(activity, promptInfo.build(), callback);
        } else if (pinState instanceof AvailableState) {
            TpmwBottomSheetViewContainer sheet = activity.bottomSheetContainer;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetContainer");
                throw null;
            }
            sheet.expand();
            // The footer is hidden and the button, PIN and label views are shown before the PIN is
            // written.
            BottomSheetViews binding = activity.getBinding();
            binding.footerLayout.setVisibility(View.GONE);
            binding.primaryButton.setVisibility(View.VISIBLE);
            binding.descriptionText.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            activity.hideProgress();
            CardPinData cardPin = ((AvailableState) pinState).cardPinData;
            BottomSheetViews binding1 = activity.getBinding();
            binding1.descriptionText.setVisibility(View.VISIBLE);
            String pin = cardPin.getPin();
            binding1.descriptionText.setText(pin);
            // The label is filled only when the PIN data has a card name; otherwise the label view
            // keeps its earlier text.
            String label = cardPin.getCardName();
            if (label != null) {
                BottomSheetViews binding2 = activity.getBinding();
                binding2.subtitleText.setVisibility(View.VISIBLE);
                binding2.subtitleText.setText(label);
            }
            // The PIN's characters are joined with single spaces for the content description:
            // "1234" becomes "1 2 3 4". The count check adds a space before every character except
            // the first.
            char[] digits = cardPin.getPin().toCharArray();
            Intrinsics.checkNotNullExpressionValue(digits, "toCharArray(...)");
            StringBuilder builder = new StringBuilder();
            builder.append((CharSequence) "");
            int length = digits.length;
            int count = 0;
            for (; i1 < length; i1++) {
                char digit = digits[i1];
                if (++count > 1) {
                    builder.append((CharSequence) " ");
                }
                builder.append((CharSequence) String.valueOf(digit));
            }
            builder.append((CharSequence) "");
            String spacedPin = builder.toString();
            CardPinActivityConfig config = ((SxbViewCardPinActivity) activity).uiState;
            StringConfig pinContentDescription = config.viewPinContentDescription;
            // The description is set only when the config has one; its text is a format string
            // with the spaced PIN as its one argument.
            if (pinContentDescription != null) {
                String descriptionText = pinContentDescription.resolve();
                activity.getBinding().descriptionText.setContentDescription(String.format(descriptionText, Arrays.copyOf(new Object[]{spacedPin}, 1)));
            }
            TimerTextView timerText = activity.getBinding().timerText;
            CardPinFactory timerListener = new CardPinFactory(activity, 4);
            // The countdown starts with the configured timer and a listener bound to the activity.
            timerText.startCountdown(config.timerConfig, timerListener);
        } else if (pinState instanceof ClearedState) {
            // ClearedState hides the PIN first, then collapses the sheet and finishes.
            activity.cancelAndHide();
            TpmwBottomSheetViewContainer sheet = activity.bottomSheetContainer;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetContainer");
                throw null;
            }
            sheet.collapse();
            activity.finish();
        } else {
            if (!(pinState instanceof FailedState)) {
                throw new NoWhenBranchMatchedException();
            }
            TpmwBottomSheetViewContainer sheet = activity.bottomSheetContainer;
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetContainer");
                throw null;
            }
            sheet.expand();
            // As in AvailableState, the footer goes and the other views are shown, then the
            // countdown is stopped before the failure is handled.
            BottomSheetViews binding = activity.getBinding();
            binding.footerLayout.setVisibility(View.GONE);
            binding.primaryButton.setVisibility(View.VISIBLE);
            binding.descriptionText.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            TimerTextView timerText = activity.getBinding().timerText;
            timerText.setVisibility(View.INVISIBLE);
            CountDownTimer timer = timerText.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            timerText.countDownTimer = null;
            // The PIN and label views are set to INVISIBLE, not GONE, so the sheet keeps
            // its layout while only the error view is visible.
            Failure failure = ((FailedState) pinState).exception;
            ((ErrorDispatcher) activity.biometricHelper$delegate.getValue()).dispatch(failure);
            BottomSheetViews binding1 = activity.getBinding();
            binding1.secondaryLayout.setVisibility(View.VISIBLE);
            binding1.primaryButton.setVisibility(View.INVISIBLE);
            binding1.descriptionText.setVisibility(View.INVISIBLE);
            binding1.subtitleText.setVisibility(View.INVISIBLE);
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Used by index 26. Drives the card enrollment screen: the intro with its description, the
     * loading state, the enrollment step launched once, and the failures, which return to the
     * intro.
     */
    private final Object renderVisaEnrollmentState(Object state, Continuation continuation) {
        EnrollmentEffect enrollmentState = (EnrollmentEffect) state;
        EnrollmentActivityBase activity = (EnrollmentActivityBase) target;
        activity.getClass();
        boolean isLoaded = enrollmentState instanceof EnrollmentSkipped;
        Integer integer = null;
        // EnrollmentSkipped builds the intro: idle state, headline, description with an inline
        // logo, a clickable top bar and the enroll button.
        if (isLoaded) {
            activity.showIdleState();
            MelleNixVisaEnrollmentBinding binding = activity.getBinding();
            binding.headline.setText(activity.getConfig().title.resolve());
            String description = activity.getConfig().description.resolve();
            TextView descriptionView = binding.description;
            // The logo is scaled to the text size: width = intrinsic width × text size / intrinsic
            // height, height = text size. A 120×40 drawable at text size 48 becomes 144×48;
            // multiplying before dividing keeps integer rounding small.
            int textSize = (int) descriptionView.getTextSize();
            SpannableString string1 = new SpannableString(description);
            Drawable drawable1 = activity.getDrawable(com.albedor.tpmw.mellenix.R.drawable.tpmw_click_to_pay_text_span_logo);
            if (drawable1 != null) {
                drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth() * textSize / drawable1.getIntrinsicHeight(), textSize);
                ImageSpan span = new ImageSpan(drawable1, 0);
                // The logo replaces the first "[IMAGE]" in the description, and the span covers
                // its 7 characters: in "Pay [IMAGE] now" it spans positions 4 to 10. Flag 17 is
                // SPAN_INCLUSIVE_EXCLUSIVE.
                int x = kotlin.text.StringsKt.indexOf(description, "[IMAGE]", 0, false);
                Integer integer1 = x;
                if (x >= 0) {
                    integer = integer1;
                }
                // A description without the placeholder throws IllegalStateException, but only
                // when the logo drawable loaded; without a drawable the text is shown unchanged,
                // placeholder included.
                if (integer == null) {
                    throw new IllegalStateException("Visa c2p description is missing [IMAGE] placeholder!");
                }
                int intValue = integer;
                string1.setSpan(span, intValue, intValue + 7, 17);
            }
            descriptionView.setText(string1);
            View consentView = binding.topBar;
            // The top bar view is shown and clickable with listener 0; the enroll button gets
            // listener 1.
            consentView.setVisibility(View.VISIBLE);
            consentView.setOnClickListener(new EnrollButtonClickListener(activity, 0));
            String buttonText = activity.getConfig().enrollButtonTitle.resolve();
            MelleNixProgressButton enrollButton = binding.progressButton;
            enrollButton.setText(buttonText);
            enrollButton.setOnClickListener(new EnrollButtonClickListener(activity, 1));
        } else if (enrollmentState instanceof EnrollmentInProgress) {
            // EnrollmentInProgress and EnrollmentClosed both show the loading state.
            activity.showLoadingState();
        } else if (enrollmentState instanceof StartEnrollmentSuccess) {
            MelleNixVisaProfile profile = ((StartEnrollmentSuccess) enrollmentState).profile;
            // enrollmentStarted keeps the request to one launch per activity instance, even if this
            // state is emitted again.
            if (!activity.enrollmentStarted) {
                // The request is built by the config's factory from the card id and the profile
                // and launched through the activity's result launcher.
                ServiceDefinitions requestFactory = activity.getConfig().overviewIntent;
                String cardId = activity.cardId;
                // cardId is late-initialized; a null value throws
                // UninitializedPropertyAccessException before anything is launched, so
                // enrollmentStarted stays false.
                if (cardId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardId");
                    throw null;
                }
                Object request = requestFactory.invoke(cardId, profile);
                activity.resultLauncher.launch(request);
                activity.enrollmentStarted = true;
            }
        } else {
            boolean isFailed = enrollmentState instanceof StartEnrollmentFailed;
            // The error dispatcher is the Lazy in activity.contentLayout; both failure states
            // dispatch through it and return to the idle intro.
            Lazy errorDispatcher = activity.contentLayout;
            if (isFailed) {
                ApiException failure = ((StartEnrollmentFailed) enrollmentState).exception;
                ((ErrorDispatcher) errorDispatcher.getValue()).dispatch(failure);
                activity.showIdleState();
            } else if (enrollmentState instanceof EnrollmentClosed) {
                activity.showLoadingState();
            } else if (enrollmentState instanceof EnrollmentRetry) {
                // EnrollmentRetry opens the screen built by the config's success factory from the
                // card id and finishes this one.
                SwitchLambda intentFactory = activity.getConfig().successIntent;
                String cardId = activity.cardId;
                if (cardId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardId");
                    throw null;
                }
                activity.startActivity((Intent) intentFactory.invoke(cardId));
                activity.finish();
            } else {
                if (!(enrollmentState instanceof FinishEnrollmentFailed)) {
                    throw new NoWhenBranchMatchedException();
                }
                ApiException failure = ((FinishEnrollmentFailed) enrollmentState).exception;
                ((ErrorDispatcher) errorDispatcher.getValue()).dispatch(failure);
                activity.showIdleState();
            }
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Used by index 27. Handles the sign-in flow's states: reset, failures, the login, default and
     * replacement screens, their options and results, and the final close with or without
     * RESULT_OK.
     */
    private final Object renderAuthenticationState(Object state, Continuation continuation) {
        AuthenticationState viewState = (AuthenticationState) state;
        AuthenticationBaseActivity activity = (AuthenticationBaseActivity) target;
        activity.getClass();
        if (viewState instanceof AuthReset) {
            // All fragments of the activity are removed in one transaction before the login
            // restarts; commit schedules the removal rather than running it at once.
            Iterable fragments = activity.getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            supportFragmentManager.getClass();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            for (Fragment fragment : (Iterable<Fragment>) fragments) {
                transaction.remove(fragment);
            }
            transaction.commit();
            activity.restartLogin();
        } else if (viewState instanceof AuthFailed) {
            Failure failure = ((AuthFailed) viewState).failure;
            activity.hideLoading();
            // A configured error callback gets the failure first; the generic dispatcher then
            // handles it as well.
            Function2 errorCallback = activity.config().errorCallback;
            if (errorCallback != null) {
                errorCallback.invoke(activity, failure);
            }
            ErrorDispatchers.from(activity).dispatch(failure);
        } else {
            boolean isLoginShown = viewState instanceof AuthLoginShown;
            NoOpClickListener noListener = null;
            if (isLoginShown) {
                // The login screen gets its title on the primary button, an optional secondary
                // button and three icon buttons from the login icon set.
                LoginUiConfig loginUi = activity.config().loginUi;
                TopIconButtons iconButtons = activity.config().iconButtons.login;
                activity.hideLoading();
                String title = loginUi.title.resolve();
                AuthButtonHandler primaryHandler = new AuthButtonHandler(activity, 1);
                AuthenticationBaseActivity.bindButton(activity.primaryButton(), title, primaryHandler);
                TpmwProgressButton button = activity.secondaryButton();
                SecondaryButtonConfig secondary = loginUi.secondary;
                // Without a secondary config both the label and the listener passed to bindButton
                // are null.
                AuthenticationBaseActivity.bindButton(button, secondary != null ? secondary.label.resolve() : null, secondary != null ? secondary.listener : noListener);
                AuthenticationBaseActivity.bindIconButton(activity.firstIconButton(), iconButtons.firstIconButton);
                AuthenticationBaseActivity.bindIconButton(activity.secondIconButton(), iconButtons.secondIconButton);
                AuthenticationBaseActivity.bindIconButton(activity.thirdIconButton(), iconButtons.thirdIconButton);
            } else if (viewState instanceof AuthLoginResult) {
                BiometricPrompts outcome = ((AuthLoginResult) viewState).outcome;
                if (outcome instanceof AuthOtpRequired) {
                    // When a code is needed, the state machine moves to the OTP step before the
                    // OTP view is shown.
                    activity.stateMachine().transitionTo(AuthOtpStep.INSTANCE);
                    activity.showOtp(null);
                } else if (outcome instanceof AuthRestart) {
                    activity.restartLogin();
                } else {
                    if (!(outcome instanceof AuthLoginFailure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    activity.hideLoading();
                    TopMessage topMessage = AppUtils2.topMessage(activity);
                    AuthLoginFailure loginFailure = (AuthLoginFailure) outcome;
                    // A login failure carries its own title and message, shown as an error top
                    // message after loading is hidden.
                    topMessage.showError(loginFailure.title, loginFailure.message);
                }
            } else if (viewState instanceof AuthReplacementShown) {
                activity.showReplacement(((AuthReplacementShown) viewState).replacement);
            } else if (viewState instanceof AuthCompleted) {
                // Completion returns RESULT_OK (-1) and closes; AuthReplacementCompleted and
                // AuthDefaultCompleted do the same, while AuthClosed finishes without setting a
                // result.
                activity.setResult(-1);
                activity.finish();
            } else if (viewState instanceof AuthReplacementLoginShown) {
                ReplacementUiConfig replacementUi = activity.config().flows.replacement;
                TopIconButtons iconButtons = activity.config().iconButtons.replacement;
                activity.hideLoading();
                String title = replacementUi.title.resolve();
                AuthButtonHandler primaryHandler = new AuthButtonHandler(activity, 2);
                AuthenticationBaseActivity.bindButton(activity.primaryButton(), title, primaryHandler);
                AuthenticationBaseActivity.bindButton(activity.secondaryButton(), replacementUi.secondaryLabel.resolve(), new AuthButtonHandler(activity, 3));
                // With autoStart the biometric step starts on its own, but only while the primary
                // button is enabled; after AuthReplacementUnavailable disabled it, a later
                // AuthReplacementLoginShown doesn't start it.
                if (replacementUi.autoStart && activity.primaryButton().isEnabled()) {
                    activity.stateMachine().transitionTo(AuthBiometricStep.INSTANCE);
                }
                AuthenticationBaseActivity.bindIconButton(activity.firstIconButton(), iconButtons.firstIconButton);
                AuthenticationBaseActivity.bindIconButton(activity.secondIconButton(), iconButtons.secondIconButton);
                AuthenticationBaseActivity.bindIconButton(activity.thirdIconButton(), iconButtons.thirdIconButton);
            } else if (viewState instanceof AuthReplacementOptions) {
                AuthReplacementOptions options = (AuthReplacementOptions) viewState;
                activity.showReplacementOptions(options.first, options.second);
            } else if (viewState instanceof AuthReplacementUnavailable) {
                BiometricPrompts reason = ((AuthReplacementUnavailable) viewState).reason;
                activity.hideLoading();
                // The primary button is disabled and a warning explains why: the locked texts for
                // ReplacementLocked, the invalidated texts for ReplacementInvalidated.
                activity.primaryButton().setEnabled(false);
                ReplacementTexts texts = activity.config().flows.replacement.texts;
                if (reason instanceof ReplacementLocked) {
                    AppUtils2.topMessage(activity).showWarning(texts.lockedTitle.resolve(), texts.lockedMessage.resolve());
                } else {
                    if (!(reason instanceof ReplacementInvalidated)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AppUtils2.topMessage(activity).showWarning(texts.invalidatedTitle.resolve(), texts.invalidatedMessage.resolve());
                }
            } else if (viewState instanceof AuthReplacementResult) {
                AuthReplacementOutcome reason = ((AuthReplacementResult) viewState).reason;
                // AuthRetry and AuthRetryLater both restart the login.
                if (reason instanceof AuthRetry) {
                    activity.restartLogin();
                } else if (reason instanceof AuthDeviceCredentialRequired) {
                    activity.hideLoading();
                    // A device credential prompt opens through the shared helper, with the
                    // replacement prompt title; its error callback wraps an action bound to the
                    // activity.
                    BiometricPrompt.PromptInfo.Builder promptInfo = BiometricPrompts.deviceCredentialPromptInfo();
                    promptInfo.setTitle(activity.config().flows.replacement.texts.promptTitle.resolve());
                    BiometricPrompt.PromptInfo builtPromptInfo = promptInfo.build();
                    Builder builder = AuthenticationCallbackAdapter.builder(activity);
                    builder.succeededCallback = Optional.of(new AuthSuccessHandler(activity, 1));
                    ServiceDefinitions errorAction = new ServiceDefinitions(activity, 22);
                    builder.errorCallback = Optional.of(new AuthErrorHandler(errorAction, 1));
                    BiometricPrompts.authenticate(activity, builtPromptInfo, builder.build());
                } else if (reason instanceof AuthBiometricRequired) {
                    activity.hideLoading();
                    // This prompt is built here on the main executor, and the cipher goes in as a
                    // CryptoObject, so the success callback receives it back bound to this
                    // authentication.
                    Cipher cipher = ((AuthBiometricRequired) reason).cipher;
                    BiometricPrompt.PromptInfo.Builder promptInfo = BiometricPrompts.biometricPromptInfo();
                    promptInfo.setTitle(activity.config().flows.replacement.texts.promptTitle.resolve());
                    BiometricPrompt.PromptInfo builtPromptInfo = promptInfo.build();
                    Builder builder = AuthenticationCallbackAdapter.builder(activity);
                    builder.succeededCallback = Optional.of(new AuthSuccessHandler(activity, 0));
                    ServiceDefinitions errorAction = new ServiceDefinitions(activity, 22);
                    builder.errorCallback = Optional.of(new AuthErrorHandler(errorAction, 0));
                    BiometricCallback callback = builder.build();
                    Executor mainExecutor = activity.getApplicationContext().getMainExecutor();
                    new BiometricPrompt(activity, mainExecutor, callback).authenticate(builtPromptInfo, new BiometricPrompt.CryptoObject(cipher));
                } else if (reason instanceof AuthRetryLater) {
                    activity.restartLogin();
                } else {
                    if (!(reason instanceof AuthReplacementError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    activity.hideLoading();
                    // Any other replacement error hides loading and dispatches its failure.
                    ErrorDispatchers.from(activity).dispatch(((AuthReplacementError) reason).failure);
                }
            } else if (viewState instanceof AuthReplacementCompleted) {
                activity.setResult(-1);
                activity.finish();
            } else if (viewState instanceof AuthDefaultLoginShown) {
                // The default login screen is bound like the login screen, from its own config and
                // icon set and with handler 0 on the primary button.
                DefaultLoginUiConfig defaultUi = activity.config().flows.defaultLogin;
                TopIconButtons iconButtons = activity.config().iconButtons.defaultLogin;
                activity.hideLoading();
                String title = defaultUi.title.resolve();
                AuthButtonHandler primaryHandler = new AuthButtonHandler(activity, 0);
                AuthenticationBaseActivity.bindButton(activity.primaryButton(), title, primaryHandler);
                TpmwProgressButton button = activity.secondaryButton();
                SecondaryButtonConfig secondary = defaultUi.secondary;
                AuthenticationBaseActivity.bindButton(button, secondary != null ? secondary.label.resolve() : null, secondary != null ? secondary.listener : noListener);
                AuthenticationBaseActivity.bindIconButton(activity.firstIconButton(), iconButtons.firstIconButton);
                AuthenticationBaseActivity.bindIconButton(activity.secondIconButton(), iconButtons.secondIconButton);
                AuthenticationBaseActivity.bindIconButton(activity.thirdIconButton(), iconButtons.thirdIconButton);
            } else if (viewState instanceof AuthDefaultReplacementOptions) {
                AuthDefaultReplacementOptions options = (AuthDefaultReplacementOptions) viewState;
                activity.showReplacementOptions(options.first, options.second);
            } else if (viewState instanceof AuthDefaultReplacementShown) {
                activity.showReplacement(((AuthDefaultReplacementShown) viewState).replacement);
            } else if (viewState instanceof AuthDefaultCompleted) {
                activity.setResult(-1);
                activity.finish();
            } else {
                if (!(viewState instanceof AuthClosed)) {
                    throw new NoWhenBranchMatchedException();
                }
                activity.finish();
            }
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Called for each value the flow emits. index picks the screen, and the value and target are
     * cast to that screen's types inside the case. Every path returns Unit.INSTANCE without
     * suspending; cases 13 to 27 pass the continuation to their render method, which doesn't use
     * it either.
     */
    @Override
    public final Object emit(Object event, Continuation continuation) {
        // text is the card label in case 0 and stays null elsewhere; the default case uses it as
        // the fallback fragment tag.
        String text = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (index) {
            case 0:
                {
                    CardState cardsState = (CardState) event;
                    ThreeDsCardRegistrationActivity activity = (ThreeDsCardRegistrationActivity) target;
                    activity.getClass();
                    // Idle does nothing; a failed or not-synced load is only logged, so the label
                    // view stays as it is.
                    if (!(cardsState instanceof app.cardstate.Idle)) {
                        boolean isFailed = cardsState instanceof LoadingFailed;
                        Logger logger = activity.logger;
                        if (isFailed) {
                            logger.warn("Failed to load cards.", ((LoadingFailed) cardsState).exception);
                        } else if (cardsState instanceof NotSynced) {
                            logger.warn("Failed to load cards due to card synchronization not being performed.");
                        } else {
                            if (!(cardsState instanceof Synced)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // The card is looked up by the id from the activity's arguments; the
                            // label view is shown only when the card is found and has a label.
                            CardViewState entry = CardLookup.findCard((Synced) cardsState, activity.getArguments().cardId);
                            if (entry != null) {
                                text = CardLabels.label(entry.tpmwCard);
                            }
                            if (text != null) {
                                CardHeaderBinding views = activity.getBinding().cardHeader.views;
                                ((AppCompatTextView) views.cardLabel).setVisibility(View.VISIBLE);
                                ((AppCompatTextView) views.cardLabel).setText(text);
                            }
                        }
                    }
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
            case 1:
                {
                    LogoutState logoutState = (LogoutState) event;
                    LogoutActivity activity = (LogoutActivity) target;
                    activity.getClass();
                    // A null state throws here, before any view changes.
                    Intrinsics.checkNotNullParameter(logoutState, "state");
                    boolean isConfirmation = logoutState instanceof LogoutConfirmation;
                    Lazy binding = activity.binding;
                    if (isConfirmation) {
                        // The confirmation registers a callback on the activity, hides the
                        // progress and shows the confirm dialog with confirm and cancel listeners.
                        ActivityUtils.register(activity, new ModuleDefinitions(activity, 8));
                        ((LogoutBinding) binding.getValue()).progress.setVisibility(View.INVISIBLE);
                        int theme = com.albedor.tpmw.core.app.presentation.R.style.Tpmw_AlertDialogTheme;
                        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, theme);
                        String title = AppHelpers.getLocalizedString(com.albedor.tpmw.core.app.presentation.R.string.auth_logout_confirmationDialogTitle);
                        dialog.setTitle(title);
                        dialog.setMessage(AppHelpers.getLocalizedString(com.albedor.tpmw.core.app.presentation.R.string.auth_logout_confirmationDialogMessage));
                        Object commonStrings = activity.commonStrings;
                        dialog.setPositiveButton(((TpmwBaseLocalization) ((Lazy) commonStrings).getValue()).generalActionConfirm.resolve(), new LogoutDialogClickListener(activity, 0));
                        dialog.setNegativeButton(((TpmwBaseLocalization) ((Lazy) commonStrings).getValue()).generalActionCancel.resolve(), new LogoutDialogClickListener(activity, 1));
                        // The cancel listener is set on the builder before the dialog is built and
                        // shown.
                        dialog.setOnCancelListener(new LogoutCancelListener(activity, 0));
                        dialog.show();
                    } else if (logoutState instanceof LogoutFailed) {
                        LogoutFailed failed = (LogoutFailed) logoutState;
                        ((LogoutBinding) binding.getValue()).progress.setVisibility(View.INVISIBLE);
                        // A failed logout is logged and the app restarts anyway, the same end as
                        // LoggedOut.
                        String message = "An error occurred while the logout: " + failed.exception;
                        activity.logger.error(message);
                        AppUtils.restartApp(activity);
                    } else if (logoutState instanceof LoggingOut) {
                        ((LogoutBinding) binding.getValue()).progress.setVisibility(View.VISIBLE);
                        // An enabled back callback tied to the activity's lifecycle is added, so
                        // system back goes to that callback while logging out.
                        OnBackPressedDispatcherKt.addCallback(activity.getOnBackPressedDispatcher(), activity, true, (kotlin.jvm.functions.Function1) new DispatchFunction(15));
                    } else {
                        if (!(logoutState instanceof LoggedOut)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ((LogoutBinding) binding.getValue()).progress.setVisibility(View.INVISIBLE);
                        AppUtils.restartApp(activity);
                    }
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
            case 2:
                {
                    ConfirmationState confirmState = (ConfirmationState) event;
                    SxbDataConfirmationFragment fragment = (SxbDataConfirmationFragment) target;
                    // The confirmation list always has four rows, name, birth date, email and
                    // phone, each with an edit icon and its own click action.
                    KeyValueAdapter adapter = fragment.getAdapter();
                    UserData userData = confirmState.userData;
                    String firstName = userData.firstName;
                    String empty = "";
                    // Missing values become empty strings; the name row joins first and last name
                    // with a space, so first name "X" with no last name shows "X " with a trailing
                    // space.
                    if (firstName == null) {
                        firstName = "";
                    }
                    String lastName = userData.lastName;
                    if (lastName == null) {
                        lastName = "";
                    }
                    Timestamp2 birthdate = userData.dateOfBirth;
                    String birthdateText;
                    // The birth date is formatted as on the data screen: the locale's best
                    // day-month-year pattern, in UTC.
                    if (birthdate != null) {
                        String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(),
                                "dd.MM.yyyy");
                        Locale locale = Locale.getDefault();
                        SimpleDateFormat format = new SimpleDateFormat(bestDateTimePattern, locale);
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        birthdateText = format.format(Long.valueOf(birthdate.milliseconds));
                        Intrinsics.checkNotNullExpressionValue(birthdateText, "with(...)");
                    } else {
                        birthdateText = "";
                    }
                    String email = userData.email;
                    String emailText = email == null ? "" : email;
                    String phone = userData.phoneNumber;
                    String phoneText = phone != null ? phone : empty;
                    KeyValueItem[] items = new KeyValueItem[4];
                    int nameLabel = com.albedor.sxb.userregistration.R.string.sxb_userRegistration_dataConfirmationNameLabel;
                    StringConfig config = new StringConfig(nameLabel, 2, null);
                    String fullName = String.format("%s %s", Arrays.copyOf(new Object[]{firstName, lastName}, 2));
                    int ic_edit = com.albedor.sxb.userregistration.R.drawable.ic_edit;
                    KeyValueIcon editIcon = new KeyValueIcon(ic_edit, 6, null);
                    ConfirmationClickListener nameClick = new ConfirmationClickListener(fragment, 3);
                    items[0] = new KeyValueItem(config, fullName, editIcon, nameClick);
                    int birthdateLabel = com.albedor.sxb.userregistration.R.string.sxb_userRegistration_userDataBirthdateLabel;
                    StringConfig config1 = new StringConfig(birthdateLabel, 2, null);
                    int ic_edit1 = com.albedor.sxb.userregistration.R.drawable.ic_edit;
                    KeyValueIcon editIcon1 = new KeyValueIcon(ic_edit1, 6, null);
                    ConfirmationClickListener birthdateClick = new ConfirmationClickListener(fragment, 0);
                    items[1] = new KeyValueItem(config1, birthdateText, editIcon1, birthdateClick);
                    int emailLabel = com.albedor.sxb.userregistration.R.string.sxb_userRegistration_dataConfirmationEmailLabel;
                    StringConfig config2 = new StringConfig(emailLabel, 2, null);
                    int ic_edit2 = com.albedor.sxb.userregistration.R.drawable.ic_edit;
                    KeyValueIcon editIcon2 = new KeyValueIcon(ic_edit2, 6, null);
                    ConfirmationClickListener emailClick = new ConfirmationClickListener(fragment, 2);
                    items[2] = new KeyValueItem(config2, emailText, editIcon2, emailClick);
                    int phoneLabel = com.albedor.sxb.userregistration.R.string.sxb_userRegistration_dataConfirmationPhoneNumberLabel;
                    StringConfig config3 = new StringConfig(phoneLabel, 2,
                            null);
                    int ic_edit3 = com.albedor.sxb.userregistration.R.drawable.ic_edit;
                    KeyValueIcon editIcon3 = new KeyValueIcon(ic_edit3, 6, null);
                    ConfirmationClickListener phoneClick = new ConfirmationClickListener(fragment, 4);
                    items[3] = new KeyValueItem(config3, phoneText, editIcon3, phoneClick);
                    // The four rows are submitted as a new list on every emission, and the
                    // button's enabled flag is set from the state.
                    adapter.submitList(kotlin.collections.CollectionsKt.arrayListOf(items));
                    fragment.primaryButton().setEnabled(confirmState.isPrimaryButtonEnabled);
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
            case 3:
                {
                    CardState cardsState = (CardState) event;
                    CardDetailsActivity activity = (CardDetailsActivity) target;
                    activity.getClass();
                    // Idle shows and enables the action view; every other state hides and disables
                    // it first.
                    if (cardsState instanceof app.cardstate.Idle) {
                        View actionsView = activity.binding().actionsView;
                        actionsView.setEnabled(true);
                        actionsView.setVisibility(View.VISIBLE);
                    } else {
                        boolean isFailed = cardsState instanceof LoadingFailed;
                        Lazy cardId = activity.cardId;
                        Logger logger = activity.logger;
                        if (isFailed) {
                            View actionsView = activity.binding().actionsView;
                            actionsView.setEnabled(false);
                            actionsView.setVisibility(View.GONE);
                            Failure failure = ((LoadingFailed) cardsState).exception;
                            // A failed load is logged with the card id and the screen closes.
                            logger.warn("The loading of the card with id=" + (String) cardId.getValue() + " has failed.", failure);
                            activity.finish();
                        } else if (cardsState instanceof NotSynced) {
                            View actionsView = activity.binding().actionsView;
                            actionsView.setEnabled(false);
                            actionsView.setVisibility(View.GONE);
                            // A start without synced cards is logged with the last sync error and
                            // the screen closes.
                            logger.warn("The CardDetailsActivity was started, but the cards were not synced yet. This must not happen.",
                                    ((NotSynced) cardsState).lastSyncTryException);
                            activity.finish();
                        } else {
                            if (!(cardsState instanceof Synced)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            View actionsView = activity.binding().actionsView;
                            actionsView.setEnabled(false);
                            actionsView.setVisibility(View.GONE);
                            // The card is looked up by the lazy card id; when found, its image is
                            // set and setupActions runs, otherwise the screen logs and closes.
                            CardViewState entry = CardLookup.findCard((Synced) cardsState, (String) cardId.getValue());
                            if (entry != null) {
                                ((TpmwCardImageView) activity.binding().cardImage).setCardImage(3, entry.tpmwCard.url);
                                FrameLayout actionsContainer = activity.binding().actionsContainer;
                                activity.setupActions();
                            } else {
                                logger.warn("The card with id=" + (String) cardId.getValue() + " could not be found");
                                activity.finish();
                            }
                        }
                    }
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
            case 4:
                {
                    AuthEvent loginState = (AuthEvent) event;
                    AuthOtpPresenterHolder fragment = (AuthOtpPresenterHolder) target;
                    fragment.getClass();
                    // app.event.Idle and RecurrentLogin both bind the login view into the
                    // container; RecurrentLogin also passes the known username.
                    boolean isLoginShown = loginState instanceof app.event.Idle;
                    Lazy loginView = fragment.loginView;
                    if (isLoginShown) {
                        ((LoginView) loginView.getValue()).bind(fragment.binding().container, fragment.stateMachine(), fragment.config(), null);
                    } else if (loginState instanceof RecurrentLogin) {
                        ((LoginView) loginView.getValue()).bind(fragment.binding().container, fragment.stateMachine(), fragment.config(), ((RecurrentLogin) loginState).username);
                    } else if (loginState instanceof WrongCredentialsShown) {
                        // topMessage is late-initialized; each branch that uses it throws
                        // UninitializedPropertyAccessException if it is still null.
                        TopMessage topMessage = fragment.topMessage;
                        if (topMessage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("topMessage");
                            throw null;
                        }
                        // Wrong credentials: the error top message is shown first, then the login
                        // view is reset.
                        TopMessageBuilder builder = TopMessage.errorMessage();
                        builder.title = fragment.config().invalidCredentialsTopError.title.resolve();
                        builder.message = fragment.config().invalidCredentialsTopError.message.resolve();
                        topMessage.show(builder.build());
                        ((LoginView) loginView.getValue()).reset();
                    } else if (loginState instanceof IdentityChangeDeclined) {
                        // Declining the identity change sends the cancelled result.
                        fragment.sendCancelledResult();
                    } else {
                        boolean isLoginFailed = loginState instanceof CredentialsFailed;
                        Lazy errorDispatcher = fragment.errorDispatcher;
                        // A credentials failure resets the login view and dispatches the
                        // exception.
                        if (isLoginFailed) {
                            ((LoginView) loginView.getValue()).reset();
                            ((ErrorDispatcher) errorDispatcher.getValue()).dispatch(((CredentialsFailed) loginState).exception);
                        } else if (loginState instanceof InitialViewState) {
                            // InitialViewState marks the login as running: top message dismissed,
                            // progress on the login button, username, password and forgot-password
                            // disabled.
                            TopMessage topMessage = fragment.topMessage;
                            if (topMessage == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("topMessage");
                                throw null;
                            }
                            topMessage.dismiss();
                            LoginView view = (LoginView) loginView.getValue();
                            ErrorBuilder views = view.views;
                            if (views == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("views");
                                throw null;
                            }
                            views.loginButton.showProgress();
                            // The username and password fields are late-initialized in the login
                            // view; the exception names them username and password.
                            KeyStoreCipherHelper usernameField = view.usernameField;
                            if (usernameField == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("username");
                                throw null;
                            }
                            usernameField.setInputEnabled(false);
                            KeyStoreCipherHelper passwordField = view.passwordField;
                            if (passwordField == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("password");
                                throw null;
                            }
                            passwordField.setInputEnabled(false);
                            ErrorBuilder views2 = view.views;
                            if (views2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("views");
                                throw null;
                            }
                            ((MaterialButton) views2.forgotPasswordButton).setEnabled(false);
                        } else if (loginState instanceof EnterOtpShown) {
                            app.event.AuthenticationData challenge = ((EnterOtpShown) loginState).authenticationData;
                            // The login form is removed from the container, the OTP sheet shows
                            // the masked phone number, and the state machine is told the step is
                            // on screen.
                            fragment.binding().container.removeAllViews();
                            SmsOtpBottomSheet otpView = fragment.rendaTixOtpBottomSheetView;
                            if (otpView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rendaTixOtpBottomSheetView");
                                throw null;
                            }
                            otpView.show(challenge.maskedPhoneNumber);
                            fragment.stateMachine().dispatch(OnEnterOtpShown.INSTANCE);
                        } else if (loginState instanceof TooManyRequestOtpAttempts) {
                            SmsOtpBottomSheet otpView = fragment.rendaTixOtpBottomSheetView;
                            if (otpView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rendaTixOtpBottomSheetView");
                                throw null;
                            }
                            // Too many code requests: the sheet returns to input mode without a
                            // number and a rate-limit error is shown.
                            otpView.showInput(null);
                            TopMessage topMessage = fragment.topMessage;
                            if (topMessage == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("topMessage");
                                throw null;
                            }
                            TopMessageBuilder builder = TopMessage.errorMessage();
                            builder.title = fragment.config().rateLimitReachedTopError.title.resolve();
                            builder.message = fragment.config().rateLimitReachedTopError.message.resolve();
                            topMessage.show(builder.build());
                        } else if (loginState instanceof UserAuthEvent) {
                            UserAuthEvent authEvent = (UserAuthEvent) loginState;
                            // Code events nest under UserAuthEvent and are matched one level
                            // further down; an unlisted one throws.
                            if (authEvent instanceof ExpiredOtp) {
                                // An expired code: loading stopped, input cleared, and an error
                                // shown whose action, labelled with the configured button title,
                                // uses a MultiActionHandler bound to the fragment.
                                SmsOtpBottomSheet otpView = fragment.rendaTixOtpBottomSheetView;
                                if (otpView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rendaTixOtpBottomSheetView");
                                    throw null;
                                }
                                otpView.stopLoading();
                                SmsOtpBottomSheet otpView2 = fragment.rendaTixOtpBottomSheetView;
                                if (otpView2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rendaTixOtpBottomSheetView");
                                    throw null;
                                }
                                otpView2.clearInput();
                                TopMessage topMessage = fragment.topMessage;
                                if (topMessage == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("topMessage");
                                    throw null;
                                }
                                TopMessageBuilder builder = TopMessage.errorMessage();
                                builder.title = fragment.config().expiredOtpTopError.title.resolve();
                                builder.message = fragment.config().expiredOtpTopError.message.resolve();
                                String actionLabel = fragment.config().expiredOtpTopError.buttonTitle.resolve();
                                MultiActionHandler handler = new MultiActionHandler(fragment, 6);
                                builder.action = new TopMessageAction(actionLabel, handler);
                                topMessage.show(builder.build());
                            } else if (authEvent instanceof app.event.OtpRequested) {
                                SmsOtpBottomSheet otpView = fragment.rendaTixOtpBottomSheetView;
                                if (otpView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rendaTixOtpBottomSheetView");
                                    throw null;
                                }
                                otpView.showInput(null);
                            } else if (authEvent instanceof OtpEntered) {
                                SmsOtpBottomSheet otpView = fragment.rendaTixOtpBottomSheetView;
                                if (otpView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rendaTixOtpBottomSheetView");
                                    throw null;
                                }
                                // After a code is entered, the sheet's image button is hidden and
                                // the resend timer is stopped and disabled.
                                ResourceCache otpBinding = otpView.binding;
                                ((ImageButton) otpBinding.workManager).setVisibility(View.GONE);
                                TimerButtonV2 resendButton = (TimerButtonV2) otpBinding.timeProvider;
                                resendButton.stopTimer();
                                resendButton.setEnabled(false);
                            } else if (authEvent instanceof WrongOtp) {
                                // A wrong code is handled like an expired one, but the action
                                // takes the request-again title from the OTP sheet config.
                                SmsOtpBottomSheet otpView = fragment.rendaTixOtpBottomSheetView;
                                if (otpView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rendaTixOtpBottomSheetView");
                                    throw null;
                                }
                                otpView.stopLoading();
                                SmsOtpBottomSheet otpView2 = fragment.rendaTixOtpBottomSheetView;
                                if (otpView2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rendaTixOtpBottomSheetView");
                                    throw null;
                                }
                                otpView2.clearInput();
                                TopMessage topMessage = fragment.topMessage;
                                if (topMessage == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("topMessage");
                                    throw null;
                                }
                                TopMessageBuilder builder = TopMessage.errorMessage();
                                builder.title = fragment.config().invalidOtpTopError.title.resolve();
                                builder.message = fragment.config().invalidOtpTopError.message.resolve();
                                String actionLabel = fragment.config().otpBottomSheetConfig.requestAgainButtonConfig.title.resolve();
                                MultiActionHandler handler = new MultiActionHandler(fragment, 6);
                                builder.action = new TopMessageAction(actionLabel, handler);
                                topMessage.show(builder.build());
                            } else if (authEvent instanceof VerifyOtpFailed) {
                                // loginState and authEvent are the same object here, so the cast
                                // reads this event's exception.
                                ApiException failure = ((VerifyOtpFailed) loginState).exception;
                                SmsOtpBottomSheet otpView = fragment.rendaTixOtpBottomSheetView;
                                if (otpView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rendaTixOtpBottomSheetView");
                                    throw null;
                                }
                                otpView.stopLoading();
                                ((ErrorDispatcher) errorDispatcher.getValue()).dispatch(failure);
                            } else {
                                if (!(authEvent instanceof TooManyEnterOtpAttempts)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Too many entered codes: loading stops and an error is shown
                                // without clearing the input.
                                SmsOtpBottomSheet otpView = fragment.rendaTixOtpBottomSheetView;
                                if (otpView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rendaTixOtpBottomSheetView");
                                    throw null;
                                }
                                otpView.stopLoading();
                                TopMessage topMessage = fragment.topMessage;
                                if (topMessage == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("topMessage");
                                    throw null;
                                }
                                TopMessageBuilder builder = TopMessage.errorMessage();
                                builder.title = fragment.config().tooManyAttemptsTopError.title.resolve();
                                builder.message = fragment.config().tooManyAttemptsTopError.message.resolve();
                                topMessage.show(builder.build());
                            }
                        } else if (loginState instanceof EnterOtpWithResendShown) {
                            // A failed resend stops loading, dispatches the failure and clears the
                            // input.
                            ApiException failure = ((EnterOtpWithResendShown) loginState).exception;
                            SmsOtpBottomSheet otpView = fragment.rendaTixOtpBottomSheetView;
                            if (otpView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rendaTixOtpBottomSheetView");
                                throw null;
                            }
                            otpView.stopLoading();
                            ((ErrorDispatcher) errorDispatcher.getValue()).dispatch(failure);
                            SmsOtpBottomSheet otpView2 = fragment.rendaTixOtpBottomSheetView;
                            if (otpView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rendaTixOtpBottomSheetView");
                                throw null;
                            }
                            otpView2.stopLoading();
                            SmsOtpBottomSheet otpView3 = fragment.rendaTixOtpBottomSheetView;
                            if (otpView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rendaTixOtpBottomSheetView");
                                throw null;
                            }
                            otpView3.clearInput();
                        } else if (loginState instanceof AccountLocked) {
                            // A locked account dismisses the top message, opens the configured
                            // screen and sends the cancelled result.
                            TopMessage topMessage = fragment.topMessage;
                            if (topMessage == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("topMessage");
                                throw null;
                            }
                            topMessage.dismiss();
                            fragment.startActivity((Intent) fragment.config().accountLockedIntent.invoke(fragment.requireContext()));
                            fragment.sendCancelledResult();
                        } else if (loginState instanceof Reloaded) {
                            // Reloaded dismisses the top message and binds the login view again
                            // without a username.
                            TopMessage topMessage = fragment.topMessage;
                            if (topMessage == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("topMessage");
                                throw null;
                            }
                            topMessage.dismiss();
                            ((LoginView) loginView.getValue()).bind(fragment.binding().container, fragment.stateMachine(), fragment.config(), null);
                        } else if (loginState instanceof AuthorizationFailed) {
                            ((ErrorDispatcher) errorDispatcher.getValue()).dispatch(((AuthorizationFailed) loginState).exception);
                            // An authorization failure is dispatched, then the cancelled result is
                            // sent.
                            fragment.sendCancelledResult();
                        } else if (loginState instanceof Completed) {
                            TopMessage topMessage = fragment.topMessage;
                            if (topMessage == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("topMessage");
                                throw null;
                            }
                            topMessage.dismiss();
                            // Completion reports success to the parent fragment manager:
                            // "resultKey" set to "resultOk" under request key
                            // "defaultAppAccessRequestKey"; a listener must use that same request
                            // key.
                            Bundle bundle = AppUtils2.bundleOf(new Pair("resultKey", "resultOk"));
                            fragment.getParentFragmentManager().setFragmentResult("defaultAppAccessRequestKey", bundle);
                        } else if (loginState instanceof UserChange) {
                            // The identity change dialog passes the state's option to both button
                            // listeners and can't be cancelled.
                            ResultMapper option = ((UserChange) loginState).changeIdentity;
                            AllowedDialogConfig dialogConfig = fragment.config().changeIdentity;
                            Context context = fragment.requireContext();
                            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                            String title = dialogConfig.title.resolve();
                            dialog.setTitle(title);
                            dialog.setMessage(dialogConfig.description.resolve());
                            dialog.setPositiveButton(dialogConfig.confirmButton.resolve(), new LoginDialogClickListener(0, fragment, option));
                            dialog.setNegativeButton(dialogConfig.cancelButton.resolve(), new LoginDialogClickListener(1, fragment, option));
                            dialog.setCancelable(false);
                            dialog.show();
                        } else if (loginState instanceof OtpVerified) {
                            // The code was accepted: the view model goes on to authorize.
                            fragment.stateMachine().dispatch(OnAuthorize.INSTANCE);
                        } else {
                            // InvalidTransition is the last subtype; its exception is dispatched.
                            if (!(loginState instanceof InvalidTransition)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ((ErrorDispatcher) errorDispatcher.getValue()).dispatch(((InvalidTransition) loginState).exception);
                        }
                    }
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
            case 5:
                {
                    StepExecutorViewState stepState = (StepExecutorViewState) event;
                    StepExecutorActivity activity = (StepExecutorActivity) target;
                    activity.getClass();
                    // StepRunning does nothing; every other state opens the configured target
                    // screen and finishes.
                    if (!(stepState instanceof StepRunning)) {
                        if (stepState instanceof StepFinished) {
                            activity.startActivity(activity.getConfig().targetIntent);
                            activity.finish();
                        } else if (stepState instanceof StepFailed) {
                            activity.startActivity(activity.getConfig().targetIntent);
                            activity.finish();
                        } else {
                            if (!(stepState instanceof StepFinishedWithIntent)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // StepFinishedWithIntent opens both intents as one stack, target first
                            // and the state's intent on top, so back from the second returns to
                            // the target.
                            activity.startActivities(new Intent[]{activity.getConfig().targetIntent, ((StepFinishedWithIntent) stepState).intent});
                            activity.finish();
                        }
                    }
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
            case 6:
                {
                    emailverification.State expiredState = (emailverification.State) event;
                    SxbEmailVerificationCodeExpiredFragment fragment = (SxbEmailVerificationCodeExpiredFragment) target;
                    fragment.getClass();
                    if (expiredState.isLoading) {
                        fragment.primaryButton().showProgress();
                    } else {
                        fragment.primaryButton().hideProgress();
                    }
                    EmailVerificationExpiredViewModel viewModel = fragment.getViewModel();
                    ApiException failure = expiredState.exception;
                    // A failure is dispatched, then acknowledged with CodeExpiredErrorHandled.
                    if (failure != null) {
                        ErrorDispatchers.from(fragment.requireContext()).dispatch(failure);
                        viewModel.onAction(CodeExpiredErrorHandled.INSTANCE);
                    }
                    NavigationState navigationState = expiredState.navigationState;
                    // ToStartEmailVerification is the only navigation this screen performs. Any other
                    // non-empty navigation value throws.
                    if (!(navigationState instanceof NavigationStates)) {
                        if (!(navigationState instanceof emailverification.ToStartEmailVerification)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Navigation passes both URLs, checked for null, to the verification start
                        // and is acknowledged with CodeExpiredNavigationDone.
                        UserRegistrationNavigation navigation = fragment.navigation;
                        AuthenticationData data = ((emailverification.ToStartEmailVerification) navigationState).authenticationData;
                        String authenticationUrl = data.authenticationUrl;
                        Intrinsics.checkNotNullParameter(authenticationUrl, "authenticationUrl");
                        String restartUrl = data.restartAuthenticationUrl;
                        Intrinsics.checkNotNullParameter(restartUrl, "restartAuthenticationUrl");
                        ToStartEmailVerificationDirections directions = new ToStartEmailVerificationDirections(authenticationUrl, restartUrl);
                        navigation.navController.navigate(directions);
                        viewModel.onAction(CodeExpiredNavigationDone.INSTANCE);
                    }
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
            case 7:
                {
                    app.emailverification2.State codeState = (app.emailverification2.State) event;
                    SxbEmailVerificationFragment fragment = (SxbEmailVerificationFragment) target;
                    // The label shows the email address carried by the state.
                    fragment.getBinding().label.setText(codeState.email);
                    boolean isLoading = codeState.isLoading;
                    if (isLoading) {
                        fragment.primaryButton().showProgress();
                    } else {
                        fragment.primaryButton().hideProgress();
                    }
                    fragment.primaryButton().setEnabled(codeState.isPrimaryButtonEnabled);
                    TextInputLayout codeLayout = fragment.getBinding().inputLayout;
                    View editText = codeLayout.getEditText();
                    if (editText != null) {
                        // The code field is disabled while loading.
                        editText.setEnabled(!isLoading);
                    }
                    // An invalid code shows the invalid-code error; otherwise text, which is null
                    // here, clears the error.
                    codeLayout.setError(!codeState.codeState.isValid
                            ? fragment.getString(com.albedor.sxb.userregistration.R.string.sxb_userRegistration_emailValidationInvalidCodeError)
                            : text);
                    ApiException failure = codeState.exception;
                    if (failure != null) {
                        // A failure is dispatched and acknowledged with DetailsEffect.
                        ErrorDispatchers.from(fragment.requireContext()).dispatch(failure);
                        fragment.getState().onEvent(DetailsEffect.INSTANCE);
                    }
                    // Both navigation targets end with Exported so the request is
                    // not repeated on a later emission.
                    SettingsState navigationState = codeState.navigationState;
                    if (!(navigationState instanceof DetailsState)) {
                        // ToExpiredNavigation goes to the code-expired screen with both URLs,
                        // checked for null first; VerificationCompleted goes to the verified
                        // screen by action id.
                        boolean isRestart = navigationState instanceof ToExpiredNavigation;
                        Exported done = Exported.INSTANCE;
                        if (isRestart) {
                            UserRegistrationNavigation navigation = fragment.navigation;
                            AuthenticationData data = ((ToExpiredNavigation) navigationState).authenticationData;
                            Intrinsics.checkNotNullParameter(data, "authenticationData");
                            String authenticationUrl = data.authenticationUrl;
                            Intrinsics.checkNotNullParameter(authenticationUrl, "authenticationUrl");
                            String restartUrl = data.restartAuthenticationUrl;
                            Intrinsics.checkNotNullParameter(restartUrl, "restartAuthenticationUrl");
                            ToEmailVerificationCodeExpiredArgs directions = new ToEmailVerificationCodeExpiredArgs(authenticationUrl, restartUrl);
                            navigation.navController.navigate(directions);
                            fragment.getState().onEvent(done);
                        } else {
                            if (!(navigationState instanceof VerificationCompleted)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            UserRegistrationNavigation navigation = fragment.navigation;
                            int to_emailVerifiedFragment = com.albedor.sxb.userregistration.R.id.to_emailVerifiedFragment;
                            ActionOnlyNavDirections action = new ActionOnlyNavDirections(to_emailVerifiedFragment);
                            navigation.navController.navigate(action);
                            fragment.getState().onEvent(done);
                        }
                    }
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
            case 8:
                {
                    SmsState smsState = (SmsState) event;
                    ReceiveSmsBaseActivity activity = (ReceiveSmsBaseActivity) target;
                    activity.getClass();
                    if (smsState instanceof SmsLoading) {
                        // Loading shows the spinner in place of the content.
                        activity.getBinding().spinner.setVisibility(View.VISIBLE);
                        activity.getBinding().scrollView.setVisibility(View.GONE);
                        // The link the activity was opened with goes to the view model with the
                        // config's code decoder and is processed in the view model's scope;
                        // without a link the activity finishes.
                        Uri data = activity.getIntent().getData();
                        if (data != null) {
                            ReceiveSmsViewModel viewModel = (ReceiveSmsViewModel) ((Lazy) activity.viewModel).getValue();
                            String uri = data.toString();
                            Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                            kotlin.jvm.functions.Function1 linkDecoder = ((SxbRendaTixReceiveSmsActivity) activity).config.smsOtpCodeDecoder;
                            SmsReceived request = new SmsReceived(uri, linkDecoder);
                            viewModel.getClass();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProcessSmsLinkJob(request, viewModel, null));
                        } else {
                            activity.finish();
                        }
                    } else if (smsState instanceof SmsFailed) {
                        // The failure is logged and dispatched, and the spinner gives way to the content.
                        ApiException failure = ((SmsFailed) smsState).exception;
                        activity.log.error("An unknown error occurred.", failure);
                        activity.getBinding().spinner.setVisibility(View.GONE);
                        activity.getBinding().scrollView.setVisibility(View.VISIBLE);
                        ErrorDispatchers.from(activity).dispatch(failure);
                    } else if (smsState instanceof SmsCompleted) {
                        // SmsCompleted finishes the activity.
                        activity.finish();
                    } else {
                        if (!(smsState instanceof SmsIdle)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // SmsIdle shows the content: logo, title, description, primary and
                        // secondary actions and the close button, tinted with the on-background
                        // colour.
                        ProgressLayoutBinding smsBinding = activity.getBinding();
                        smsBinding.spinner.setVisibility(View.GONE);
                        smsBinding.scrollView.setVisibility(View.VISIBLE);
                        ReceiveSmsConfig smsConfig = ((SxbRendaTixReceiveSmsActivity) activity).config;
                        int image = smsConfig.logo;
                        smsBinding.image.setImageResource(image);
                        String titleText = smsConfig.title.resolve();
                        smsBinding.title.setText(titleText);
                        String descriptionText = smsConfig.description.resolve();
                        smsBinding.message.setText(descriptionText);
                        String primaryText = smsConfig.primaryAction.title.resolve();
                        TpmwProgressButton primaryButton = smsBinding.progressButton;
                        primaryButton.setText(primaryText);
                        primaryButton.setOnClickListener(new ReceiveSmsClickListener(activity, 0));
                        MaterialButton secondaryButton = smsBinding.button;
                        secondaryButton.setVisibility(View.VISIBLE);
                        ReceiveSmsAction secondaryAction = smsConfig.secondaryAction;
                        secondaryButton.setText(secondaryAction.title.resolve());
                        // The secondary button runs the configured action's executor.
                        secondaryButton.setOnClickListener(view -> secondaryAction.executor.invoke());
                        String closeDescription = ((TpmwBaseLocalization) ((Lazy) activity.interactor).getValue()).generalActionClose.resolve();
                        ImageButton closeButton = smsBinding.closeButton;
                        closeButton.setContentDescription(closeDescription);
                        closeButton.setOnClickListener(new ReceiveSmsClickListener(activity, 1));
                        closeButton.setColorFilter(ThemeColors.resolveColor(activity, com.albedor.tpmw.branding.R.attr.tpmwColorOnBackground));
                    }
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
            case 9:
                {
                    EnterEmailState emailState = (EnterEmailState) event;
                    SxbEnterEmailFragment fragment = (SxbEnterEmailFragment) target;
                    fragment.primaryButton().setEnabled(emailState.isPrimaryButtonEnabled);
                    // The binding's second field renders the email state and its first field the
                    // confirmation state.
                    fragment.afterState(fragment.getBinding().second, emailState.emailState);
                    fragment.afterState(fragment.getBinding().first, emailState.confirmEmailState);
                    // Once the data is collected, edit mode goes back up and the normal flow moves
                    // to the phone step; either way ResetRequested follows.
                    if (emailState.dataCollected) {
                        UserRegistrationNavigation navigation = fragment.navigation;
                        boolean editMode = fragment.getInputArgs().isEditRequest;
                        NavController navController = navigation.navController;
                        if (editMode) {
                            navController.navigateUp();
                        } else {
                            navController.navigate(new ToEnterPhoneAction(false));
                        }
                        fragment.getState().dispatch(ResetRequested.INSTANCE);
                    }
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
            case 10:
                {
                    AppResetState resetState = (AppResetState) event;
                    ObdaLinActivity activity = (ObdaLinActivity) target;
                    activity.getClass();
                    // States are compared by equality with their singletons; AppResetFailed
                    // carries data and is matched by type.
                    boolean isConfirmation = Intrinsics.areEqual(resetState, ResetConfirmation.INSTANCE);
                    Lazy binding = activity.binding;
                    Lazy dialog = activity.dialog;
                    if (isConfirmation) {
                        // The confirmation registers a callback, shows the lazily built dialog and
                        // hides the progress.
                        ActivityUtils.register(activity, new ModuleDefinitions(activity, 15));
                        ((AlertDialog) dialog.getValue()).show();
                        ((ActivityObdaLinBinding) binding.getValue()).getProgressBar().setVisibility(View.INVISIBLE);
                    } else if (Intrinsics.areEqual(resetState, Resetting.INSTANCE)) {
                        // Resetting adds an enabled back callback bound to the activity, hides the
                        // dialog and shows progress; hide keeps the dialog object, so the same
                        // lazy instance can be shown again.
                        OnBackPressedDispatcherKt.addCallback(activity.getOnBackPressedDispatcher(), activity, true, (kotlin.jvm.functions.Function1) new DispatchFunction(15));
                        ((AlertDialog) dialog.getValue()).hide();
                        ((ActivityObdaLinBinding) binding.getValue()).getProgressBar().setVisibility(View.VISIBLE);
                    } else if (resetState instanceof AppResetFailed) {
                        Failure failure = ((AppResetFailed) resetState).exception;
                        // A failed reset is logged and the screen finishes; ResetDone restarts the
                        // app.
                        activity.logger.error("Error occurred during app reset.", failure);
                        activity.finish();
                    } else {
                        if (!Intrinsics.areEqual(resetState, ResetDone.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        AppUtils.restartApp(activity);
                    }
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
            case 11:
                {
                    app.auth.email.AuthState emailState = (app.auth.email.AuthState) event;
                    EmailValidationBaseActivity activity = (EmailValidationBaseActivity) target;
                    activity.getClass();
                    if (emailState instanceof EmailValidationInitial) {
                        // Initial builds a new email field in the container from the field config,
                        // with an editor action listener, then fills logo, title, description and
                        // the submit button, which starts disabled.
                        FrameLayout emailContainer = activity.getBinding().container;
                        CredentialInputFieldConfig inputConfig = activity.getUiState().emailFieldConfig;
                        Context context = emailContainer.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        (activity.emailField = new KeyStoreCipherHelper(context, emailContainer, inputConfig, null)).setEditorActionListener(new SwitchingSupplier(activity, 13));
                        CoordinatorLayoutBinding emailBinding = activity.getBinding();
                        emailBinding.image.setImageResource(activity.getUiState().logo);
                        String titleText = activity.getUiState().title.resolve();
                        emailBinding.title.setText(titleText);
                        String descriptionText = activity.getUiState().description.resolve();
                        emailBinding.subtitle.setText(descriptionText);
                        EmailValidationClickListener submitClick = new EmailValidationClickListener(activity, 0);
                        TpmwProgressButton submitButton = emailBinding.progressButton;
                        submitButton.setOnClickListener(submitClick);
                        submitButton.setEnabled(false);
                        submitButton.setText(activity.getUiState().emailValidationButton.resolve());
                        KeyStoreCipherHelper emailField = activity.emailField;
                        if (emailField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("emailField");
                            throw null;
                        }
                        // Text changes on the field go to a watcher holding the binding and the
                        // activity.
                        emailField.setOnTextChanged(new EmailTextWatcher(8, emailBinding, activity));
                        activity.getUiState().getClass();
                        // The action button is hidden and the close button gets the back listener.
                        emailBinding.actionButton.setVisibility(View.GONE);
                        EmailValidationClickListener backClick = new EmailValidationClickListener(activity, 1);
                        emailBinding.closeButton.setOnClickListener(backClick);
                    } else {
                        // While sending, the field is disabled, and the link and back buttons are
                        // disabled.
                        boolean isSending = emailState instanceof EmailValidationSending;
                        // The Lazy in activity.logger provides the TopMessage used by the sending
                        // and rate-limit branches.
                        Lazy topMessageLazy = activity.logger;
                        if (isSending) {
                            Object topMessage = topMessageLazy.getValue();
                            Intrinsics.checkNotNullExpressionValue(topMessage, "getValue(...)");
                            ((TopMessage) topMessage).dismiss();
                            CoordinatorLayoutBinding emailBinding = activity.getBinding();
                            emailBinding.progressButton.showProgress();
                            KeyStoreCipherHelper emailField = activity.emailField;
                            if (emailField == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("emailField");
                                throw null;
                            }
                            emailField.setInputEnabled(false);
                            emailBinding.actionButton.setEnabled(false);
                            emailBinding.closeButton.setEnabled(false);
                        } else if (emailState instanceof app.auth.email.Failed) {
                            // A failure is dispatched through activity.component and the inputs
                            // are enabled again.
                            Failure failure = ((app.auth.email.Failed) emailState).exception;
                            ((ErrorDispatcher) activity.component.getValue()).dispatch(failure);
                            activity.enableInputs();
                        } else if (emailState instanceof EmailValidationInvalid) {
                            // An invalid address enables the inputs and sets the configured error
                            // on the field.
                            activity.enableInputs();
                            KeyStoreCipherHelper emailField = activity.emailField;
                            if (emailField == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("emailField");
                                throw null;
                            }
                            String errorText = activity.getUiState().emailValidationError.resolve();
                            emailField.setError(errorText);
                        } else if (emailState instanceof app.auth.email.Available) {
                            app.auth.email.Available succeeded = (app.auth.email.Available) emailState;
                            String authenticationUrl = succeeded.authenticationUrl;
                            activity.enableInputs();
                            EmailOtpIntent intents = activity.getUiState().emailOtpIntent;
                            KeyStoreCipherHelper emailField = activity.emailField;
                            if (emailField == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("emailField");
                                throw null;
                            }
                            // The email is read before the field is cleared; it goes with both
                            // URLs into the verification screen's arguments, launched for a
                            // result.
                            String email = emailField.getText();
                            emailField.clear();
                            String restartUrl = succeeded.restartAuthenticationUrl;
                            ((EmailVerificationIntentCreator) intents.getBoundReceiver()).getClass();
                            Intent intent = new Intent(activity, SxbRendaTixEmailVerificationActivity.class);
                            Intrinsics.checkNotNullExpressionValue(intent.putExtra("argumentsKey",
                                    new RendaTixEmailVerificationActivity.Arguments(email, authenticationUrl, restartUrl)), "putExtra(...)");
                            activity.setNewPasswordLauncher.launch(intent);
                        } else {
                            if (!(emailState instanceof app.auth.email.RateLimitReached)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Rate limit reached: inputs enabled and an error message shown.
                            activity.enableInputs();
                            Object topMessageValue = topMessageLazy.getValue();
                            Intrinsics.checkNotNullExpressionValue(topMessageValue, "getValue(...)");
                            TopMessage topMessage = (TopMessage) topMessageValue;
                            TopMessageBuilder builder = TopMessage.errorMessage();
                            builder.title = activity.getUiState().rateLimitReached.title.resolve();
                            builder.message = activity.getUiState().rateLimitReached.message.resolve();
                            topMessage.show(builder.build());
                        }
                    }
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
            case 12:
                {
                    EnterPhoneNumberViewModel.State phoneState = (EnterPhoneNumberViewModel.State) event;
                    SxbEnterPhoneNumberFragment fragment = (SxbEnterPhoneNumberFragment) target;
                    TextInputLayout phoneLayout = fragment.getBinding().inputLayout;
                    PhoneNumberField validation = phoneState.getPhoneNumber();
                    // The phone field is disabled while loading.
                    View editText = phoneLayout.getEditText();
                    boolean isLoading = phoneState.getLoading();
                    if (editText != null) {
                        editText.setEnabled(!isLoading);
                    }
                    // The status ordinal decides: 0 clears the error and writes a non-blank number
                    // into the field, 1 only clears the error, 2 shows the invalid country code
                    // error; any other throws.
                    int ordinal = validation.getStatus().ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            phoneLayout.setError(fragment.getString(com.albedor.sxb.userregistration.R.string.sxb_userRegistration_invalidCountryCode));
                        } else {
                            phoneLayout.setError(null);
                        }
                    } else {
                        phoneLayout.setError(null);
                        String phoneNumber = validation.getValue();
                        if (!StringsKt.isBlank(phoneNumber)) {
                            TextView editText1 = phoneLayout.getEditText();
                            if (editText1 != null) {
                                editText1.setText(phoneNumber);
                            }
                        }
                    }
                    if (isLoading) {
                        fragment.primaryButton().showProgress();
                    } else {
                        fragment.primaryButton().hideProgress();
                    }
                    // The button is enabled whenever nothing is loading; the state's validity
                    // isn't used for it.
                    fragment.primaryButton().setEnabled(!isLoading);
                    ApiException failure = phoneState.getError();
                    // A failure is dispatched, then reported with onErrorHandled.
                    if (failure != null) {
                        ErrorDispatchers.from(fragment.requireContext()).dispatch(failure);
                        fragment.getState().onErrorHandled();
                    }
                    // A valid number navigates, up in edit mode or on to data confirmation
                    // otherwise; onNavigationDone follows either way.
                    if (phoneState.isValid()) {
                        UserRegistrationNavigation navigation = fragment.navigation;
                        boolean editMode = fragment.getPhoneArgs().isEditRequest;
                        NavController navController = navigation.navController;
                        if (editMode) {
                            navController.navigateUp();
                        } else {
                            int to_dataConfirmationFragment = com.albedor.sxb.userregistration.R.id.to_dataConfirmationFragment;
                            navController.navigate(new ActionOnlyNavDirections(to_dataConfirmationFragment));
                        }
                        fragment.getState().onNavigationDone();
                    }
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
            case 13:
                // Cases 13 to 27 hand the same value and continuation to one private render method
                // each.
                return renderEmailVerificationState(event, continuation);
            case 14:
                return renderUnreadMessagesState(event, continuation);
            case 15:
                return updateSetPasswordState(event, continuation);
            case 16:
                return renderSetNewPasswordState(event, continuation);
            case 17:
                return updateUserDataState(event, continuation);
            case 18:
                return renderRenameCardState(event, continuation);
            case 19:
                return renderCardListState(event, continuation);
            case 20:
                return renderChangeCardPinState(event, continuation);
            case 21:
                return renderMapState(event, continuation);
            case 22:
                return reactToEffect(event, continuation);
            case 23:
                return renderMelleNixState(event, continuation);
            case 24:
                return renderCardCredentialsState(event, continuation);
            case 25:
                return renderCardPinState(event, continuation);
            case 26:
                return renderVisaEnrollmentState(event, continuation);
            case 27:
                return renderAuthenticationState(event, continuation);
            default:
                {
                    // Replacement settings: CHECKING changes nothing, SUPPORTED shows the
                    // biometrics settings fragment, NOT_SUPPORTED finishes.
                    SupportState replacementState = (SupportState) event;
                    BaseReplacementSettingsActivity activity = (BaseReplacementSettingsActivity) target;
                    activity.getClass();
                    if (!Intrinsics.areEqual(replacementState, SupportStatus.CHECKING)) {
                        if (Intrinsics.areEqual(replacementState, SupportStatus.SUPPORTED)) {
                            ((ReplacementSettingsActivityConfig) activity.configLazy$delegate.getValue()).getClass();
                            BiometricsSettingItem settingsFragment = new BiometricsSettingItem();
                            // The fragment goes into the content layout's container; replace
                            // removes any fragment already there, so a repeated SUPPORTED still
                            // leaves one.
                            int containerId = ((ToolbarBinding) activity.binding$delegate.getValue()).contentLayout.getId();
                            String simpleName = BiometricsSettingItem.class.getSimpleName();
                            // 4 & 2 is 0, so the tag is always the class's simple name, never the
                            // null text.
                            String tag = (4 & 2) == 0 ? simpleName : text;
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            supportFragmentManager.getClass();
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            transaction.replace(containerId, settingsFragment, tag);
                            transaction.commit();
                        } else {
                            if (!Intrinsics.areEqual(replacementState, SupportStatus.NOT_SUPPORTED)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            activity.finish();
                        }
                    }
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
        }
    }

    /**
     * Names the screen method each collector stands for, as an AdaptedFunctionReference of arity 2
     * bound to target, with the method's name and signature. equals and hashCode use only this
     * value, and a new reference is built on every call.
     */
    @Override
    public final Function getFunctionDelegate() {
        // The default case matches the default branch of emit, so any index outside 0 to 27 is
        // reported as the replacement settings screen.
        switch (index) {
            case 0:
                return new AdaptedFunctionReference(2, (ThreeDsCardRegistrationActivity) target, ThreeDsCardRegistrationActivity.class,
                        "renderCardState",
                        "renderCardState(Lcom/albedor/tpmw/card/app/presentation/viewmodel/CardsViewModel$CardsViewState;)V", 4);
            case 1:
                return new AdaptedFunctionReference(2, (LogoutActivity) target, LogoutActivity.class, "renderState",
                        "renderState(Lcom/albedor/tpmw/core/app/presentation/logout/viewmodel/LogoutViewModel$State;)V", 4);
            case 2:
                return new AdaptedFunctionReference(2, (SxbDataConfirmationFragment) target, SxbDataConfirmationFragment.class, "updateState",
                        "updateState(Lcom/albedor/sxb/userregistration/presentation/confirmation/SxbDataConfirmationViewModel$State;)V", 4);
            case 3:
                return new AdaptedFunctionReference(2, (CardDetailsActivity) target, CardDetailsActivity.class, "renderState",
                        "renderState(Lcom/albedor/tpmw/card/app/presentation/viewmodel/CardsViewModel$CardsViewState;)V", 4);
            case 4:
                return new AdaptedFunctionReference(2, (AuthOtpPresenterHolder) target, AuthOtpPresenterHolder.class, "renderViewState",
                        "renderViewState(Lcom/albedor/tpmw/oidc/rendatix/presentation/RendaTixLoginViewModel$State;)V", 4);
            case 5:
                return new AdaptedFunctionReference(2, (StepExecutorActivity) target, StepExecutorActivity.class, "handleResult",
                        "handleResult(Lcom/albedor/sxb/executablestep/presentation/SxbStepExecutorViewModel$ViewState;)V", 4);
            case 6:
                return new AdaptedFunctionReference(2, (SxbEmailVerificationCodeExpiredFragment) target,
                        SxbEmailVerificationCodeExpiredFragment.class, "updateState",
                        "updateState(Lcom/albedor/sxb/userregistration/presentation/emailverification/expired/SxbEmailVerificationCodeExpiredViewModel$State;)V", 4);
            case 7:
                return new AdaptedFunctionReference(2, (SxbEmailVerificationFragment) target, SxbEmailVerificationFragment.class, "updateState",
                        "updateState(Lcom/albedor/sxb/userregistration/presentation/emailverification/verify/SxbEmailVerificationViewModel$State;)V", 4);
            case 8:
                return new AdaptedFunctionReference(2, (ReceiveSmsBaseActivity) target, ReceiveSmsBaseActivity.class, "renderState",
                        "renderState(Lcom/albedor/tpmw/oidc/rendatix/presentation/receivesms/RendaTixReceiveSmsViewModel$State;)V", 4);
            case 9:
                return new AdaptedFunctionReference(2, (SxbEnterEmailFragment) target, SxbEnterEmailFragment.class, "updateState",
                        "updateState(Lcom/albedor/sxb/userregistration/presentation/enteremail/SxbEnterEmailViewModel$State;)V", 4);
            case 10:
                return new AdaptedFunctionReference(2, (ObdaLinActivity) target, ObdaLinActivity.class, "renderState",
                        "renderState(Lcom/albedor/tpmw/core/app/presentation/reset/viewmodel/AppResetViewModel$State;)V", 4);
            case 11:
                return new AdaptedFunctionReference(2, (EmailValidationBaseActivity) target, EmailValidationBaseActivity.class, "renderState",
                        "renderState(Lcom/albedor/tpmw/oidc/rendatix/presentation/resetpassword/emailvalidation/RendaTixEmailValidationViewModel$State;)V", 4);
            case 12:
                return new AdaptedFunctionReference(2, (SxbEnterPhoneNumberFragment) target, SxbEnterPhoneNumberFragment.class, "updateState",
                        "updateState(Lcom/albedor/sxb/userregistration/presentation/enterphonenumber/SxbEnterPhoneNumberViewModel$State;)V", 4);
            case 13:
                return new AdaptedFunctionReference(2, (EmailVerificationBaseActivity) target, EmailVerificationBaseActivity.class, "renderState",
                        "renderState(Lcom/albedor/tpmw/oidc/rendatix/presentation/resetpassword/emailverification/RendaTixEmailVerificationViewModel$State;)V", 4);
            case 14:
                return new AdaptedFunctionReference(2, (SxbDashboardActivity) target, SxbDashboardActivity.class, "renderUnreadMessagesState",
                        "renderUnreadMessagesState(Lcom/albedor/tpmw/messages/presentation/viewmodel/UnreadMessagesViewModel$UnreadMessagesState;)V", 4);
            case 15:
                return new AdaptedFunctionReference(2, (SxbSetPasswordFragment) target, SxbSetPasswordFragment.class, "updateState",
                        "updateState(Lcom/albedor/sxb/userregistration/presentation/password/SxbSetPasswordViewModel$State;)V", 4);
            case 16:
                return new AdaptedFunctionReference(2, (SetNewPasswordActivity) target, SetNewPasswordActivity.class, "renderState",
                        "renderState(Lcom/albedor/tpmw/oidc/rendatix/presentation/resetpassword/setnewpassword/RendaTixSetNewPasswordViewModel$State;)V", 4);
            case 17:
                return new AdaptedFunctionReference(2, (SxbUserDataFragment) target, SxbUserDataFragment.class, "updateState",
                        "updateState(Lcom/albedor/sxb/userregistration/presentation/userdata/SxbUserDataViewModel$State;)V", 4);
            case 18:
                return new AdaptedFunctionReference(2, (RenameCardBaseActivity) target, RenameCardBaseActivity.class, "renderState",
                        "renderState(Lcom/albedor/tpmw/card/app/presentation/rename/viewmodel/RenameCardViewModel$State;)V", 4);
            case 19:
                return new AdaptedFunctionReference(2, (CardListFragment) target, CardListFragment.class, "renderViewState",
                        "renderViewState(Lcom/albedor/sxb/app/features/dashboard/cardslist/presentation/SxbCardListState;)V", 4);
            case 20:
                return new AdaptedFunctionReference(2, (ChangeCardPinBaseActivity) target, ChangeCardPinBaseActivity.class, "renderState",
                        "renderState(Lcom/albedor/tpmw/changecardpin/presentation/ChangeCardPinViewModel$ChangeCardPinViewState;)V", 4);
            case 21:
                return new AdaptedFunctionReference(2, (MerchantWidgetFragment) target, MerchantWidgetFragment.class, "renderMapState",
                        "renderMapState(Lcom/albedor/tpmw/transaction/app/presentation/merchant/viewmodel/MerchantCoordinatesViewModel$CoordinatesViewState;)V", 4);
            case 22:
                return new AdaptedFunctionReference(2, (CardDataInputFragment) target, CardDataInputFragment.class, "reactToEffect",
                        "reactToEffect(Lcom/albedor/sxb/cardregistration/presentation/carddatainput/CardDataInputViewModel$CardInputViewEffect;)V", 4);
            case 23:
                return new AdaptedFunctionReference(2, (MelleNixSuccessBaseActivity) target, MelleNixSuccessBaseActivity.class, "renderState",
                        "renderState(Lcom/albedor/tpmw/mellenix/shared/domain/model/MelleNixState;)V", 4);
            case 24:
                return new AdaptedFunctionReference(2, (CardCredentialsScreen) target, CardCredentialsScreen.class, "renderState",
                        "renderState(Lcom/albedor/tpmw/showcardcredentials/presentation/CardCredentialsViewModel$CardCredentialsViewState;)V", 4);
            case 25:
                return new AdaptedFunctionReference(2, (CardPinBaseActivity) target, CardPinBaseActivity.class, "renderState",
                        "renderState(Lcom/albedor/tpmw/showcardpin/presentation/CardPinViewModel$CardPinViewState;)V", 4);
            case 26:
                return new AdaptedFunctionReference(2, (EnrollmentActivityBase) target, EnrollmentActivityBase.class, "renderState",
                        "renderState(Lcom/albedor/tpmw/mellenix/enrollcard/visa/presentation/MelleNixVisaEnrollmentViewModel$State;)V", 4);
            case 27:
                return new AdaptedFunctionReference(2, (AuthenticationBaseActivity) target, AuthenticationBaseActivity.class, "renderViewState",
                        "renderViewState(Lcom/albedor/tpmw/oidc/common/presentation/authentication/AuthenticationViewModel$State;)V", 4);
            default:
                return new AdaptedFunctionReference(2, (BaseReplacementSettingsActivity) target, BaseReplacementSettingsActivity.class, "renderState",
                        "renderState(Lcom/albedor/tpmw/oidc/common/presentation/settings/ReplacementSupportedViewModel$State;)V", 4);
        }
    }

    /**
     * Every case applies the same rule. The other object must implement both interfaces, and its
     * getFunctionDelegate() result must equal this one. index and target are never compared directly.
     */
    @Override
    public final boolean equals(Object other) {
        // For AdaptedFunctionReference, equality compares bound receiver, owner, name and
        // signature, so collectors with the same index and the same target instance compare equal.
        switch (index) {
            case 0:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 1:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 2:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 3:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 4:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 5:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 6:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 7:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 8:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 9:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 10:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 11:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 12:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 13:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 14:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 15:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 16:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 17:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 18:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 19:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 20:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 21:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 22:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 23:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 24:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 25:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 26:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 27:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
            default:
                return other instanceof FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
        }
    }

    /**
     * Hashes the same getFunctionDelegate() result that equals compares, so equal collectors always produce equal
     * hash codes.
     */
    @Override
    public final int hashCode() {
        // Each call builds a new reference and returns its hash.
        switch (index) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            case 3:
                return getFunctionDelegate().hashCode();
            case 4:
                return getFunctionDelegate().hashCode();
            case 5:
                return getFunctionDelegate().hashCode();
            case 6:
                return getFunctionDelegate().hashCode();
            case 7:
                return getFunctionDelegate().hashCode();
            case 8:
                return getFunctionDelegate().hashCode();
            case 9:
                return getFunctionDelegate().hashCode();
            case 10:
                return getFunctionDelegate().hashCode();
            case 11:
                return getFunctionDelegate().hashCode();
            case 12:
                return getFunctionDelegate().hashCode();
            case 13:
                return getFunctionDelegate().hashCode();
            case 14:
                return getFunctionDelegate().hashCode();
            case 15:
                return getFunctionDelegate().hashCode();
            case 16:
                return getFunctionDelegate().hashCode();
            case 17:
                return getFunctionDelegate().hashCode();
            case 18:
                return getFunctionDelegate().hashCode();
            case 19:
                return getFunctionDelegate().hashCode();
            case 20:
                return getFunctionDelegate().hashCode();
            case 21:
                return getFunctionDelegate().hashCode();
            case 22:
                return getFunctionDelegate().hashCode();
            case 23:
                return getFunctionDelegate().hashCode();
            case 24:
                return getFunctionDelegate().hashCode();
            case 25:
                return getFunctionDelegate().hashCode();
            case 26:
                return getFunctionDelegate().hashCode();
            case 27:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
