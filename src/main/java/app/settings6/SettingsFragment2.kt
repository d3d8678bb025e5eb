/*
 * Abstract fragment that shows one setting row with a switch and updates it from the key state
 * held in ReplacementSettingsViewModel. A subclass supplies the row's configuration through
 * createConfig, which args reads lazily. onCreate registers the result launcher, and onCreateView
 * binds the row from args. onViewCreated then collects the view model's state while the view is
 * resumed, and StateRenderer passes each state to renderSetting. onResume asks the view model to
 * reload state, so a resumed screen gets fresh state without any further call.
 */
package app.settings6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelStoreOwner
import app.settings6.SettingsEvent.LOAD_STATE as ResumeEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.cardtoken.ScreenDependencyProvider
import app.identity6.AuthRequiredToActivate
import app.identity6.KeyState
import app.identity6.NotEnabledOnDevice
import app.identity6.NotSupportedState
import app.identity6.ReadyToActivate
import app.identity6.ReadyToUse
import app.identity6.ReadyToUseWithBiometricsOnly
import app.identity6.ReadyToUseWithBiometricsOnly2
import app.identity6.UnavailableState
import app.messages.StateRenderer
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsResultHandler
import com.albedor.tpmw.core.app.presentation.settings.SettingItemViewHolder
import com.albedor.tpmw.core.app.presentation.settings.SettingItemViewModelBuilder
import com.albedor.tpmw.ui.components.util.StringConfig
import kotlinx.coroutines.launch
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlin.NoWhenBranchMatchedException
import kotlin.lazy as fragmentArgsProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class SettingsFragment2 : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and renderState relies on state collection starting only after the view exists.
     */
    lateinit var settingItemView: SettingItemViewHolder

    /**
     * When false, onResume sends no load event, but collection of stateFlow in onViewCreated still
     * runs.
     */
    protected var trackOnResume = true

    /**
     * Koin resolves this on first access, scoped to the owner returned by
     * ScreenDependencyProvider(this, 24); the cast throws if that result is not a
     * ViewModelStoreOwner.
     */
    val viewModel: ReplacementSettingsViewModel by viewModel(ownerProducer = { ScreenDependencyProvider(this, 24).invoke() as ViewModelStoreOwner })

    /**
     * Computed once, on first access, by calling createConfig, then cached for the fragment
     * instance; onCreateView normally triggers it first.
     */
    protected val args: ReplacementSettingsFragmentConfig by fragmentArgsProvider<ReplacementSettingsFragmentConfig> {
        createConfig()
    }

    /**
     * Assigned in onCreate; results from launched activities go to CardSettingsResultHandler(this,
     * 4).
     */
    lateinit var appUsageAuthLauncher: ActivityResultLauncher<Intent>

    /** False while the state loads; StateRenderer sets it. */
    @JvmField var contentLoaded = false

    /**
     * Called at most once per instance, through args, possibly before the view exists.
     */
    abstract fun createConfig(): ReplacementSettingsFragmentConfig

    /** Renders a loaded key state (the name StateRenderer calls). */
    fun renderSetting(state: KeyState) = renderState(state)

    /**
     * Unsupported and unavailable states hide the row. Every other state shows it enabled, with
     * the switch checked only in the ready-to-use states. Each switch click runs
     * ReplacementSettingsClickListener: the not-enabled dialog, app-usage authentication, activate
     * or deactivate.
     */
    protected fun renderState(state: KeyState) {
        // Example: a ReadyToUse state shows the row enabled with the switch checked and listener
        // mode 3. Any KeyState type not listed here throws.
        when (state) {
            is NotSupportedState -> {
                // No switch is attached in the hidden states.
                settingItemView.root().visibility = View.GONE
            }
            is UnavailableState -> {
                settingItemView.root().visibility = View.GONE
            }
            is NotEnabledOnDevice -> {
                settingItemView.show()
                settingItemView.applyEnabled(true)
                settingItemView.addSwitch(false, ReplacementSettingsClickListener(this, 0))
            }
            is AuthRequiredToActivate -> {
                settingItemView.show()
                settingItemView.applyEnabled(true)
                settingItemView.addSwitch(false, ReplacementSettingsClickListener(this, 1))
            }
            is ReadyToActivate -> {
                settingItemView.show()
                settingItemView.applyEnabled(true)
                settingItemView.addSwitch(false, ReplacementSettingsClickListener(this, 2))
            }
            is ReadyToUse -> {
                settingItemView.show()
                settingItemView.applyEnabled(true)
                settingItemView.addSwitch(true, ReplacementSettingsClickListener(this, 3))
            }
            is ReadyToUseWithBiometricsOnly, is ReadyToUseWithBiometricsOnly2 -> {
                settingItemView.show()
                settingItemView.applyEnabled(true)
                // Sends an empty Bundle to the parent's listener under onActivatedRequestKey on
                // every render of these states, so each matching emission sends it again.
                parentFragmentManager.setFragmentResult(args.onActivatedRequestKey, Bundle(0))
                settingItemView.addSwitch(true, ReplacementSettingsClickListener(this, 3))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contract = ActivityResultContracts.StartActivityForResult()
        // Only the raw ActivityResultCallback type is checked at runtime; the ActivityResult type
        // argument is unchecked, hence the suppression.
        val callback = CardSettingsResultHandler(this, 4)
        // Result launchers can only be registered before the fragment is created.
        @Suppress("UNCHECKED_CAST")
        appUsageAuthLauncher = registerForActivityResult(contract, callback as ActivityResultCallback<ActivityResult>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The row's icon, title and subtitle come from args, so createConfig has run by the time
        // this returns.
        settingItemView = SettingItemViewHolder.bind(
            inflater, container,
            SettingItemViewModelBuilder().apply {
                icon = args.icon
                title = StringConfig(args.title)
                subtitle = StringConfig(args.subtitle)
            }.build()
        )
        // The bound row's root becomes the fragment's view.
        return settingItemView.root()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the launched activity, so the switch
        // reflects any change made there.
        if (trackOnResume) {
            viewModel.dispatchEvent(ResumeEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle uses the view lifecycle, so collection stops when the view leaves
        // RESUMED and restarts on resume; renderState never runs without a view.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateFlow.collect(StateRenderer(1, this@SettingsFragment2))
            }
        }
    }
}
