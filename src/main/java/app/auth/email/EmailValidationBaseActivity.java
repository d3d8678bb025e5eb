/*
 * Holds the email validation screen's lazily built view binding, client, top-message manager and
 * injected interactor, and registers two result launchers that chain the screens opened after
 * validation. onCreate sets the inflated layout as content, pads it for the top inset and the
 * keyboard, then starts a BooleanCheck coroutine in the lifecycle scope. enableInputs puts the
 * progress button, the input and both buttons back into a usable state. It and the click listener
 * read emailField, which must be assigned before either runs.
 */
package app.auth.email;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.core.model.SharedUtils;

import app.markers6.WindowInsetsUtil;

import app.crypto5.KeyStoreCipherHelper;

import jalberex.DependencyProvider;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixEmailValidationActivity;

import kotlin.jvm.internal.Intrinsics;

import layouts.CoordinatorLayoutBinding;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Base for the email validation screen. Its fields cast this to SxbRendaTixEmailValidationActivity
 * during construction, so any other subclass fails to construct.
 */
public abstract class EmailValidationBaseActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Kind 0 of the factory inflates and binds the layout the first time getBinding is called;
     * later calls reuse that binding.
     */
    public final Lazy binding = LazyKt.lazy(new EmailValidationScreenFactory((SxbRendaTixEmailValidationActivity) this, 0));
    /**
     * Kind 1 of the factory builds a client with CryptoUtils.buildClient for this activity.
     */
    public final Lazy component = LazyKt.lazy(new EmailValidationScreenFactory((SxbRendaTixEmailValidationActivity) this, 1));
    public KeyStoreCipherHelper emailField;
    /**
     * Declared as Object but holds a Lazy, so readers cast it back to Lazy and then to
     * AuthInteractor. Mode NONE adds no locking, so the first read must not race between threads.
     */
    public final Object injectedValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DependencyProvider(this, 13));
    /**
     * Kind 2 yields the TopMessageManager that the result callback uses for the token-expired
     * message.
     */
    public final Lazy logger = LazyKt.lazy(new EmailValidationScreenFactory((SxbRendaTixEmailValidationActivity) this, 2));
    /**
     * registerForActivityResult must run before the activity is started, which is why both
     * launchers are field initialisers. Kind 0 handles the first screen's result and opens the
     * new-password screen through resultLauncher; kind 1 handles that screen's result.
     */
    public final ActivityResultLauncher setNewPasswordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EmailValidationResultCallback((SxbRendaTixEmailValidationActivity) this, 0));
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EmailValidationResultCallback((SxbRendaTixEmailValidationActivity) this, 1));

    public final CoordinatorLayoutBinding getBinding() {
        return (CoordinatorLayoutBinding) this.binding.getValue();
    }

    public abstract RendaTixEmailValidationConfig getUiState();

    public final void enableInputs() {
        CoordinatorLayoutBinding binding = getBinding();
        binding.progressButton.resetState();
        KeyStoreCipherHelper baseInputView = this.emailField;
        if (baseInputView != null) {
            baseInputView.setInputEnabled(true);
            binding.actionButton.setEnabled(true);
            binding.closeButton.setEnabled(true);
            return;
        }
        // Reached only when no input view was assigned; it throws
        // UninitializedPropertyAccessException, so nothing is re-enabled.
        Intrinsics.throwUninitializedPropertyAccessException("emailField");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        WindowInsetsUtil.installTopInsetPadding(getBinding().root);
        SharedUtils.observeImeInsets(getBinding().content, false);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BooleanCheck(this, null));
    }
}
