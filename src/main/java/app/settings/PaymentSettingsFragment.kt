/*
 * Pads the settings list for the top window inset, rebuilds items from SettingsViewModel state
 * while started, and requests a messages refresh on each view creation.
 */
package app.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.markers6.WindowInsetsUtil
import app.messages2.MessagesSyncViewModel
import com.albedor.sxb.app.R
import com.albedor.tpmw.core.app.presentation.settings.SettingsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentSettingsFragment : SettingsFragment() {

    private val settingsState by viewModel<SettingsViewModel>()
    /**
     * Despite its name, this is the MessagesSyncViewModel injected by Koin; settingsState holds
     * the SettingsViewModel.
     */
    private val settingsViewModel: MessagesSyncViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        WindowInsetsUtil.installTopInsetPadding(view.findViewById<View>(R.id.settingItems))

        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new state cancels any unfinished build for the previous one; collection stops
                // below STARTED and restarts when the view starts again.
                settingsState.state.collectLatest {
                    SettingsItemsBuilder(this@PaymentSettingsFragment, null).invoke(it, null)
                }
            }
        }

        with(settingsViewModel){
            // Runs in the view model's scope, not the view's, so leaving the view does not cancel
            // the refresh.
            viewModelScope.launch { requestRefresh() }
        }
    }
}

/** The messages sync view model's refresh, run through its command. */
private suspend fun MessagesSyncViewModel.requestRefresh() = app.messages2.RequestRefreshCommand(this)()
