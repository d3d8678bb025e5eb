/*
 * Supplies the back action and the two lazy values of BaseReplacementSettingsActivity. classId 0
 * finishes the activity, 1 inflates the screen layout into a ToolbarBinding, and any other value
 * builds the ReplacementSettingsActivityConfig. The binding is checked view by view before it is
 * built, and the config depends on the launching intent.
 */
package app.settings6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.di9.NullaryFunction;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biometrics.BooleanCheck;
import app.ui.bottomsheet2.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.sxb.app.features.oidc.common.SxbOidcReplacementSettingsActivity;
import com.albedor.tpmw.oidc.common.R;
import com.albedor.tpmw.ui.components.util.StringConfig;
import androidx.viewbinding.ViewBindings;

// Runs one of the activity's lambdas, picked by classId.
public final class ReplacementSettingsLambda implements NullaryFunction {
  /**
   * 0 is the back action, 1 the binding, and 2 (or any other value) the config, as wired in
   * BaseReplacementSettingsActivity.
   */
  public final int classId;
  public final BaseReplacementSettingsActivity activity;

  public ReplacementSettingsLambda(BaseReplacementSettingsActivity activity, int classId) {
    this.classId = classId;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    Activity this$0 = this.activity;
    switch (this.classId) {
      case 0:
        this$0.finish();
        return Unit.INSTANCE;
      case 1: {
        // Inflated without a parent; the activity then sets the root as its content view.
        View view = this$0.getLayoutInflater()
            .inflate(R.layout.tpmw_oidc_activity_replacement_settings, null, false);
        int viewId = R.id.appBarLayout;
        // Children are looked up in order and viewId keeps the last id tried, so the error names
        // the first missing view: if the app bar is found but the container is not, viewId still
        // holds the container id when control falls through.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, viewId) != null) {
          viewId = R.id.container;
          LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
          if (container != null) {
            viewId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, viewId);
            if (toolbar != null) {
              // The root itself must be a CoordinatorLayout, or this cast throws
              // ClassCastException.
              CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
              return new ToolbarBinding(coordinatorLayout, container, toolbar);
            }
          }
        }
        String message = "Missing required view with ID: "
            .concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
      }
      default:
        // Casts to the concrete activity subclass to read the intent; a missing extra counts as
        // false.
        boolean booleanExtra = ((SxbOidcReplacementSettingsActivity) this$0).getIntent()
            .getBooleanExtra("autoFinishAfterActivate", false);
        StringConfig toolbarTitle = new StringConfig(com.albedor.sxb.app.R.string.oidc_replacementSettings_title, 2, null);
        BooleanCheck createBiometricsReplacementSettingFragment = BooleanCheck.INSTANCE;
        // True yields the onActivatedRequestKey key, which makes the activity register a result
        // listener under it; false yields null and no listener.
        return new ReplacementSettingsActivityConfig(toolbarTitle, booleanExtra ? "onActivatedRequestKey" : null);
    }
  }
}
