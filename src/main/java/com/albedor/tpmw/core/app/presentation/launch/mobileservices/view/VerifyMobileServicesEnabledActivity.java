/*
 * Checks mobile-services availability each time the activity resumes and hands the outcome to the
 * listener the presenter holds as its view, through the MobileServicesCheck.Listener callbacks
 * that this activity also implements. onCreate builds the presenter from the app component's
 * crypto storage and calls create(this); onResume reads the presenter's availability and picks
 * onCancel when services are enabled, onError when the status is user-resolvable, or onSelect
 * otherwise. onCancel finishes with RESULT_OK, onError tries the platform error dialog and falls
 * back to onSelect, and onSelect shows the app's own close-app alert. onCreate must run before
 * onResume, which dereferences the presenter without a null check.
 */
package com.albedor.tpmw.core.app.presentation.launch.mobileservices.view;

import androidx.appcompat.app.AlertDialog;

import availability.PlayServicesAvailability;

import check.MobileServicesCheck;

import app.identity.delete.DialogClickHandler;

import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;

import app.localization2.TpmwBaseLocalization;

import app.logging3.LoggingComponent;

import app.mobileservices.MobileServicesCancelListener;

import playservices.Availability;

import app.core3.AppHelpers;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;


import com.google.android.gms.common.ConnectionResult;
import com.albedor.tpmw.core.app.presentation.R;

/**
 * Verifies that the Google mobile services are enabled on the device and shows an error dialog otherwise.
 */
public class VerifyMobileServicesEnabledActivity extends Activity implements MobileServicesCheck.Listener {

    public static final int DEFAULT_CODE = 0;

    public Availability googleApiAvailability;
    public LoggingComponent presenter;
    /**
     * Koin's inject returns a Lazy, kept here as Object and cast back in onSelect, so the
     * localization is resolved only when the first fallback dialog is built.
     */
    public final Object presenterLazy = KoinJavaComponent.inject(TpmwBaseLocalization.class);

    @Override public final void onDestroy() {
        super.onDestroy();

        // Guards the case where onCreate never assigned the presenter.
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override public final void onResume() {
        super.onResume();

        LoggingComponent presenter = this.presenter;
        // Every branch below requires the presenter's created flag and throws
        // IllegalStateException without it. A null view skips the callback, and the activity then
        // stays open with no dialog.
        PlayServicesAvailability availability = presenter.availability;
        // Status code 9 leaves the activity as it is.
        if (availability.getStatusCode() != 9) {
            if (availability.isEnabled()) {
                if (!presenter.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                }
                Object view = presenter.viewHolder.view;
                if (view != null) {
                    ((MobileServicesCheck.Listener) view).onCancel();
                }
            } else {
                int statusCode = availability.getStatusCode();
                // This uses the shared Availability.instance, the same object onCreate stores in
                // googleApiAvailability.
                if (Availability.instance.isUserResolvableError(statusCode)) {
                    if (!presenter.created) {
                        throw new IllegalStateException("Presenter hasn't been created yet.");
                    }
                    Object view = presenter.viewHolder.view;
                    if (view != null) {
                        ((MobileServicesCheck.Listener) view).onError(statusCode);
                    }
                } else {
                    if (!presenter.created) {
                        throw new IllegalStateException("Presenter hasn't been created yet.");
                    }
                    Object view = presenter.viewHolder.view;
                    if (view != null) {
                        ((MobileServicesCheck.Listener) view).onSelect(statusCode);
                    }
                }
            }
        }
    }

    @Override public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        googleApiAvailability = Availability.instance;

        presenter = new LoggingComponent(AppHelpers.getAppInstance().component.cryptoStorageHolder().cryptoStorage);
        presenter.create(this);
    }

    @Override public final void onCancel() {
        setResult(RESULT_OK);
        finish();
    }

    @Override public final void onError(final int availabilityCode) {
        // Request code 1000 tags the platform dialog's resolution attempt. A null dialog, when the
        // platform has none for this code, sends control to onSelect, so the user always sees one
        // of the two dialogs.
        final Dialog dialog = googleApiAvailability.getErrorDialog(this, availabilityCode, 1000,
                new MobileServicesCancelListener(this, 0));
        if (dialog != null) {
            dialog.show();
        } else {
            // No dialog available, fall back to the application's own error dialog.
            onSelect(availabilityCode);
        }
    }

    @Override public final void onSelect(final int availabilityCode) {
        // builder and dialogBuilder are the same object, so the calls on either configure one
        // dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Tpmw_AlertDialogTheme);
        AlertDialog.Builder dialogBuilder = builder;
        dialogBuilder.setTitle(AppHelpers.getLocalizedString(R.string.general_error_googleMobileServicesTitle));
        dialogBuilder.setMessage(AppHelpers.getFormattedLocalizedString(R.string.general_error_googleMobileServicesDescription,
                com.google.android.gms.common.GoogleApiAvailability.getInstance().getErrorString(availabilityCode)));

        // The first getValue resolves the localization from Koin, and later calls reuse it.
        TpmwBaseLocalization localization = (TpmwBaseLocalization) ((Lazy) presenterLazy).getValue();

        builder.setPositiveButton(localization.generalActionCloseApp.get(), new DialogClickHandler(this, 7));
        dialogBuilder.setOnCancelListener(new MobileServicesCancelListener(this, 1));
        builder.show();
    }
}
