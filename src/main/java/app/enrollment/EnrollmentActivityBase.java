/*
 * Activity that builds its screen from a lazily inflated binding, reads the card id from the
 * launch intent, and switches the progress button between an idle look and a loading look.
 * onCreate wires insets and scrolling and restarts the app when the card id is missing. It then
 * starts a lifecycle-bound coroutine and a back handler. Binding, content layout and view model
 * are all lazy, so none is built before first use. The subclass supplies the config that the click
 * handler reads.
 */
package app.enrollment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlinx.coroutines.BuildersKt;
import ui.ActivityUtils;
import app.ui.binding.MelleNixVisaEnrollmentBinding;
import app.mellenix.enrollment2.MelleNixVisaEnrollmentProvider;
import app.mellenix.enrollment2.SwitchLambda;
import com.google.android.material.button.MaterialButton;
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsResultHandler;
import com.albedor.sxb.wallet.mellenix.presentation.visa.SxbMelleNixVisaEnrollmentActivity;
import com.albedor.tpmw.mellenix.shared.presentation.MelleNixProgressButton;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import app.markers6.WindowInsetsUtil;
import app.topmessage.DialogManager;
import app.topmessage.TopMessages;
import org.slf4j.Logger;
import app.dispatch3.IndexedProvider;
import app.utils.AppUtils;
import app.garrefen.ui.ViewModelInitializer;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Base for enrollment screens; the subclass supplies the config. The constructor casts this, so
 * only SxbMelleNixVisaEnrollmentActivity can extend it.
 */
public abstract class EnrollmentActivityBase extends AppCompatActivity {

    /**
     * Registered from the constructor because AndroidX accepts result registration only before the
     * activity reaches STARTED and throws otherwise.
     */
    public final ActivityResultLauncher resultLauncher;

    public static final int INITIAL_FLAG = 0;
    public final Lazy contentLayout;
    public final Lazy viewBinding;
    /**
     * Declared as Object but holds a Lazy, so callers cast it and call getValue.
     * LazyThreadSafetyMode.NONE uses no locking, so the first access must come from a single
     * thread.
     */
    public final Object viewModel;
    public boolean enrollmentStarted;
    /**
     * Set in onCreate; empty when the intent had no card id.
     */
    public String cardId;


    public EnrollmentActivityBase() {
        SxbMelleNixVisaEnrollmentActivity activity = (SxbMelleNixVisaEnrollmentActivity) this;
        this.contentLayout = LazyKt.lazy(new MelleNixVisaEnrollmentProvider(activity, 2));
        this.viewBinding = LazyKt.lazy(new MelleNixVisaEnrollmentProvider(activity, 3));
        MelleNixVisaEnrollmentProvider provider = new MelleNixVisaEnrollmentProvider(activity, 4);
        IndexedProvider indexedProvider = new IndexedProvider(provider, 11);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, indexedProvider, 18));
        this.resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new CardSettingsResultHandler(activity, 2));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first getBinding call; it builds the binding, and every later call reuses
        // it.
        setContentView(getBinding().root);
        WindowInsetsUtil.installTopInsetPadding(this.getBinding().topBar);
        ElevatedFrameLayout.bindScrollView(getBinding().elevatedFrameLayout, getBinding().scrollView);
        String cardId = getIntent().getStringExtra("cardId");
        // A missing extra is handled the same way as an empty one.
        if (cardId == null) {
            cardId = "";
        }
        String cardId2 = cardId;
        this.cardId = cardId2;
        if (cardId2.length() == 0) {
            // finish() does not leave onCreate, so the coroutine and back handler below are still
            // set up.
            AppUtils.restartApp(this);
            finish();
        }
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new EnrollmentStartedLauncher(this).run(c));
        ActivityUtils.registerBackHandler(this, new SwitchLambda(this, 19));
    }

    public abstract EnrollmentActivityConfig getConfig();

    public final MelleNixVisaEnrollmentBinding getBinding() {
        return (MelleNixVisaEnrollmentBinding) this.viewBinding.getValue();
    }

    /**
     * Undoes showLoadingState: restores the stored label and icon, re-enables clicks, hides the
     * spinner and re-enables the top bar.
     */
    public final void showIdleState() {
        MelleNixVisaEnrollmentBinding binding = getBinding();
        MelleNixProgressButton progressButton;
        MaterialButton button;
        progressButton = binding.progressButton;
        // The label and icon are restored from the progress button's own text and icon fields.
        CharSequence buttonText = progressButton.text;
        button = progressButton.button;
        button.setText(buttonText);
        Drawable buttonIcon = progressButton.icon;
        button.setIcon(buttonIcon);
        // The wrapper and the inner button are toggled together here and in showLoadingState;
        // changing only one leaves the pair out of step.
        progressButton.setClickable(true);
        button.setClickable(true);
        progressButton.progressBar.setVisibility(View.GONE);
        binding.topBar.setEnabled(true);
    }

    /**
     * Dismisses any top message, clears label and icon, shows the spinner, and
     * blocks clicks and the top bar while loading.
     */
    public final void showLoadingState() {
        Logger logger = DialogManager.logger;
        TopMessages.getActivityTopMessage(this).dismiss();
        MelleNixVisaEnrollmentBinding binding;
        MelleNixProgressButton progressButton;
        MaterialButton button;
        binding = getBinding();
        progressButton = binding.progressButton;
        progressButton.setClickable(false);
        button = progressButton.button;
        button.setText("");
        button.setIcon((Drawable)null);
        button.setClickable(false);
        progressButton.progressBar.setVisibility(View.VISIBLE);
        binding.topBar.setEnabled(false);
    }
}
