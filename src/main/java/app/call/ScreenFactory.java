/*
 * Builds one of a fixed set of objects on demand, picked by the integer chosen when the factory is
 * constructed. Each call to invoke switches on that integer, so one instance always yields the
 * same kind of result. Most branches construct a fresh object on every call. A few instead hand
 * back an object reached through a static method or field, which callers then share. The larger
 * branches assemble screen configurations from string and drawable resource ids, nesting smaller
 * config objects in the order their constructors expect. Any unlisted selector falls through to
 * the default branch.
 */
package app.call;

import app.di.definitions.ScreenActionHandler;

import app.peldario.settings.CardEventBus;

import app.ui.config.FooterConfig;
import app.ui.config.EnterPinConfig;
import app.ui.config.LocalAuthenticationNotAvailableDialogConfig;
import app.ui.config.FlexiblePinConfig;
import app.ui.config.PrimaryButtonConfig;
import app.ui.config.SuccessScreenConfig;
import app.ui.config.PinScreenConfig;
import app.ui.config.BiometricAuthConfig2;
import app.ui.config.ConfirmPinConfig;

import app.di9.NullaryFunction;

import app.text.ZeroRunMatcher;


import app.auth8.KeystoreHelper;


import app.bridge.ServiceHolder;


import app.quickaction.QuickActionFactory;

import app.identity3.IdentityBaseComponent;

import app.rating.RatingEventScore;

import app.ui.keyvalue.KeyValueAdapter;

import app.login2.LoginView;

import app.core.wallet.PaymentProvider;

import app.transactionrepo.TransactionRepository;

import app.cell.diff.CellListAdapter;

import app.enrollment.AdditionalInfoConfig;
import app.enrollment.MelleNixVisaOverviewActivityConfig;

import app.ui.timer.TimerButtonV2Config;

import app.authentication.ContinueButton;
import app.authentication.RendaTixResetPasswordSuccessConfig;

import auth.emailverification.InputFieldConfig;
import auth.emailverification.TopMessageConfig;
import auth.emailverification.VerificationCodeInputConfig;
import auth.emailverification.RendaTixEmailVerificationConfig;

import mellenix.mastercard.MelleNixMastercardConsentConfig;

import ui.ActivityUtils;

import com.google.i18n.addressinput.common.FormOptions;
import com.google.i18n.addressinput.common.FormatInterpreter;
import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.fenroRia.presentation.SxbCardViewWidget;
import com.albedor.sxb.app.features.cardsettings.presentation.SxbCardSettingsActivity;
import com.albedor.sxb.app.features.changecardpin.presentation.SxbChangeFlexibleCardPinActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixEmailVerificationActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixResetPasswordSuccessActivity;
import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardConsentActivity;
import com.albedor.sxb.wallet.mellenix.presentation.visa.SxbMelleNixVisaOverviewActivity;
import com.albedor.tpmw.core.architecture.background.worker.WorkerScheduler;
import com.albedor.tpmw.sentry.log.processing.SentryLogAppenderV2;
import com.albedor.tpmw.threeds.auth.ui.presentation.settings.view.SettingsActivity;
import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivity;
import com.albedor.tpmw.ui.components.cell.DataCellDiffCallback;
import com.albedor.tpmw.ui.components.util.StringConfig;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

/**
 * Serves as a zero-argument supplier through NullaryFunction, so the branch to build is fixed by
 * the selector rather than passed in at call time.
 */
public final class ScreenFactory implements NullaryFunction {
    /**
     * Set once in the constructor and never changed. It decides which branch every later invoke
     * call takes.
     */
    public final int selector;

    /**
     * No range check is done here. A value outside 0 to 22 is accepted and later handled by the
     * default branch of invoke.
     */
    public ScreenFactory(int i) {
        this.selector = i;
    }

    @Override // app.di9.NullaryFunction
    public final Object invoke() {
        // Each case returns directly, so there is no fall-through between cases.
        switch (this.selector) {
            case 0:
                int noFlag = ThreeDsCardRegistrationActivity.NO_FLAG;
                // Returns the registrationComponent field of the object from
                // KeystoreHelper.getRegistrationApp(), not a new instance. Repeated calls give
                // whatever that field holds at the time.
                return KeystoreHelper.getRegistrationApp().registrationComponent;
            case 1:
                return new KeyValueAdapter();
            case 2:
                return new LoginView();
            case 3:
                int defaultValue = SxbChangeFlexibleCardPinActivity.DEFAULT_VALUE;
                StringConfig stringConfig = ActivityUtils.toStringConfig(R.string.sxb_changeCardPin_enterPinTitle);
                StringConfig stringConfig2 = ActivityUtils.toStringConfig(R.string.general_action_continue);
                StringConfig stringConfig3 = ActivityUtils.toStringConfig(R.string.sxb_changeCardPin_invalidPinWithOnlyZeros);
                // Builds the change-PIN flow config from five parts in constructor order: the
                // enter step (with an info footer), the confirm step, the success screen, the
                // flexible-length PIN texts and icons, and biometric confirmation with the dialog
                // shown when local authentication is unavailable. The final ScreenActionHandler
                // points at ZeroRunMatcher's isPinValid method, whose descriptor shows it takes a
                // String and returns a boolean. It sits beside the error text for a PIN made only
                // of zeros.
                return new PinScreenConfig(new EnterPinConfig(stringConfig, stringConfig2, stringConfig3, new FooterConfig(R.drawable.ic_info, ActivityUtils.toStringConfig(R.string.sxb_changeCardPin_enterPinInfoMessage))), new ConfirmPinConfig(ActivityUtils.toStringConfig(R.string.sxb_changeCardPin_confirmPinTitle), ActivityUtils.toStringConfig(R.string.general_action_confirm), ActivityUtils.toStringConfig(R.string.sxb_changeCardPin_invalidInputPinDoesNotMatch)), new SuccessScreenConfig(R.drawable.sxb_ok, ActivityUtils.toStringConfig(R.string.sxb_changeCardPin_successScreen_title), ActivityUtils.toStringConfig(R.string.sxb_changeCardPin_successScreen_description), new PrimaryButtonConfig(ActivityUtils.toStringConfig(R.string.general_action_continue))), new FlexiblePinConfig(ActivityUtils.toStringConfig(R.string.sxb_changeCardPin_enterPinDescription_forFlexibleLength), ActivityUtils.toStringConfig(R.string.sxb_changeCardPin_confirmPinDescription_forFlexibleLength), ActivityUtils.toStringConfig(R.string.sxb_changeCardPin_inputHint_forFlexibleLength), R.drawable.sxb_password_visibility, R.drawable.ic_pin), new BiometricAuthConfig2(ActivityUtils.toStringConfig(R.string.sxb_general_confirmWithBiometrics), new LocalAuthenticationNotAvailableDialogConfig(ActivityUtils.toStringConfig(R.string.sxb_changeCardPin_noLocalAuthentication_title), ActivityUtils.toStringConfig(R.string.sxb_changeCardPin_noLocalAuthentication_message), ActivityUtils.toStringConfig(R.string.general_action_cancel), ActivityUtils.toStringConfig(R.string.sxb_changeCardPin_noLocalAuthentication_goToSettings))), new ScreenActionHandler(1, ZeroRunMatcher.instance, ZeroRunMatcher.class, "isPinValid", "isPinValid(Ljava/lang/String;)Z", 0, 3));
            case 4:
                // Whatever PaymentProvider.getInstance() returns is passed straight through, so
                // this branch does not construct anything itself.
                return PaymentProvider.getInstance();
            case 5:
                // An address formatter with the default form options.
                return new FormatInterpreter(new FormOptions().createSnapshot());
            case 6:
                return new QuickActionFactory();
            case 7:
                // A new, empty, raw-typed concurrent map on every call. Two invocations never
                // share the same map.
                return new ConcurrentHashMap();
            case 8:
                return new ServiceHolder();
            case 9:
                // The argument 5 is passed through unchanged. Its meaning lies in
                // IdentityBaseComponent's constructor.
                return new IdentityBaseComponent(5);
            case 10:
                // This branch and the next both delegate to SentryLogAppenderV2 static factory
                // methods: one for events here, one for breadcrumbs below.
                return SentryLogAppenderV2.createSentryEventFactory();
            case 11:
                return SentryLogAppenderV2.createSentryBreadcrumbFactory();
            case 12:
                // A new OkHttpClient with default settings each call. Nothing here shares a
                // connection pool or configuration between the clients it returns.
                return new OkHttpClient();
            case 13:
                return new RatingEventScore();
            case 14:
                int mastercardDefaultCode = SxbMelleNixMastercardConsentActivity.defaultCode;
                // Resources here come from the click-to-pay module's R class rather than the app's
                // own. The text ids are wrapped directly in StringConfig instead of going through
                // ActivityUtils.toStringConfig.
                return new MelleNixMastercardConsentConfig(new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixMastercard_navigationTitle), com.albedor.sxb.wallet.mellenix.R.drawable.tpmw_ic_click_to_pay_mastercard, new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixMastercard_consent_title), new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixMastercard_consent_description), new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixMastercard_consent_continueButton), new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixMastercard_consent_cancelButton));
            case 15:
                int visaDefaultCode = SxbMelleNixVisaOverviewActivity.defaultCode;
                // Unlike the Mastercard branch above, these module resource ids go through
                // ActivityUtils.toStringConfig. The twelve arguments are positional: five field
                // labels, then the consent description, then the terms and privacy URL strings
                // followed by their link texts, then the info block, then the confirm button text.
                // Reordering them would attach text to the wrong slot without any compile error.
                return new MelleNixVisaOverviewActivityConfig(ActivityUtils.toStringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixVisa_overview_titleLabel), ActivityUtils.toStringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixVisa_overview_nameLabel), ActivityUtils.toStringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixVisa_overview_phoneLabel), ActivityUtils.toStringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixVisa_overview_addressLabel), ActivityUtils.toStringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixVisa_overview_emailLabel), ActivityUtils.toStringConfig(com.albedor.sxb.wallet.mellenix.R.string.sxb_melleNixVisa_overview_consentDescription), ActivityUtils.toStringConfig(com.albedor.sxb.wallet.mellenix.R.string.sxb_melleNix_visaOverviewConsentDescriptionTermsUrl), ActivityUtils.toStringConfig(com.albedor.sxb.wallet.mellenix.R.string.sxb_melleNix_visaOverviewConsentDescriptionPrivacyUrl), ActivityUtils.toStringConfig(com.albedor.sxb.wallet.mellenix.R.string.sxb_melleNix_visaOverviewConsentDescriptionTerms), ActivityUtils.toStringConfig(com.albedor.sxb.wallet.mellenix.R.string.sxb_melleNix_visaOverviewConsentDescriptionPrivacy), new AdditionalInfoConfig(com.albedor.sxb.wallet.mellenix.R.drawable.ic_info, ActivityUtils.toStringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixVisa_overview_infoDescription)), ActivityUtils.toStringConfig(com.albedor.sxb.wallet.mellenix.R.string.general_action_confirm));
            case 16:
                // A new CardEventBus per call, so subscribers on different instances do not see
                // each other's events.
                return new CardEventBus(5);
            case 17:
                int initialValue = SxbCardSettingsActivity.INITIAL_VALUE;
                // Each adapter gets its own DataCellDiffCallback, which it uses to compare list
                // items when updating cells.
                return new CellListAdapter(new DataCellDiffCallback());
            case 18:
                // Returns the static pendingRequests object itself. Every caller of this branch
                // receives and shares that same object.
                return WorkerScheduler.pendingRequests;
            case 19:
                return new TransactionRepository();
            case 20:
                SxbRendaTixEmailVerificationActivity.IntentFactory emailVerificationIntentFactory = SxbRendaTixEmailVerificationActivity.IntentFactory;
                // The email verification config nests a code-input section (title, description,
                // input field with icon and hint, confirm, cancel, and a resend timer button)
                // followed by three top messages. In order, these are for an invalid code, an
                // expired code and too many attempts.
                return new RendaTixEmailVerificationConfig(new VerificationCodeInputConfig(ActivityUtils.toStringConfig(R.string.oidc_rendaTix_emailVerificationTitle), ActivityUtils.toStringConfig(R.string.oidc_rendaTix_emailVerificationDescription), new InputFieldConfig(R.drawable.tpmw_ic_otp_code, ActivityUtils.toStringConfig(R.string.oidc_rendaTix_emailVerificationInputHint)), ActivityUtils.toStringConfig(R.string.general_action_confirm), ActivityUtils.toStringConfig(R.string.general_action_cancel), new TimerButtonV2Config(60, ActivityUtils.toStringConfig(R.string.oidc_rendaTix_emailVerificationRequestAgain), ActivityUtils.toStringConfig(R.string.oidc_rendaTix_smsOtpRequestOtpAgainTimerMessage))), new TopMessageConfig(ActivityUtils.toStringConfig(R.string.oidc_rendaTix_emailVerificationInvalidOtpTitle), ActivityUtils.toStringConfig(R.string.oidc_rendaTix_emailVerificationInvalidOtpDescription)), new TopMessageConfig(ActivityUtils.toStringConfig(R.string.oidc_rendaTix_emailVerificationExpiredOtpTitle), ActivityUtils.toStringConfig(R.string.oidc_rendaTix_expiredOtpDescription)), new TopMessageConfig(ActivityUtils.toStringConfig(R.string.oidc_rendaTix_emailVerificationTooManyAttemptsTitle), ActivityUtils.toStringConfig(R.string.oidc_rendaTix_emailVerificationTooManyAttemptsDescription)));
            case 21:
                SxbRendaTixResetPasswordSuccessActivity.IntentFactory resetPasswordSuccessIntentFactory = SxbRendaTixResetPasswordSuccessActivity.IntentFactory;
                // The close icon is boxed with Integer.valueOf while the success icon stays a
                // plain int, so the first constructor parameter is an object type. Texts are
                // wrapped directly in StringConfig, as in the Mastercard branch.
                return new RendaTixResetPasswordSuccessConfig(Integer.valueOf(R.drawable.tpmw_ic_close), R.drawable.ic_success_check, new StringConfig(R.string.oidc_rendaTix_resetPasswordSuccessTitle), new StringConfig(R.string.oidc_rendaTix_resetPasswordSuccessDescription), new ContinueButton(new StringConfig(R.string.oidc_rendaTix_resetPasswordSuccessContinue)));
            case 22:
                int settingsIndex = SettingsActivity.DEFAULT_INDEX;
                // Like case 0, this reads a field from an object obtained through KeystoreHelper
                // and returns it unchanged rather than building a copy.
                return KeystoreHelper.getAuthUi().settingsConfig;
            default:
                int widgetIndex = SxbCardViewWidget.DEFAULT_INDEX;
                // Any selector not matched above, including negatives and values above 22, gets a
                // new QuickActionFactory, the same result as case 6.
                return new QuickActionFactory();
        }
    }
}
