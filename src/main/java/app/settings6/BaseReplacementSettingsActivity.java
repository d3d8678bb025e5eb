/*
 * Builds a settings screen with a toolbar. The layout binding and a
 * ReplacementSettingsActivityConfig are built lazily through ReplacementSettingsLambda, and
 * onCreate reads both. onCreate inflates the binding, pads the toolbar for the top inset, and
 * gives the toolbar a back action that finishes the activity. It then launches
 * SettingsStateLauncher in the lifecycle scope. When the config carries a request key, it also
 * registers a fragment result listener under that key.
 */
package app.settings6;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.albedor.tpmw.oidc.common.R;

import app.core3.AppHelpers;
import app.ui.bottomsheet2.ToolbarBinding;
import app.cardtoken.ScreenDependencyProvider;
import app.markers6.EnabledNavigationState;
import app.markers6.WindowInsetsUtil;
import app.tordanix.ui.CallbackAdapter;
import ui.ActivityUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseReplacementSettingsActivity extends AppCompatActivity {
  public static final int RESERVED_FLAG;
  /**
   * Lazy holders: classId 1 inflates and binds the layout, classId 2 builds the config; both are
   * first read inside onCreate.
   */
  public final Lazy binding$delegate = LazyKt.lazy(new ReplacementSettingsLambda(this, 1));
  public final Object viewModel$delegate;
  public final Lazy configLazy$delegate = LazyKt.lazy(new ReplacementSettingsLambda(this, 2));

  static {
    RESERVED_FLAG = 0;
  }

  public BaseReplacementSettingsActivity() {
    // LazyThreadSafetyMode.NONE initialises on first read without any locking.
    this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenDependencyProvider(this, 23));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The saved state goes through ActivityUtils.prepareSavedState with the app's activityConfig
    // before super.onCreate, so the base class restores from what that returns.
    super.onCreate(ActivityUtils.prepareSavedState(this, savedInstanceState, AppHelpers.getAppInstance().activityConfig));
    Lazy binding = this.binding$delegate;
    // The first read of binding$delegate triggers inflation; later reads return the same binding.
    this.setContentView(((ToolbarBinding) binding.getValue()).coordinatorLayout);
    WindowInsetsUtil.installTopInsetPadding(((ToolbarBinding) binding.getValue()).toolbar);
    Toolbar toolbar = ((ToolbarBinding) binding.getValue()).toolbar;
    EnabledNavigationState navigation = new EnabledNavigationState(R.drawable.tpmw_ic_back,
        ActivityUtils.textOf(R.string.abc_action_bar_up_description), null, new ReplacementSettingsLambda(this, 0));
    Lazy config = this.configLazy$delegate;
    ActivityUtils.setupToolbar(this, toolbar, navigation, ((ReplacementSettingsActivityConfig) config.getValue()).toolbarTitle);
    // Tied to the lifecycle scope, so it is cancelled when the activity is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsStateLauncher(this, null));
    String finishOnActivatedFragmentResultRequestKey =
        ((ReplacementSettingsActivityConfig) config.getValue()).finishOnActivatedFragmentResultRequestKey;
    // A null key means no listener is registered; the key is set only when the launching intent
    // asked for autoFinishAfterActivate.
    if (finishOnActivatedFragmentResultRequestKey != null) {
      this.getSupportFragmentManager().setFragmentResultListener(finishOnActivatedFragmentResultRequestKey, this, new CallbackAdapter(this, 4));
    }
  }
}
