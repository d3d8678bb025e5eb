/*
 * Shows an em-cert id in an alert dialog. onCreate builds a SearchSourceTask presenter from the
 * SDK token store and attaches this activity as its SearchListener, and a string delivered to
 * onUrl becomes the dialog title. The dialog adds a fixed description, a localized close button
 * and a cancel listener. finish runs without a transition animation.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.emcert.view;

import app.config2.ConfigManager;

import androidx.appcompat.app.AlertDialog;

import app.localization2.TpmwBaseLocalization;

import org.koin.java.KoinJavaComponent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.albedor.tpmw.threeds.auth.ui.R;

import app.search.SearchView2;

import app.presenter.SearchSourceTask;

import app.identity.delete.DialogClickHandler;

import app.logout.LogoutCancelListener;

import kotlin.Lazy;

import app.auth8.KeystoreHelper;

public class EmCertIdActivity extends AppCompatActivity implements SearchView2.SearchListener {

    public static final int NONE = 0;

    public SearchSourceTask presenter;

    /**
     * The Lazy localization is resolved only when a dialog is first built.
     */
    public final Object dependencyProvider = KoinJavaComponent.inject(TpmwBaseLocalization.class);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ConfigManager authUi = KeystoreHelper.getAuthUi().valviVelSdk;
        this.presenter = new SearchSourceTask(authUi.tokenStore);
        presenter.attachView(this);
    }

    @Override
    public final void onDestroy() {
        // The presenter is destroyed before the activity's own teardown.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public final void onUrl(String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Tpmw_AlertDialogTheme);
        // paramsRef and builder are the same object, so calls on either configure one dialog.
        AlertDialog.Builder paramsRef = builder;
        paramsRef.setTitle(url);
        builder.setMessage(R.string.threeDS_emCertId_description);
        TpmwBaseLocalization dependencyTemp =
                (TpmwBaseLocalization) ((Lazy) this.dependencyProvider).getValue();
        builder.setPositiveButton(
                dependencyTemp.generalActionClose.getText(), new DialogClickHandler(this, 5));
        paramsRef.setOnCancelListener(new LogoutCancelListener(this, 2));
        builder.show();
    }

    @Override
    public final void finish() {
        super.finish();
        // Passing 0, 0 after finish removes the exit animation.
        overridePendingTransition(0, 0);
    }
}
