package com.albedor.sxb.app.features.logout.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import b10.b_2
import com.albedor.sxb.app.R
import kotlinx.coroutines.launch
import kl.LogoutBinding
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
    private val viewModel: LogoutViewModel by inject()
    /**
     * The presenter gets only a WeakReference to this activity, so a presenter that outlives it
     * does not keep it in memory.
     */
    private val presenter: LogoutPresenter by inject()
    private lateinit var binding: LogoutBinding

    /**
     * @param wax Saved instance state.
     */
    override fun onCreate(wax: Bundle?) {
        super.onCreate(wax)
        binding = LogoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Collected in lifecycleScope, so collection stops when this activity is destroyed.
        lifecycleScope.launch {
            viewModel.collectLogoutState(this@SxbLogoutActivity)
        }

        b_2(this, R.style.Tpmw_AlertDialogTheme).apply {
            w(getString(R.string.auth_logout_confirmationDialogTitle))
            q(getString(R.string.auth_logout_confirmationDialogMessage))
            // Both buttons only dismiss the dialog. Anything more happens in the handler passed to
            // t, which calls dismissLogoutProcess.
            v(getString(R.string.general_action_ok)) { dialog, _ -> dialog.dismiss() }
            s(getString(R.string.general_action_cancel)) { dialog, _ -> dialog.dismiss() }
            t { viewModel.dismissLogoutProcess() }
            y()
        }

        // Hand the presenter a weak reference to this activity
        presenter.register(LogoutCallbacks(WeakReference(this@SxbLogoutActivity)))
    }
}
