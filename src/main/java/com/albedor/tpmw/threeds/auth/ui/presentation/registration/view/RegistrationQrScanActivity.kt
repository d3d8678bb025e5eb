/*
 * Runs a camera QR scan to pair a service. The QrScanner presenter starts the camera in onResume
 * and stops it in onPause, and a hint is shown while camera permission is missing. The binding,
 * the presenter, the dialog and the error dispatcher come lazily from RegistrationQrScanProvider
 * instances, told apart by their second argument. A scanned code that is valid is submitted to
 * registrationPresenter; an invalid one stops the camera and shows the dialog. The progress
 * overlay is shown on retry and hidden on dismiss or error.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.registration.view

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import app.core3.AppHelpers
import app.error.ApiException
import app.error.handling.ErrorDispatcher
import app.databinding.ActivityRegistrationQrScanBinding as RegistrationQrScanBinding
import app.localization2.TpmwBaseLocalization
import app.markers6.EnabledNavigationState
import insets.installTopInsetPadding
import app.cardtoken.ScreenDependencyProvider
import app.registration4.BaseActivity
import app.registration4.QrScanner
import app.registration4.RegistrationQrScanProvider

import com.albedor.tpmw.threeds.auth.ui.R

import ui.ActivityUtils
import ui.presenter.PresenterContract
import androidx.core.content.ContextCompat

class RegistrationQrScanActivity : BaseActivity(), PresenterContract.PresenterView {

    val bindingHolder = lazy(RegistrationQrScanProvider(this, 0))
    val presenterHolder = lazy(RegistrationQrScanProvider(this, 1))
    val presenter: QrScanner
        get() = (presenterHolder.value as QrScanner)
    val binding: RegistrationQrScanBinding
        get() = bindingHolder.value as RegistrationQrScanBinding
    val dialogLazy = lazy(RegistrationQrScanProvider(this, 2))
    val errorHandlerLazy = lazy(RegistrationQrScanProvider(this, 3))

    /**
     * In SYNCHRONIZED mode, at most one thread runs the initializer. The value is cast to
     * TpmwBaseLocalization for the close button label.
     */
    @JvmField val themeHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenDependencyProvider(this, 16))

    companion object {
        /** The start value that the screen's Java helpers read (RegistrationQrScanProvider, CallbackAdapter). */
        const val DEFAULT_STATE: Int = 0

        // This equals DEFAULT_STATE. @JvmField exposes it to Java as a plain static field instead
        // of through a getter.
        @JvmField
        val stable: Int = DEFAULT_STATE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(ActivityUtils.prepareState(this, savedInstanceState, AppHelpers.getAppInstance().themeSettings))
        setContentView(binding.coordinator)
        binding.toolbar.installTopInsetPadding()

        ActivityUtils.setupToolbar(
            this,
            binding.toolbar,
            EnabledNavigationState(
                R.drawable.tpmw_ic_close,
                (themeHolder.value as TpmwBaseLocalization).closeButtonLabel,
                null,
                RegistrationQrScanProvider(this, 4)
            ),
            ActivityUtils.titleText(R.string.threeDS_scan_pairServiceTitle)
        )
    }

    override fun onResume() {
        super.onResume()
        presenter.startCamera()
        // The permission is checked again on every resume, because it can change while the screen
        // is away. A granted permission hides the hint, and any other result shows it.
        binding.permissionHint.visibility = if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // This pairs with startCamera in onResume, so the camera runs only while the screen is in
        // the foreground.
        presenter.stopCamera()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request code 1111 is handled; any other code gets nothing beyond the super
            // call.
            1111 -> {
                // An empty results array, as when the request is interrupted, counts as a denial,
                // so the scanner view is hidden and the camera is stopped.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.scannerView.visibility = View.VISIBLE
                    presenter.startCamera()
                } else {
                    presenter.scannerView.visibility = View.GONE
                    presenter.stopCamera()
                }
            }
        }
    }

    override fun onDismiss() {
        binding.progressOverlay.root.visibility = View.GONE
        // Dismissal both clears the overlay and closes the screen.
        finish()
    }

    override fun onRetry() {
        binding.progressOverlay.root.visibility = View.VISIBLE
    }

    override fun onPinReady(pin: String, pinValid: Boolean) {
        if (pinValid) {
            registrationPresenter.submitCode(pin)
        } else {
            // The camera stops before the dialog appears, so no more codes are read behind it. The
            // isShowing check keeps the same dialog from being shown a second time.
            presenter.stopCamera()
            val dialog = dialogLazy.value as AlertDialog
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    /**
     * The overlay is cleared first, and then the error goes to the lazily created dispatcher.
     */
    override fun onError(error: ApiException) {
        binding.progressOverlay.root.visibility = View.GONE
        (errorHandlerLazy.value as ErrorDispatcher).dispatch(error)
    }
}
