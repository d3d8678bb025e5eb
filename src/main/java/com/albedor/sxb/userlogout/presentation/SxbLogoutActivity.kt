/*
 * Asks the user to confirm logging out, in a dialog that cannot be dismissed without choosing a
 * button. onCreate collects the logout view model's state and passes each value to a
 * LogoutStateCollector for this activity. It then shows the dialog, registers callbacks with the
 * presenter and asks the review view model to request a review.
 */
package com.albedor.sxb.userlogout.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.logout4.LogoutDialogClickListener
import app.logout4.LogoutStateCollector
import app.logout4.LogoutViewModel
import app.logout4.LogoutViewModelFactory
import app.review.ReviewViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.albedor.sxb.app.R
import kotlinx.coroutines.launch
import app.databinding.LogoutBinding
import org.koin.android.ext.android.inject
import wp.LogoutCallbacks
import wp.LogoutPresenter
import java.lang.ref.WeakReference

/**
 * Asks the user to confirm logging out.
 */
class SxbLogoutActivity : AppCompatActivity() {

    /**
     * ViewModel instance.
     */
    @JvmField
    val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, LogoutViewModelFactory(this, 0))
    /** The in-app review's view model. */
    val reviewViewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, LogoutViewModelFactory(this, 1))
    private val presenter: LogoutPresenter by inject()
    /**
     * Set in onCreate before the layout is shown, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LogoutBinding

    /**
     * @param wax Saved instance state.
     */
    override fun onCreate(wax: Bundle?) {
        super.onCreate(wax)
        binding = LogoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs in the activity's lifecycle scope, so collection stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            // Both lazies use LazyThreadSafetyMode.NONE, with no locking, so they must be read
            // from one thread. The casts here and below throw ClassCastException if a lazy yields
            // another type.
            @Suppress("UNCHECKED_CAST")
            (viewModelLazy.value as LogoutViewModel).state.collect { state ->
                (LogoutStateCollector(this@SxbLogoutActivity, null) as suspend (Any?) -> Unit).invoke(state)
            }
        }

        MaterialAlertDialogBuilder(this, R.style.Tpmw_AlertDialogTheme).apply {
            setTitle(getString(R.string.auth_logout_confirmationDialogTitle))
            setMessage(getString(R.string.auth_logout_confirmationDialogMessage))
            // Each button dismisses the dialog and tells the view model: OK confirms the logout,
            // cancel dismisses it.
            setPositiveButton(getString(R.string.general_action_ok), LogoutDialogClickListener(this@SxbLogoutActivity, 0))
            setNegativeButton(getString(R.string.general_action_cancel), LogoutDialogClickListener(this@SxbLogoutActivity, 1))
            // Back presses and taps outside do not close the dialog, so only the OK or cancel
            // button ends it.
            setCancelable(false)
            show()
        }

        // Hand the presenter a weak reference to this activity
        presenter.register(LogoutCallbacks(WeakReference(this@SxbLogoutActivity)))
        (reviewViewModelLazy.value as ReviewViewModel).requestReview(this)
    }
}
