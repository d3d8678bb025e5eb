/*
 * Hosts a QR scanning fragment under a toolbar with a close button, and shows or hides a progress
 * overlay as scans finish or are retried. onCreate prepares the saved state with the app theme
 * settings, sets the coordinator layout and pads the toolbar for the top inset. It then sets up
 * the toolbar with a close icon and a localized label, and places a new TordaNixQrScanFragment in
 * the container. TordaNixQrScanActionBinder instances, told apart by their second argument, act as
 * the lazy binding factory, the navigation action and the fragment's scan callback.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.offlineauthscanner.view

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit

import app.core3.AppHelpers
import app.layout.ProgressOverlayBinding as OfflineAuthScannerBinding
import app.localization2.TpmwBaseLocalization
import app.markers6.EnabledNavigationState
import insets.installTopInsetPadding
import app.tordanix.ui.TordaNixQrScanActionBinder
import app.tordanix.ui.TordaNixQrScanFragment
import app.tordanix.ui.QrScanCallback
import app.cardtoken.ScreenDependencyProvider

import com.albedor.tpmw.threeds.auth.ui.R

import ui.ActivityUtils

class TordaNixQrScannerActivity : AppCompatActivity(), QrScanCallback {
    companion object {
        /** The class's static field that TordaNixQrScanActionBinder reads before each action. */
        @JvmField
        val stable = 0
    }

    val bindingHolder = lazy(TordaNixQrScanActionBinder(this, 1))
    val binding: OfflineAuthScannerBinding
        get() = bindingHolder.value as OfflineAuthScannerBinding

    /**
     * In SYNCHRONIZED mode, at most one thread runs the initializer. Its value is cast to
     * TpmwBaseLocalization to get the close button label.
     */
    val themeHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenDependencyProvider(this, 10))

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
                TordaNixQrScanActionBinder(this, 0)
            ),
            ActivityUtils.titleText(R.string.threeDS_tordaNix_screenTitle)
        )

        val containerId = binding.fragmentContainer.id
        val fragment = TordaNixQrScanFragment()
        // The callback is assigned before the transaction, so it is already in place when the
        // fragment is attached.
        fragment.onQrScanned = TordaNixQrScanActionBinder(this, 2)
        // replace removes any fragment already in the container, so a recreated activity does not
        // stack a second scanner on top of a restored one.
        supportFragmentManager.commit {
            replace(containerId, fragment)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onScanFinished() {
        // The overlay is shown once a scan finishes, and only onScanRetry hides it again.
        binding.progressOverlay.root.visibility = View.VISIBLE
    }

    override fun onScanRetry() {
        binding.progressOverlay.root.visibility = View.GONE
    }

    /**
     * Up navigation finishes this activity instead of moving to a parent screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
