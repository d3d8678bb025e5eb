/*
 * Runs the app's start-up as an ordered chain of launch steps, then opens the main activity or a
 * pending intent passed in by the caller. onCreate checks the static config set by configure,
 * records in the shared AuthState whether the caller or pending intent comes from another package,
 * builds the step list and, depending on the state, starts the chain, finishes, restarts or
 * forwards the request. The presenter runs each step, and its outcome comes back through onResult;
 * optional results move on at once, while activity results move on from onResume or
 * onActivityResult. stepPosition tracks the current step, and once it passes the end launchByType
 * picks the destination from the launch-type extra.
 */
package com.albedor.tpmw.core.app.presentation.launch.launcher.view;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.ActivityTracker;

import com.fensatia.sdk.internal.V1_2;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAppAccessActivity;
import com.albedor.sxb.newversioncheck.presentation.SxbNewVersionCheckActivity;
import com.albedor.tpmw.core.app.presentation.tutorial.config.TpmwTutorialConfig;
import com.albedor.tpmw.core.app.presentation.tutorial.config.TpmwTutorialConfigBuilder;
import com.albedor.tpmw.core.app.presentation.tutorial.config.TpmwTutorialConfigPageBuilder;

import app.launcher.ActivityRequired;
import app.launcher.ActivityRequirementBase;
import app.launcher.LaunchStep;
import app.launcher.LauncherConfig;
import app.launcher.LauncherConfigBase;
import app.launcher.LauncherConfigBuilder;
import app.launcher.OptionalRequirementBase;

import app.provisioning2.ProvisioningView;

import app.meta.IntHashes;

import app.session3.AuthState;
import app.session3.ReauthCallback;

import app.session.ActionFactory;

import androidx.core.content.IntentCompat;
import app.startup.AppLaunchConfig;
import app.startup.StartupStepFactory;

import app.launch.LaunchStepFactory;

import app.trust.TrustedSignaturesConfig;

import org.koin.core.Koin;

import app.core3.AppHelpers;

import app.flow.presenter.RatingFlowPresenter;

import app.error.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * onResult and onFailure are overrides of the listener's callbacks; the presenter is given this
 * activity in onCreate.
 */
public class LauncherActivity extends AppCompatActivity implements ProvisioningView.ProvisioningListener
{
    /**
     * Static and set through configure; onCreate fails with checkNotNull's exception while it is
     * still null, and takes its Koin instance for the two ActionFactory steps.
     */
    public static AppLaunchConfig appLaunchConfig;
    public static final app.launch.LauncherCompanion companion = new app.launch.LauncherCompanion();
    /**
     * Intent extra naming the launch type; getLaunchType accepts only the three values below and
     * falls back to LAUNCH_APP_ONLY for anything else.
     */
    public static final String KEY_LAUNCH_TYPE = "KEY_LAUNCH_TYPE";
    public static final String LAUNCH_APP_ONLY = "LAUNCH_APP_ONLY";
    public static final String LAUNCH_APP_WITH_SPECIAL_FLOW = "LAUNCH_APP_WITH_SPECIAL_FLOW";
    public static final String LAUNCH_APP_WITH_EXTRA_PENDING_INTENT_ON_TOP = "LAUNCH_APP_WITH_EXTRA_PENDING_INTENT_ON_TOP";
    public static final int ACTIVITY_RESULT_CODE__ACTIVITY_COMPLETED = Activity.RESULT_OK;
    /**
     * Request code for activity steps that report back through onActivityResult; results with any
     * other code go to the superclass.
     */
    public static final int ACTIVITY_STEP_INT_REQUEST_CODE = 10221;

    /**
     * Built in onCreate and cast to LauncherConfig wherever its steps or mainActivity are read.
     */
    public LauncherConfigBase launcherConfig;
    public RatingFlowPresenter presenter;
    /**
     * Set when a step's activity is started without waiting for a result, so the next onResume
     * advances the chain.
     */
    public boolean resumePending;
    public final Logger logger = LoggerFactory.getLogger(this.getClass());
    /**
     * Index into the step list of the step now running; set to 0 when the chain starts and
     * advanced only by proceedToNextStep.
     */
    public int stepPosition = 0;

    /**
     * Sets the config that onCreate requires; the application calls it from Application.onCreate().
     */
    public static void configure(AppLaunchConfig config) {
        appLaunchConfig = config;
    }

    @Override
    public final void onFailure(ApiException error) {
        this.logger.error("Launch step failed at position {}. App will be closed.", this.stepPosition, error);
        AuthState.setState(AuthState.REQUIRED);
        this.finish();
    }

    public final void restartLauncher() {
        AuthState.setState(AuthState.REQUIRED);
        Intent initialLaunchIntent = new Intent(this, LauncherActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the task's existing activities, so the new
        // launcher starts alone.
        initialLaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Copying the extras keeps the launch type and pending intent for the fresh launcher.
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            initialLaunchIntent.putExtras(this.getIntent().getExtras());
        }
        this.startIntentIfTrusted(initialLaunchIntent);
        this.finish();
    }

    public final void launchByType() {
        AuthState.setState(AuthState.FINISHED);
        String launchType = this.getLaunchType();
        PendingIntent pendingIntent = this.getPendingIntentExtra();
        // Maps the string to a branch number; an unlisted value would leave -1 and fall to the
        // default case, though getLaunchType only returns the three listed values.
        int branch = -1;
        switch (launchType) {
            case LAUNCH_APP_WITH_SPECIAL_FLOW:
                branch = 0;
                break;
            case LAUNCH_APP_WITH_EXTRA_PENDING_INTENT_ON_TOP:
                branch = 1;
                break;
            case LAUNCH_APP_ONLY:
                branch = 2;
                break;
        }
        switch (branch) {
            case 0: {
                // Without a pending intent the special flow opens nothing and the launcher just
                // finishes.
                if (pendingIntent != null) {
                    this.logger.getClass();
                    this.startPendingIntentSender(pendingIntent);
                }
                break;
            }
            case 1: {
                if (pendingIntent != null) {
                    this.logger.getClass();
                    // The main activity is started before the pending intent is sent, so the
                    // pending intent's screen opens after it; a pending intent created by another
                    // package is not sent and the launcher finishes instead.
                    this.startIntentIfTrusted(((LauncherConfig) this.launcherConfig).mainActivity.e(this));
                    if (this.isPendingIntentFromOwnPackage(pendingIntent)) {
                        try {
                            pendingIntent.send();
                        } catch (PendingIntent.CanceledException e) {
                            this.logger.error("PendingIntent. CanceledException is encountered when starting pending intent. Pending intent was cancelled.", e);
                            // A cancelled pending intent restarts the launcher with the same
                            // extras.
                            this.restartLauncher();
                        }
                    } else {
                        this.finish();
                    }
                }
                break;
            }
            default: {
                this.logger.getClass();
                this.startIntentIfTrusted(((LauncherConfig) this.launcherConfig).mainActivity.e(this));
            }
        }
        // Finishes after every branch, so the launcher does not stay in the back stack once it has
        // routed.
        this.finish();
    }

    public final PendingIntent getPendingIntentExtra() {
        Intent intent = this.getIntent();
        PendingIntent pendingIntent = null;
        if (intent != null) {
            // IntentCompat reads EXTRA_INTENT as a typed PendingIntent; the result is null when
            // there is no intent or no such extra.
            pendingIntent = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, PendingIntent.class);
        }
        return pendingIntent;
    }

    public final String getLaunchType() {
        Intent intent = this.getIntent();
        String trustedLaunchType = LAUNCH_APP_ONLY;
        if (intent != null) {
            String type = intent.getStringExtra(KEY_LAUNCH_TYPE);
            // Whitelist of launch types: a missing extra or an unknown string such as "X" yields
            // LAUNCH_APP_ONLY.
            if (LAUNCH_APP_ONLY.equals(type) || LAUNCH_APP_WITH_SPECIAL_FLOW.equals(type) || LAUNCH_APP_WITH_EXTRA_PENDING_INTENT_ON_TOP.equals(type)) {
                trustedLaunchType = type;
            }
        }
        return trustedLaunchType;
    }

    @Override
    public final void onResult(LaunchStep.LaunchRequirement result) {
        // Optional requirements advance straight to the next step; activity requirements start an
        // activity first; any other result type throws.
        if (!(result instanceof OptionalRequirementBase)) {
            if (result instanceof ActivityRequirementBase) {
                ActivityRequired container = (ActivityRequired) result;
                int timing = container.continueLauncherWhen;
                Intent intent = container.intent;
                // IntHashes.ordinal maps continueLauncherWhen to a case: 0 starts the intent and
                // resumes the chain on the next onResume, 1 waits for the activity's result under
                // ACTIVITY_STEP_INT_REQUEST_CODE, and any other value throws.
                switch (IntHashes.ordinal(timing)) {
                    case 0:
                        this.resumePending = true;
                        this.startIntentIfTrusted(intent);
                        break;
                    case 1:
                        // An intent resolving to another package is not started and the launcher
                        // finishes, so the chain stops here.
                        if (this.isIntentFromOwnPackage(intent)) {
                            this.startActivityForResult(intent, LauncherActivity.ACTIVITY_STEP_INT_REQUEST_CODE);
                        } else {
                            this.finish();
                        }
                        break;
                    default:
                        throw new IllegalStateException("Illegal type: ".concat(V1_2.y(timing)));
                }
            } else {
                throw new IllegalStateException(String.format("Illegal type: %s", result));
            }
        } else {
            this.proceedToNextStep();
        }
    }

    public final boolean isPendingIntentFromOwnPackage(PendingIntent pendingIntent) {
        // A null pending intent counts as own, so launches without the extra pass; one whose
        // creator package differs from this app's is logged and rejected.
        if (pendingIntent != null && !this.getPackageName().equals(pendingIntent.getCreatorPackage())) {
            String creatorPackage = pendingIntent.getCreatorPackage();
            this.logger.warn("The calling package {} of the extra pending intent is unknown.", creatorPackage);
            return false;
        }
        return true;
    }

    public final boolean isIntentFromOwnPackage(Intent intent) {
        // A null intent counts as own; otherwise the package of the activity it resolves to must
        // equal this app's package.
        if (intent != null) {
            ComponentName actualActivity = intent.resolveActivity(this.getPackageManager());
            if (!this.getPackageName().equals(actualActivity.getPackageName())) {
                this.logger.warn("The calling package {} of the extra intent is unknown.", actualActivity.getPackageName());
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LauncherActivity.ACTIVITY_STEP_INT_REQUEST_CODE) {
            // Only RESULT_OK advances the chain; any other result code, including a cancelled
            // activity, ends the launch with AuthState REQUIRED.
            if (resultCode == LauncherActivity.ACTIVITY_RESULT_CODE__ACTIVITY_COMPLETED) {
                this.proceedToNextStep();
            } else {
                this.logger.getClass();
                AuthState.setState(AuthState.REQUIRED);
                this.finish();
            }
        } else {
            this.logger.warn("Received an unknown activity result with request code {}.", requestCode);
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before any other setup, so a missing configure call fails at once.
        Preconditions
                .checkNotNull(appLaunchConfig, "AppLaunchConfig was not initialized.Call LauncherActivity.configure() during Application.onCreate()");
        this.setTitle(" ");
        ActivityTracker activityTracker = AppHelpers.getAppInstance().tpmwCoreDependency.getLifecycleTracker();
        // Replace a previously registered re-authentication callback
        synchronized (AuthState.class) {
            ReauthCallback previousCallback = AuthState.listener;
            if (previousCallback != null) {
                activityTracker.removeObserver(previousCallback);
            }
            activityTracker.addObserver(AuthState.listener = new ReauthCallback(activityTracker));
        }
        AuthState currentState;
        synchronized (AuthState.class) {
            currentState = AuthState.state;
        }
        AuthState insecure = AuthState.INSECURE;
        // An INSECURE state left from an earlier launch is reset here; the checks below set it
        // again only if this launch's caller or pending intent comes from another package.
        if (currentState == insecure) {
            AuthState.setState(AuthState.REQUIRED);
        }
        String callingPackage = this.getCallingPackage();
        // getCallingPackage is null unless the activity was started for a result, so plain
        // launches skip this check and fall through to the pending-intent check.
        if (callingPackage != null && !this.getPackageName().equals(callingPackage)) {
            this.logger.warn("The calling package {} is unknown.", callingPackage);
            AuthState.setState(insecure);
        } else if (!this.isPendingIntentFromOwnPackage(this.getPendingIntentExtra())) {
            AuthState.setState(insecure);
        }
        // Extras of an intent relaunched from history are not used again
        Intent intent = this.getIntent();
        // With both extras removed, getLaunchType returns LAUNCH_APP_ONLY and
        // getPendingIntentExtra returns null for this launch.
        if (intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            intent.removeExtra(KEY_LAUNCH_TYPE);
            intent.removeExtra(Intent.EXTRA_INTENT);
        }
        AppLaunchConfig launchConfig = appLaunchConfig;
        ImmutableList.Builder<String> signaturesBuilder = ImmutableList.builder();
        signaturesBuilder.add("E6E5271D55E97DE2B919E9F7D0B44B0A1A5B2C93E5AF13B7A0C3FEFE7F74EDE1");
        ImmutableList<String> signatures = signaturesBuilder.build();
        // The one-entry signature list is handed to the LaunchStepFactory step added fifth below.
        TrustedSignaturesConfig signaturesConfig = new TrustedSignaturesConfig(signatures);
        LauncherConfigBuilder configBuilder = new LauncherConfigBuilder();
        // Steps run in the order they are added, and proceedToNextStep walks them by index, so
        // moving these calls changes the start-up order; with the tutorial and later steps the
        // list holds 14 entries, positions 0 to 13.
        configBuilder.addStep(new StartupStepFactory(5));
        configBuilder.addStep(new StartupStepFactory(2));
        configBuilder.addStep(new LaunchStepFactory(null, 2));
        configBuilder.addStep(new StartupStepFactory(6));
        configBuilder.addStep(new LaunchStepFactory(signaturesConfig, 0));
        configBuilder.addStep(new StartupStepFactory(4));
        configBuilder.addStep(new LaunchStepFactory(SxbNewVersionCheckActivity.class, 1));
        configBuilder.addStep(new StartupStepFactory(3));
        Koin koin = launchConfig.koin;
        configBuilder.addStep(new ActionFactory(koin, 0));
        configBuilder.addStep(new ActionFactory(koin, 1));
        ArrayList pages = new ArrayList<>();
        TpmwTutorialConfigPageBuilder page1 = new TpmwTutorialConfigPageBuilder();
        page1.extra = Optional.absent();
        page1.imageRes = R.drawable.sxb_tutorial_image1;
        // Each page builder ORs 1, 2 and 4 into setFlags once its fields are assigned; a setFlags
        // starting at 0 ends at 7 before build.
        byte page1Flags = (byte) (page1.setFlags | 1);
        // Text and title use the same string resource.
        page1.textRes = page1.titleRes = R.string.sxb_tutorial_page1Title;
        page1.setFlags = (byte) ((byte) (page1Flags | 2) | 4);
        pages.add(page1.build());
        TpmwTutorialConfigPageBuilder page2 = new TpmwTutorialConfigPageBuilder();
        page2.extra = Optional.absent();
        page2.imageRes = R.drawable.sxb_tutorial_image2;
        byte page2Flags = (byte) (page2.setFlags | 1);
        page2.textRes = page2.titleRes = R.string.sxb_tutorial_page2Title;
        page2.setFlags = (byte) ((byte) (page2Flags | 2) | 4);
        pages.add(page2.build());
        TpmwTutorialConfigPageBuilder page3 = new TpmwTutorialConfigPageBuilder();
        page3.extra = Optional.absent();
        page3.imageRes = R.drawable.sxb_tutorial_image3;
        byte page3Flags = (byte) (page3.setFlags | 1);
        page3.textRes = page3.titleRes = R.string.sxb_tutorial_page3Title;
        // Same bits in a different order, so the result is again 7.
        page3.setFlags = (byte) (4 | (byte) (page3Flags | 2));
        pages.add(page3.build());
        TpmwTutorialConfigBuilder tutorialBuilder = new TpmwTutorialConfigBuilder();
        // The tutorial builder ORs 1, then 2 and 1 again, so a setFlags starting at 0 ends at 3.
        byte tutorialFlags = (byte) (tutorialBuilder.setFlags | 1);
        tutorialBuilder.imageRatio = 0.38F;
        tutorialBuilder.pages = pages;
        tutorialBuilder.skippable = true;
        tutorialBuilder.setFlags = (byte) ((byte) (tutorialFlags | 2) | 1);
        TpmwTutorialConfig tutorialConfig = tutorialBuilder.build();
        configBuilder.addStep(new LaunchStepFactory(tutorialConfig, 3));
        configBuilder.addStep(new StartupStepFactory(0));
        configBuilder.addStep(new LaunchStepFactory(SxbRendaTixAppAccessActivity.class, 1));
        configBuilder.addStep(new StartupStepFactory(1));
        configBuilder.mainActivity = new com.google.gson.internal.f_2(22);
        // A non-null stepsBuilder replaces steps with its built list; otherwise steps becomes an
        // empty list if unset, in which case launchByType would run as soon as the chain starts.
        ImmutableList.Builder stepsBuilder = configBuilder.stepsBuilder;
        if (stepsBuilder != null) {
            configBuilder.steps = stepsBuilder.build();
        } else if (configBuilder.steps == null) {
            configBuilder.steps = ImmutableList.of();
        }
        com.google.gson.internal.f_2 mainActivity = configBuilder.mainActivity;
        // mainActivity is assigned just above, so this check passes here.
        if (mainActivity == null) {
            throw new IllegalStateException("Missing required properties: mainActivity");
        }
        ImmutableList configSteps = configBuilder.steps;
        this.launcherConfig = new LauncherConfig(configSteps, mainActivity);
        // The presenter runs steps in a scope on the Default dispatcher and is given this activity
        // through create.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        (this.presenter = new RatingFlowPresenter(scope)).create(this);
        // Cleared so a recreated launcher does not advance the chain on its first onResume.
        this.resumePending = false;
        AuthState stateAfterSetup;
        synchronized (AuthState.class) {
            stateAfterSetup = AuthState.state;
        }

        // Routes on the state left by the caller checks above: ordinal 0 starts the chain, 1
        // finishes, 2 restarts the launcher, and 3 forwards the request by launch type.
        switch (stateAfterSetup.ordinal()) {
            case 0: {
                this.logger.getClass();
                AuthState.setState(AuthState.IN_PROGRESS);
                this.stepPosition = 0;
                // The chain starts at position 0; an empty list or a first factory whose create
                // returns null goes straight to launchByType.
                List<LaunchStep.LaunchStepFactory> steps = ((LauncherConfig) this.launcherConfig).steps;
                LaunchStep next = null;
                if (steps.size() > 0) {
                    next = steps.get(0).create(this);
                }
                if (next != null) {
                    this.logger.getClass();
                    this.presenter.startFlow(next);
                } else {
                    this.logger.getClass();
                    this.launchByType();
                }
                break;
            }
            case 1: {
                this.logger.getClass();
                this.finish();
                break;
            }
            case 2: {
                this.logger.getClass();
                this.restartLauncher();
                break;
            }
            case 3: {
                this.logger.getClass();
                String launchType = this.getLaunchType();
                int branch = -1;
                // Branch numbers differ from launchByType's: here 0 is LAUNCH_APP_ONLY and 2 the
                // special flow.
                switch (launchType) {
                    case LAUNCH_APP_ONLY:
                        branch = 0;
                        break;
                    case LAUNCH_APP_WITH_EXTRA_PENDING_INTENT_ON_TOP:
                        branch = 1;
                        break;
                    case LAUNCH_APP_WITH_SPECIAL_FLOW:
                        branch = 2;
                        break;
                }
                Logger logger = this.logger;
                // For LAUNCH_APP_ONLY this case opens nothing and only finishes.
                if (branch != 0) {
                    if (branch != 1) {
                        // Special flow: the pending intent starts through its IntentSender, or the
                        // launcher restarts when there is none.
                        PendingIntent pendingIntent = this.getPendingIntentExtra();
                        if (pendingIntent != null) {
                            logger.getClass();
                            this.startPendingIntentSender(pendingIntent);
                            this.finish();
                        } else {
                            logger.getClass();
                            this.restartLauncher();
                        }
                    } else {
                        // Unlike launchByType, this path sends the pending intent without starting
                        // the main activity first; a missing pending intent restarts the launcher.
                        PendingIntent pendingIntent = this.getPendingIntentExtra();
                        if (pendingIntent != null) {
                            logger.getClass();
                            if (this.isPendingIntentFromOwnPackage(pendingIntent)) {
                                try {
                                    pendingIntent.send();
                                } catch (PendingIntent.CanceledException e) {
                                    logger.error("PendingIntent. CanceledException is encountered when starting pending intent. Pending intent was cancelled.", e);
                                    this.restartLauncher();
                                }
                            } else {
                                this.finish();
                            }
                            this.finish();
                        } else {
                            logger.getClass();
                            this.restartLauncher();
                        }
                    }
                } else {
                    logger.getClass();
                    this.finish();
                }
                break;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared before advancing so a later onResume does not skip a step.
        if (this.resumePending) {
            this.resumePending = false;
            this.proceedToNextStep();
        }
    }

    public final void startIntentIfTrusted(Intent intent) {
        // An intent resolving outside this app's package is not started; the launcher finishes
        // instead.
        if (this.isIntentFromOwnPackage(intent)) {
            this.startActivity(intent);
        } else {
            this.finish();
        }
    }

    public final void startPendingIntentSender(PendingIntent pendingIntent) {
        if (this.isPendingIntentFromOwnPackage(pendingIntent)) {
            try {
                // Starts the pending intent's IntentSender with no fill-in intent and zero flags;
                // a SendIntentException is only logged, and the callers finish the launcher
                // afterwards.
                this.startIntentSender(pendingIntent.getIntentSender(), null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                this.logger.error("SpecialPendingIntent. SendIntentException is encountered when starting pending intent. Special flow was cancelled.", e);
            }
        } else {
            this.finish();
        }
    }

    public final void proceedToNextStep() {
        this.logger.getClass();
        // Increments before the lookup: with 14 steps, finishing position 13 makes stepPosition
        // 14, which equals the size, so launchByType runs; a factory whose create returns null
        // also skips every later step.
        this.stepPosition++;
        List<LaunchStep.LaunchStepFactory> steps = ((LauncherConfig) this.launcherConfig).steps;
        LaunchStep acquired = null;
        if (this.stepPosition < steps.size()) {
            acquired = steps.get(this.stepPosition).create(this);
        }
        if (acquired != null) {
            this.presenter.startFlow(acquired);
        } else {
            this.launchByType();
        }
    }

}
