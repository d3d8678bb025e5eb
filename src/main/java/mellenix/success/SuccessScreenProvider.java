/*
 * Supplies the success screen and its close behaviour. Action 0 assembles a MelleNixSuccessConfig
 * whose close action is a second provider with action 1. Invoking that second provider later
 * starts whatever activity the view model's intent factory builds.
 */
package mellenix.success;

import kotlin.Unit;
import kotlin.Lazy;

import app.di.definitions.DispatchFunction;
import app.di9.NullaryFunction;
import app.intent.IntentFactory;

import mellenix.success2.MelleNixSuccessConfig;
import mellenix.success2.CloseButtonConfig;

import com.albedor.sxb.wallet.mellenix.R;
import com.albedor.sxb.wallet.mellenix.presentation.common.SxbMelleNixSuccessActivity;
import com.albedor.tpmw.ui.components.util.StringConfig;

import ui.buttons.ButtonStyle;

/**
 * Provides one of two things depending on action. Action 0 returns a MelleNixSuccessConfig. Any
 * other value starts an activity for its side effect and returns Unit.
 */
public final class SuccessScreenProvider implements NullaryFunction {
    /**
     * Chooses the branch in invoke; only 0 is treated specially, and every other value takes the
     * default branch.
     */
    public final int action;
    public final SxbMelleNixSuccessActivity activity;

    public SuccessScreenProvider(SxbMelleNixSuccessActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SxbMelleNixSuccessActivity sxbMelleNixSuccessActivity = this.activity;
        // Action 0 builds the success screen configuration, any other action starts the provided activity.
        switch (action) {
            case 0: {
                // Each StringConfig wraps a string resource, and the same 2 and null arguments are
                // passed for all three.
                StringConfig titleConfig = new StringConfig(R.string.melleNixMastercard_navigationTitle, 2, null);
                DispatchFunction navigationAction = new DispatchFunction(16);
                StringConfig eligibleCardsConfig = new StringConfig(R.string.melleNixMastercard_success_eligibleCardsLabel, 2, null);
                StringConfig closeButtonConfig = new StringConfig(R.string.melleNixMastercard_success_closeButton, 2, null);
                ButtonStyle buttonStyle = ButtonStyle.PRIMARY_BUTTON;
                CloseButtonConfig closeButton = new CloseButtonConfig(closeButtonConfig);
                int successIcon = R.drawable.ic_click_to_pay_success;
                // The enrollment factory and the close provider both hold this same activity and
                // act on it only when the config invokes them, not while the config is built.
                EnrollmentIntentFactory enrollmentIntentFactory = new EnrollmentIntentFactory(sxbMelleNixSuccessActivity);
                // Action 1 sends the close provider to the default branch, so invoking it starts
                // an activity instead of building another config.
                SuccessScreenProvider closeAction = new SuccessScreenProvider(sxbMelleNixSuccessActivity, 1);
                return new MelleNixSuccessConfig(titleConfig, navigationAction, eligibleCardsConfig, closeButton, successIcon, enrollmentIntentFactory, closeAction);
            }
            default:
                // The viewModel field is read as a Lazy, getValue resolves it, and the result is
                // cast to IntentFactory, whose createIntent receives the activity as context; a
                // value of another type throws ClassCastException.
                sxbMelleNixSuccessActivity.startActivity(((IntentFactory) ((Lazy) sxbMelleNixSuccessActivity.viewModel).getValue()).createIntent(sxbMelleNixSuccessActivity));
                return Unit.INSTANCE;
        }
    }
}
