/*
 * Base screen for email verification that shows a one-time-code bottom sheet. Subclasses supply
 * texts and icons through getScreenConfig; onCreate turns them into the sheet configuration, wires
 * the confirm, cancel and request-again buttons, inflates the views and starts a lifecycle-scoped
 * collecting coroutine. The arguments, view model and Koin scope are lazy, and the view model's
 * parameters read the arguments, which read the launching Intent, so the Intent is not touched
 * until the view model is first used.
 */
package auth.emailverification;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.garrefen.ui.ViewModelInitializer;
import kotlinx.coroutines.BuildersKt;
import app.merchant.widget.TaskHolder;
import app.otp.config.CancelButtonConfig;
import app.otp.config.ConfirmOtpButtonConfig;
import app.otp.config.OtpBottomSheetViewV2Config;
import app.otp.config.OtpInputFieldConfig;
import app.otp.config.RequestOtpAgainButtonConfig;
import app.di.definitions.ModuleDefinitions;
import app.ui.timer.TimerButtonV2Config;

import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import viewbinding.FraudCaseLayoutBinding;

public abstract class EmailVerificationBaseActivity extends AppCompatActivity {
    public static final int STABILITY;
    /**
     * Assigned in onCreate; the request-again handler throws an uninitialized-property exception
     * if it runs before then.
     */
    public TaskHolder views;
    /**
     * Reads the Arguments parcelable from the launching Intent on first access and throws
     * IllegalStateException when it is absent.
     */
    public final Lazy arguments = LazyKt.lazy(new ViewActionHandler(this, 2));
    /** The error dispatcher of this screen, built from the activity on first use. */
    public final Lazy errorDispatcher = LazyKt.lazy(() -> factories.ErrorDispatchers.buildClient(this));
    public final Object viewModel;
    public final Lazy scope;

    static {
        STABILITY = 0;
    }

    public EmailVerificationBaseActivity() {
        ViewActionHandler parametersFactory = new ViewActionHandler(this, 3);
        // LazyThreadSafetyMode.NONE means no locking, so the view model must first be read from a
        // single thread; the parameters factory supplies the email and the two urls from the
        // arguments.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, parametersFactory, 6));
        // Resolves to the activity's Koin scope on first use.
        scope = LazyKt.lazy(new ViewActionHandler(this, 4));
    }

    public abstract RendaTixEmailVerificationConfig getScreenConfig();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StringConfig title = getScreenConfig().verificationCodeInputConfig.title;
        StringConfig description = getScreenConfig().verificationCodeInputConfig.description;
        StringConfig hint = getScreenConfig().verificationCodeInputConfig.inputFieldConfig.hint;
        InputFieldConfig inputFieldConfig = getScreenConfig().verificationCodeInputConfig.inputFieldConfig;
        VerificationCodeInputConfig verificationConfig = getScreenConfig().verificationCodeInputConfig;
        VerificationCodeInputConfig verificationConfigAgain = getScreenConfig().verificationCodeInputConfig;
        int startIcon = inputFieldConfig.startIcon;
        // The sheet's input field gets just the start icon and hint from the screen's input field
        // config.
        OtpInputFieldConfig otpInputFieldConfig = new OtpInputFieldConfig(startIcon, hint);
        StringConfig confirmButtonText = getScreenConfig().verificationCodeInputConfig.confirmButtonText;
        ModuleDefinitions onConfirm = new ModuleDefinitions(this, 17);
        ConfirmOtpButtonConfig confirmOtpButtonConfig = new ConfirmOtpButtonConfig(confirmButtonText, onConfirm);
        StringConfig cancelButtonText = getScreenConfig().verificationCodeInputConfig.cancelButtonText;
        ViewActionHandler onCancel = new ViewActionHandler(this, 0);
        CancelButtonConfig cancelButtonConfig = new CancelButtonConfig(cancelButtonText, onCancel);
        TimerButtonV2Config requestCodeAgainButtonConfig = getScreenConfig().verificationCodeInputConfig.requestCodeAgainButtonConfig;
        ViewActionHandler onRequestAgain = new ViewActionHandler(this, 1);
        RequestOtpAgainButtonConfig requestOtpAgainButtonConfig = new RequestOtpAgainButtonConfig(requestCodeAgainButtonConfig, onRequestAgain);
        // Combines title, description, input field and the three button configs into the single
        // config the bottom sheet view is built from.
        OtpBottomSheetViewV2Config otpBottomSheetViewConfig = new OtpBottomSheetViewV2Config(title, description,
                otpInputFieldConfig, confirmOtpButtonConfig, cancelButtonConfig, requestOtpAgainButtonConfig);
        // Stores the new view holder in views before the content is shown, then takes the bottom
        // sheet container from its binding as the content root.
        TpmwBottomSheetViewContainer root = (TpmwBottomSheetViewContainer) ((FraudCaseLayoutBinding) (this.views = new TaskHolder(this, otpBottomSheetViewConfig)).secondary).containerView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);
        // Collection runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new LifecycleCollectAction(this).collect(c));
    }
}
