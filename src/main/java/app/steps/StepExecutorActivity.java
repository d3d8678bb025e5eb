/*
 * Base activity for two kinds of screen, picked by the mode given to the constructor. Mode 0 runs
 * executable steps: onCreate reads getConfig() and either shows the step layout or starts the
 * target at once. It then launches a step runner in the view model's scope and a lifecycle-bound
 * block in the activity's scope. Mode 1 is an info screen: viewModel holds an injected
 * localization that setupToolbar uses, and navigate-up simply finishes.
 */
package app.steps;

import app.di.definitions.SwitchingSupplier;

import app.garrefen.ui.ViewModelInitializer;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.albedor.tpmw.core.app.presentation.information.InfoActivity$InfoConfig;
import com.albedor.tpmw.ui.components.util.StringConfig;

import app.localization2.TpmwBaseLocalization;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

public abstract class StepExecutorActivity extends AppCompatActivity {
    public static final int MODE_STEP_EXECUTOR = 0;

    public final int mode;
    // Lazy holder: the localization in mode 1, the step executor view model otherwise
    public final Object viewModel;

    public StepExecutorActivity(int mode) {
        this.mode = mode;

        // Every mode except 1, not only mode 0, builds the lazy view model here. NONE skips
        // locking, so the lazy value must only be read from one thread.
        switch(mode){
            default:
                SwitchingSupplier supplier = new SwitchingSupplier(this, 10);
                this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, supplier, 3));
                break;
            case 1:
                // inject returns a Lazy, so the localization is resolved on the first getValue,
                // not during construction.
                this.viewModel = org.koin.java.KoinJavaComponent.inject(TpmwBaseLocalization.class);
        }
    }

    /** The steps of mode 0; the mode 1 screens (text and HTML info) run none. */
    public Config getConfig() {
        // Any subclass that runs mode 0 must override this, since onCreate dereferences the
        // result.
        return null;
    }

    public void setupToolbar(Toolbar toolbar, InfoActivity$InfoConfig config) {
        Integer title = config.titleResId();
        if (title != null) {
            toolbar.setTitle(title.intValue());
        } else {
            toolbar.setTitle(config.toolbarTitle().get());
        }

        StringConfig sceCfg = config.getNavigationContentDescription();
        if (sceCfg != null) {
            toolbar.setNavigationContentDescription( sceCfg.get());
        } else {
            // This cast is valid only in mode 1. In any other mode the lazy value is the step view
            // model, and the cast throws ClassCastException.
            toolbar.setNavigationContentDescription(((TpmwBaseLocalization) ((Lazy) this.viewModel).getValue()).generalActionClose.get());
        }

        // Must come before getSupportActionBar, so that the returned bar is the one backed by this
        // toolbar.
        this.setSupportActionBar(toolbar);

        ActionBar actionBar = this.getSupportActionBar();
        Integer iconRes = config.iconResId();
        int actionBarBackIcon = (iconRes != null)? iconRes.intValue() : com.albedor.tpmw.core.app.presentation.R.drawable.tpmw_ic_close;
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(actionBarBackIcon);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch(this.mode){
            case 0:
                super.onCreate(savedInstanceState);

                if (this.getConfig().executableSteps.isEmpty()) {
                    // No layout is set in this branch, since the activity is finishing.
                    this.startActivity(this.getConfig().targetIntent);
                    this.finish();
                } else {
                    this.setContentView(com.albedor.sxb.executablestep.R.layout.activity_step_executor);
                }

                StepExecutorViewModel stepViewModel = (StepExecutorViewModel) ((Lazy) this.viewModel).getValue();

                StepRunnerCoroutine block = new StepRunnerCoroutine(stepViewModel);
                // The run is tied to the view model's scope, so it survives configuration changes
                // and stops when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(stepViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);

                RepeatOnStartedCoroutine repeatBlock = new RepeatOnStartedCoroutine(this);
                // This block is tied to the activity lifecycle and is cancelled when the activity
                // is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, repeatBlock);
                return;

            default:
                super.onCreate(savedInstanceState);
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        switch(this.mode){
            default:
                return super.onSupportNavigateUp();
            case 1:
                // Returns false after finishing instead of delegating up navigation to the
                // superclass.
                this.finish();
                return false;
        }
    }
}
