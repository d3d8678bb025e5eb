/*
 * Supplies values for many screens and services through one NullaryFunction. Each instance pairs
 * an integer kind with a target object. `invoke` casts the target to the type that kind expects
 * and builds the value from it. The values are shared preferences, required intent extras, view
 * bindings checked view by view, SLF4J loggers, a launch configuration and a Koin parameter
 * holder. Callers such as MarkLaunchedStep wrap an instance in a Kotlin lazy, so the work runs
 * only on first access.
 */
package presentation;

import app.network.ApiCallHandler;

import org.koin.core.parameter.ParametersHolderKt;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.albedor.sxb.app.features.auth.ui.SxbAuthActivity;
import com.albedor.sxb.app.features.auth.ui.SxbAuthStartActivity;
import com.albedor.sxb.app.features.cardblockunblock.presentation.success.SxbCardBlockSuccessActivity;
import com.albedor.sxb.app.features.cardblockunblock.presentation.success.SxbCardUnblockSuccessActivity;
import com.albedor.sxb.app.features.oidc.common.SxbOidcAskForReplacementActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAppUsageActivity;
import com.albedor.sxb.app.features.tutorial.presentation.SxbTutorialCheckLaunchStepActivity;
import com.albedor.sxb.wallet.promotion.presentation.SxbPromotionScreenActivity;
import com.albedor.tpmw.authentication.app.presentation.illegalappinstance.view.IllegalAppInstanceActivity;
import com.albedor.tpmw.core.app.presentation.sollalia.view.SollaLiaView;
import com.albedor.tpmw.oidc.common.R;
import com.albedor.tpmw.threeds.auth.ui.presentation.settings.view.SettingsActivity;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.slf4j.LoggerFactory;

import app.launch.checks.ApkSignatureCheckStep;
import app.launch.checks.MobileServicesCheckStep;
import app.launch.checks.RootCheckStep;
import app.launch.checks.SecurityProviderCheckStep;

import app.coroutines.SuspendingAction;

import app.identity6.AuthReplacementState;

import app.identity6.BoundIdentity;
import app.identity6.BoundState;
import app.identity6.IdentityScope;
import app.identity6.UnboundState;
import app.util3.AppUtils;

import app.di9.NullaryFunction;
import app.di9.UnaryFunction;

import app.login.flow.LoginActivityBase;

import app.settings6.SettingsFragment2;

import command.SecurityProviderCheck;

import app.messages.SettingsMessagesFragment;


import app.steps.Config;

import app.ui.insets.StatusBarTheme;

import app.ui.bottomsheet2.SheetBinding;
import app.ui.bottomsheet2.SheetButtonsBinding;

import app.layout.ToolbarBinding;

import ui.binding.RootConstraintBinding;

import app.merchant.widget.TaskHolder;

import viewbinding.FraudCaseLayoutBinding;

import app.otp.config.OtpBottomSheetViewV2Config;

import app.di.definitions.ModuleDefinitions;

import app.login.ui.ProgressButtonLayoutBinding;

import app.persistence.TransactionRepository;

import app.card.viewmodel.CardUnblockViewModel;

import app.crash.PrefsCrashHandler;

import com.google.android.material.badge.BadgeDrawable;

import app.mws4.MwsRequestHandler;
import androidx.viewbinding.ViewBindings;

/**
 * Stores only its two final fields, so any caching of results is left to the caller, such as the
 * lazy delegate in MarkLaunchedStep.
 */
public final class DependencyProvider implements NullaryFunction {
    /**
     * Selects the branch of invoke: 0 to 21 build values, and any other number returns the target
     * unchanged.
     */
    public final int kind;
    /**
     * The object the chosen branch reads. Its runtime type must match what that branch casts to,
     * or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public DependencyProvider(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions from any branch leave this interface method
     * without a throws clause.
     */
    @Override
    @lombok.SneakyThrows
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Nothing is remembered between calls, so calling invoke twice repeats the work, such as
        // inflating a layout again or opening preferences again.
        switch (i) {
            case 0:
                // Opens the launcher activity's private preferences file. Branch 3 opens the same
                // file name, so both share one store.
                return ((MarkLaunchedStep) obj).activity.getSharedPreferences("d64af53888dc", Context.MODE_PRIVATE);
            case 1:
                int defaultValue = SxbPromotionScreenActivity.DEFAULT_VALUE;
                // A missing extra ends in IllegalStateException rather than a null return, so
                // callers never receive null here.
                String stringExtra = ((SxbPromotionScreenActivity) obj).getIntent().getStringExtra("7844e55e-28d5-4912-b0ec-80b8ace776a2");
                if (stringExtra != null) {
                    return stringExtra;
                }
                throw new IllegalStateException("Card id must be present!");
            case 2:
                // Only a BoundIdentity session yields a BoundState, carrying its username and
                // whether replacement is active. Any other session, null included since instanceof
                // is false for null, maps to the UnboundState singleton.
                IdentityScope identityScope = (IdentityScope) obj;
                AppUtils authReplacementState = identityScope.identityBinder.getSession();
                if (authReplacementState instanceof BoundIdentity) {
                    BoundIdentity boundIdentity = (BoundIdentity) authReplacementState;
                    return new BoundState(boundIdentity.username, identityScope.replacementState.isActive());
                }
                return UnboundState.INSTANCE;
            case 3:
                int authDefault = SxbAuthActivity.defaultResult;
                // Same preferences file name as branch 0.
                return ((SxbAuthActivity) obj).getSharedPreferences("d64af53888dc", Context.MODE_PRIVATE);
            case 4:
                int startDefault = SxbAuthStartActivity.defaultResult;
                SxbAuthStartActivity sxbAuthStartActivity = (SxbAuthStartActivity) obj;
                // Four launch checks, listed as mobile services, root, security provider, then APK
                // signature, each built with the start activity.
                List checkSteps = CollectionsKt.listOf(new SuspendingAction[]{new MobileServicesCheckStep(sxbAuthStartActivity), new RootCheckStep(sxbAuthStartActivity), new SecurityProviderCheckStep(sxbAuthStartActivity), new ApkSignatureCheckStep(sxbAuthStartActivity)});
                // The next screen is SxbAuthActivity; its intent and the check list travel
                // together in the returned Config.
                Intent intent = new Intent(sxbAuthStartActivity, SxbAuthActivity.class);
                StatusBarTheme statusBarTheme = StatusBarTheme.NORMAL;
                // setFlags replaces any existing flags on the intent with NEW_TASK alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("SHOW_SERVICE_NAME", true);
                intent.putExtra("ACTIVITY_STATUS_BAR_THEME", statusBarTheme);
                return new Config(checkSteps, intent);
            case 5:
                // Inflated with no parent and not attached, so the inflated root itself becomes
                // the binding root.
                View inflate = ((SxbRendaTixAppUsageActivity) obj).getLayoutInflater().inflate(R.layout.tpmw_oidc_app_usage_auth, null, false);
                // viewId is reassigned before each lookup, so when a check fails the exception
                // names the first missing view. For example, if the description is absent, viewId
                // holds R.id.description at the throw.
                int viewId = R.id.bottomButtonBarrier;
                // Both barriers must be present, yet only the container, texts and buttons are
                // passed into the binding.
                Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, viewId);
                if (barrier != null) {
                    viewId = R.id.buttonStartArea;
                    Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(inflate, viewId);
                    if (barrier2 != null) {
                        viewId = R.id.container;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, viewId);
                        if (frameLayout != null) {
                            viewId = R.id.description;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                            if (textView != null) {
                                viewId = R.id.firstTopButton;
                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, viewId);
                                if (imageButton != null) {
                                    viewId = R.id.primaryButton;
                                    TpmwProgressButton progressButton = (TpmwProgressButton) ViewBindings.findChildViewById(inflate, viewId);
                                    if (progressButton != null) {
                                        viewId = R.id.secondTopButton;
                                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, viewId);
                                        if (imageButton2 != null) {
                                            viewId = R.id.secondaryButton;
                                            TpmwProgressButton progressButton2 = (TpmwProgressButton) ViewBindings.findChildViewById(inflate, viewId);
                                            if (progressButton2 != null) {
                                                viewId = R.id.thirdTopButton;
                                                ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(inflate, viewId);
                                                if (imageButton3 != null) {
                                                    viewId = R.id.title;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                    if (textView2 != null) {
                                                        // The root must be a TpmwBottomSheetViewContainer,
                                                        // otherwise this cast throws ClassCastException.
                                                        // Nine views in all, root first, form the binding.
                                                        return new SheetButtonsBinding((TpmwBottomSheetViewContainer) inflate, frameLayout, textView, imageButton, progressButton, imageButton2, progressButton2, imageButton3, textView2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the last
                // viewId into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            case 6:
                // Delegates to the login activity's own factory method.
                return ((LoginActivityBase) obj).createScreenFactory();
            case 7:
                // The logger is named after the target's runtime class, so a subclass gets its own
                // logger name.
                return LoggerFactory.getLogger(((TransactionRepository) obj).getClass());
            case 8:
                // Only the views container is required here, and the root must again be a bottom
                // sheet container.
                View inflate2 = ((SxbOidcAskForReplacementActivity) obj).getLayoutInflater().inflate(R.layout.tpmw_oidc_activity_replacement, null, false);
                int containerId = R.id.viewsContainer;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate2, containerId);
                if (frameLayout2 != null) {
                    return new SheetBinding((TpmwBottomSheetViewContainer) inflate2, frameLayout2);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(containerId)));
            case 9:
                int settingsIndex = SettingsActivity.DEFAULT_INDEX;
                View inflate3 = ((SettingsActivity) obj).getLayoutInflater().inflate(com.albedor.tpmw.threeds.auth.ui.R.layout.activity_settings, null, false);
                // Six views must exist, checked from headline to toolbar, but the binding keeps
                // only the root ConstraintLayout and the toolbar. headlineId names the missing
                // view on failure.
                int headlineId = com.albedor.tpmw.threeds.auth.ui.R.id.about_headline;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate3, headlineId);
                if (textView3 != null) {
                    headlineId = com.albedor.tpmw.threeds.auth.ui.R.id.appBarLayout;
                    if (((AppBarLayout) ViewBindings.findChildViewById(inflate3, headlineId)) != null) {
                        headlineId = com.albedor.tpmw.threeds.auth.ui.R.id.img_logo;
                        if (((ImageView) ViewBindings.findChildViewById(inflate3, headlineId)) != null) {
                            headlineId = com.albedor.tpmw.threeds.auth.ui.R.id.scrollView;
                            if (((ScrollView) ViewBindings.findChildViewById(inflate3, headlineId)) != null) {
                                headlineId = com.albedor.tpmw.threeds.auth.ui.R.id.settings;
                                if (((FragmentContainerView) ViewBindings.findChildViewById(inflate3, headlineId)) != null) {
                                    headlineId = com.albedor.tpmw.threeds.auth.ui.R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate3, headlineId);
                                    if (toolbar != null) {
                                        return new ToolbarBinding((ConstraintLayout) inflate3, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(headlineId)));
            case 10:
                // As in branch 7, the logger is named by the target's runtime class.
                return LoggerFactory.getLogger(((CardUnblockViewModel) obj).getClass());
            case 11:
                // Delegates to the fragment's own config builder.
                return ((SettingsFragment2) obj).createConfig();
            case 12:
                // Here primary is read as the OTP sheet config and secondary as the fraud-case
                // binding.
                TaskHolder taskHolder = (TaskHolder) obj;
                // A disabled submit button makes this return FALSE without calling the confirm
                // action.
                if (!((FraudCaseLayoutBinding) taskHolder.secondary).submitButton.isEnabled()) {
                    return Boolean.FALSE;
                }
                ModuleDefinitions onConfirm = ((OtpBottomSheetViewV2Config) taskHolder.primary).confirmOtpButtonConfig.action;
                // The field named imageView holds the text input in this binding.
                Editable text = ((TextInputEditText) ((FraudCaseLayoutBinding) taskHolder.secondary).imageView).getText();
                String str;
                // A null Editable falls back to an empty string, so the action always receives a
                // non-null value. For example, an empty field passes "" and the branch still
                // returns TRUE.
                if (text == null || (str = text.toString()) == null) {
                    str = "";
                }
                onConfirm.invoke(str);
                return Boolean.TRUE;
            case 13:
                int stepFlags = SxbTutorialCheckLaunchStepActivity.initialStepFlags;
                // Only the container FrameLayout is checked, and the binding wraps just the root.
                View inflate4 = ((SxbTutorialCheckLaunchStepActivity) obj).getLayoutInflater().inflate(com.albedor.sxb.app.R.layout.activity_tutorial, null, false);
                int tutorialContainerId = com.albedor.sxb.app.R.id.container;
                if (((FrameLayout) ViewBindings.findChildViewById(inflate4, tutorialContainerId)) != null) {
                    return new RootConstraintBinding((ConstraintLayout) inflate4);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(tutorialContainerId)));
            case 14:
                return LoggerFactory.getLogger(((SecurityProviderCheck) obj).getClass());
            case 15:
                // This is a preferences file separate from the one in branches 0 and 3, opened
                // from the crash handler's context.
                return ((PrefsCrashHandler) obj).context.getSharedPreferences("7e61b380-3218-49be", Context.MODE_PRIVATE);
            case 16:
                SettingsMessagesFragment settingsMessagesFragment = (SettingsMessagesFragment) obj;
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                Context context = settingsMessagesFragment.requireContext();
                BadgeDrawable iconDrawable = BadgeDrawable.create(context);
                Boolean visible = Boolean.TRUE;
                // Visibility is set twice: first through the badge's own setter, then through
                // Drawable.setVisible with restart false.
                iconDrawable.setVisible(visible);
                iconDrawable.setVisible(visible, false);
                UnaryFunction topRightIcon = settingsMessagesFragment.getBinding().topRightIcon;
                // The icon callback is optional. Without it the badge is still built and returned.
                if (topRightIcon != null) {
                    topRightIcon.invoke(iconDrawable);
                }
                return iconDrawable;
            case 17:
                int blockResult = SxbCardBlockSuccessActivity.noResultCode;
                // Branches 17 and 18 differ only in the activity they cast to, and both require
                // the cardName extra.
                String stringExtra2 = ((SxbCardBlockSuccessActivity) obj).getIntent().getStringExtra("cardName");
                if (stringExtra2 != null) {
                    return stringExtra2;
                }
                throw new IllegalStateException("Card display name must be present!");
            case 18:
                int unblockResult = SxbCardUnblockSuccessActivity.noResultCode;
                String stringExtra3 = ((SxbCardUnblockSuccessActivity) obj).getIntent().getStringExtra("cardName");
                if (stringExtra3 != null) {
                    return stringExtra3;
                }
                throw new IllegalStateException("Card display name must be present!");
            case 19:
                // The target is itself a NullaryFunction. Its result is computed at this call and
                // wrapped in a Koin ParametersHolder, so the value reflects state at resolution
                // time, not at construction.
                return ParametersHolderKt.parametersOf(((NullaryFunction) obj).invoke());
            case 20:
                int noValue = IllegalAppInstanceActivity.NO_VALUE;
                // Inflated through LayoutInflater.from on the activity context rather than through
                // the activity's own inflater.
                View inflate5 = LayoutInflater.from((IllegalAppInstanceActivity) obj).inflate(com.albedor.tpmw.authentication.app.R.layout.tpmw_activity_illegal_app_instance, null, false);
                // Five views are checked in order. Logo and versionNumber need only exist, while
                // the binding keeps the root, button, description and title.
                int actionButtonId = com.albedor.tpmw.authentication.app.R.id.actionButton;
                TpmwProgressButton progressButton3 = (TpmwProgressButton) ViewBindings.findChildViewById(inflate5, actionButtonId);
                if (progressButton3 != null) {
                    actionButtonId = com.albedor.tpmw.authentication.app.R.id.description;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate5, actionButtonId);
                    if (textView4 != null) {
                        actionButtonId = com.albedor.tpmw.authentication.app.R.id.logo;
                        if (((ImageView) ViewBindings.findChildViewById(inflate5, actionButtonId)) != null) {
                            actionButtonId = com.albedor.tpmw.authentication.app.R.id.title;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate5, actionButtonId);
                            if (textView5 != null) {
                                actionButtonId = com.albedor.tpmw.authentication.app.R.id.versionNumber;
                                if (((SollaLiaView) ViewBindings.findChildViewById(inflate5, actionButtonId)) != null) {
                                    return new ProgressButtonLayoutBinding((ConstraintLayout) inflate5, progressButton3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(actionButtonId)));
            case 21:
                // Each call wraps the request handler's connectivity service in a new
                // ApiCallHandler.
                return new ApiCallHandler(((MwsRequestHandler) obj).connectivityService);
            default:
                // Unknown kinds end here. For example, kind 22 returns the target itself with no
                // cast.
                return obj;
        }
    }
}
