/*
 * Shows a non-cancellable dialog in place of a content view. Its title and message come from
 * string resources, and it holds a checkbox labelled with the localized "do not ask again" text.
 * onCreate builds the view model from the config service. The OK and Close buttons share one
 * adapter over the checkbox and differ only by the code 0 or 1 given to DialogClickListener.
 * onAccessCheckboxChanged runs a replacement request through a ResultDispatcher when the box is
 * checked, and request code 100 in onActivityResult ends the activity with a success result.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.askforreplacement.view;

import app.core.message.DispatchingAdapter;
import app.replacement.ReplacementController;
import app.support2.DelegatingAdapter;
import clicklisteners.DialogClickListener;
import kotlinx.coroutines.CoroutineScope;
import androidx.appcompat.app.AlertDialog;
import app.task.ResultDispatcher;
import app.core3.AppHelpers;
import app.compat.TpmwAuthHolder;
import kotlin.Lazy;
import app.localization2.TpmwBaseLocalization;
import org.koin.java.KoinJavaComponent;
import replacement.AskForReplacementViewModel;
import replacement.ReplacementCallback;
import replacement.ReplacementSupplier;
import app.inject.SharedUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.albedor.tpmw.authentication.app.R;

import java.util.Objects;

public class AskForReplacementActivity extends AppCompatActivity {
    /**
     * The localization is resolved lazily through Koin; each getValue call below returns it for
     * the button and checkbox texts.
     */
    public final Object localizationHolder = KoinJavaComponent.inject(TpmwBaseLocalization.class);
    public AskForReplacementViewModel viewModel;

    /**
     * Only a checked box does anything; unchecking sends nothing. The dispatcher runs a supplier
     * over the view model's replacement controller and reports back to the view model through
     * ReplacementCallback, with code 11 on completion and 10 on failure.
     */
    public final void onAccessCheckboxChanged(CheckBox checkBox) {
        if (checkBox.isChecked()) {
            AskForReplacementViewModel askForReplacementViewModel = this.viewModel;
            ReplacementController replacement = askForReplacementViewModel.replacement;
            // Throws NullPointerException if the view model has no replacement controller, before
            // anything is dispatched.
            Objects.requireNonNull(replacement);
            ReplacementSupplier supplier = new ReplacementSupplier(replacement, 0);
            CoroutineScope defaultScope = ResultDispatcher.scope;
            ResultDispatcher dispatcher = ResultDispatcher.ofSupplier(supplier);
            int completedCode = 11;
            dispatcher.completedHandler = new DispatchingAdapter(new ReplacementCallback(askForReplacementViewModel), completedCode);
            int failedCode = 10;
            dispatcher.failedHandler = new DispatchingAdapter(new ReplacementCallback(askForReplacementViewModel), failedCode);
            dispatcher.execute();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 100 finishes with RESULT_OK (-1) whatever resultCode the child returned;
        // other codes go to the default handling.
        if (requestCode == 100) {
            setResult(-1);
            finish();
        } else
            super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Must be set before any checkbox callback, since onAccessCheckboxChanged reads viewModel
        // without a null check.
        this.viewModel = new AskForReplacementViewModel(TpmwAuthHolder.getConfig().tpmwAuthDependency.getConfigService());
        View inflate = getLayoutInflater().inflate(R.layout.tpmw_layout_launch_app_access_checkbox, null, false);
        int checkboxId = R.id.checkbox;
        // The lookup searches only the inflated layout; if the checkbox is missing, onCreate ends
        // with the NullPointerException below naming the resource.
        CheckBox checkBox = (CheckBox) SharedUtils.findChildById(inflate, checkboxId);
        if (checkBox != null) {
            FrameLayout frameLayout = (FrameLayout) inflate;
            // Both dialog buttons get this one adapter, so their listeners see the same frame and
            // checkbox.
            DelegatingAdapter delegatingAdapter = new DelegatingAdapter(frameLayout, checkBox);
            checkBox.setText(((TpmwBaseLocalization) ((Lazy) this.localizationHolder).getValue()).generalActionDoNotAskAgain.get());
            AlertDialog.Builder cacheConfig = new AlertDialog.Builder(this, R.style.Tpmw_AlertDialogTheme);
            String title = AppHelpers.getLocalizedString(R.string.auth_appAccessLaunch_setAlternativeTitle);
            AlertDialog.Builder params = cacheConfig;
            params.setTitle(title);
            params.setMessage(AppHelpers.getLocalizedString(R.string.auth_appAccessLaunch_setAlternativeMessage));
            cacheConfig.setPositiveButton(((TpmwBaseLocalization) ((Lazy) this.localizationHolder).getValue()).generalActionOk.get(), new DialogClickListener(this, delegatingAdapter, 0));
            cacheConfig.setNegativeButton(((TpmwBaseLocalization) ((Lazy) this.localizationHolder).getValue()).generalActionClose.get(), new DialogClickListener(this, delegatingAdapter, 1));
            // The inflated frame holding the checkbox becomes the dialog's custom view.
            params.setView(frameLayout);
            // With setCancelable(false) the back key does not dismiss the dialog, and
            // setCanceledOnTouchOutside(false) below covers taps outside it, so the user leaves
            // through its buttons.
            params.setCancelable(false);
            cacheConfig.show().setCanceledOnTouchOutside(false);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(checkboxId)));
    }
}
