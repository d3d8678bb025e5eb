/*
 * Routes taps on the settings fragment's views to a branch chosen by classId. Branch 0 shows the
 * not-enabled dialog built from the fragment args. Branch 1 switches the setting row to a progress
 * state and launches the app-usage auth intent. The other branches dispatch ACTIVATE or DEACTIVATE
 * to the fragment's view model, which reports progress through its state flow.
 */
package app.settings6;

import android.view.View;
import android.widget.ProgressBar;

import com.albedor.tpmw.core.app.presentation.settings.SettingItemViewHolder;
import com.albedor.tpmw.oidc.common.R;

import app.identity.delete.DialogButtonListener;
import app.identity.delete.DialogClickHandler;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

// Runs one of the fragment's click handlers, picked by classId.
public final class ReplacementSettingsClickListener implements View.OnClickListener {
  /**
   * 0 shows the dialog, 1 launches the auth intent, 2 sends ACTIVATE, and 3 or any other value
   * sends DEACTIVATE.
   */
  public final int classId;
  public final SettingsFragment2 fragment;

  public ReplacementSettingsClickListener(SettingsFragment2 fragment, int classId) {
    this.classId = classId;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.classId) {
      case 0: {
        SettingsFragment2 this$0 = this.fragment;
        // The dialog texts are read from the fragment args on every tap, so the dialog always
        // shows the current args.
        ReplacementNotEnabledOnDeviceDialog dialog = this$0.getArgs().replacementNotEnabledOnDeviceDialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(this$0.requireContext(), R.style.Tpmw_AlertDialogTheme);
        String title = dialog.title.getText();
        builder.setTitle(title);
        builder.setMessage(dialog.description.getText());
        builder.setPositiveButton(dialog.positiveButton.getText(), new DialogClickHandler(this$0, 9));
        builder.setNegativeButton(dialog.negativeButton.getText(), new DialogButtonListener(6));
        builder.show();
        return;
      }
      case 1: {
        SettingsFragment2 this$0 = this.fragment;
        SettingItemViewHolder settingItemView = this$0.settingItemView;
        // Reaching this before settingItemView is assigned throws
        // UninitializedPropertyAccessException; the following throw null is never reached.
        if (settingItemView == null) {
          Intrinsics.throwUninitializedPropertyAccessException("settingItemView");
          throw null;
        }
        // The item is unbound and its progress bar made visible before the
        // auth intent is launched.
        settingItemView.unbind();
        ((ProgressBar) settingItemView.views.yearSelectedStyle).setVisibility(View.VISIBLE);
        androidx.activity.result.ActivityResultLauncher<android.content.Intent> appUsageAuthLauncher = this$0.appUsageAuthLauncher;
        // Same guard for the launcher: it must be assigned before this view can be tapped.
        if (appUsageAuthLauncher == null) {
          Intrinsics.throwUninitializedPropertyAccessException("appUsageAuthLauncher");
          throw null;
        }
        // The args' intent factory is invoked with the fragment's context, and its result is cast
        // to Intent before launching.
        appUsageAuthLauncher.launch((android.content.Intent) this$0.getArgs().createAppUsageAuthIntent.invoke(this$0.requireContext()));
        return;
      }
      case 2:
        this.fragment.getViewModel().dispatchEvent(SettingsEvent.ACTIVATE);
        return;
      case 3:
        this.fragment.getViewModel().dispatchEvent(SettingsEvent.DEACTIVATE);
        return;
      default:
        // Unknown classId values fall back to DEACTIVATE.
        this.fragment.getViewModel().dispatchEvent(SettingsEvent.DEACTIVATE);
        return;
    }
  }
}
