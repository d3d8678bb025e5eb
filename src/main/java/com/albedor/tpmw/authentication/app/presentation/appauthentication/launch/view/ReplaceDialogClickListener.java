/*
 * Handles the positive button of the user-changing warning: it dismisses the dialog and replaces
 * the presenter's flow with a plain login flow built from the same binding, loading controller and
 * config, as onBack does.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import android.content.DialogInterface;

import app.login.crypto.Ed448Signer;
import app.transaction.priority.LoadingController;

/** Closes the user changing warning and shows the login form. */
public final class ReplaceDialogClickListener implements DialogInterface.OnClickListener {

    public final LaunchAppAccessPresenter presenter;

    public ReplaceDialogClickListener(final LaunchAppAccessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        LaunchAppAccessPresenter presenter = this.presenter;
        dialog.dismiss();
        LoadingController loadingController = presenter.activity.presenter1;
        // which is never checked, so the listener acts the same on whichever button it is attached
        // to.
        presenter.flow = Ed448Signer.inflateLogin(presenter.viewBinding, loadingController, presenter.config);
    }
}
