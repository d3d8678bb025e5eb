package app.settings6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.t_2
import androidx.fragment.app.x_2
import androidx.fragment.app.y_2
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
import java.util.concurrent.atomic.AtomicReference

/**
 * One setting row whose switch follows KeyState; each subclass supplies the row's icon, titles and
 * request key through createConfig.
 */
internal abstract class SettingsFragment2 : Fragment() {

    private lateinit var settingItemView: SettingItemViewHolder

    /**
     * When a subclass sets this false, Q no longer dispatches ResumeEvent.
     */
    protected var trackOnResume = true

    protected val viewModel: ReplacementSettingsViewModel by viewModelProvider { ScreenDependencyProvider(this) }

    protected val args: ReplacementSettingsFragmentConfig by fragmentArgsProvider<ReplacementSettingsFragmentConfig> {
        createConfig()
    }

    private lateinit var activityLauncher: t_2

    abstract fun createConfig(): ReplacementSettingsFragmentConfig

    /**
     * Unsupported and unavailable states hide the row. Every other state shows it enabled, with
     * the switch checked only in the ready-to-use states. Each switch change goes to the view
     * model as ChangedEvent.
     */
    protected fun renderState(state: KeyState) {
        when (state) {
            is NotSupportedState -> {
                settingItemView.root().visibility = View.GONE
            }
            is UnavailableState -> {
                settingItemView.root().visibility = View.GONE
            }
            is NotEnabledOnDevice -> {
                settingItemView.show()
                settingItemView.applyEnabled(isEnabled = true)
                settingItemView.addSwitch(isChecked = false, onCheckedChanged = {
                    viewModel.dispatchEvent(ChangedEvent(this, it))
                })
            }
            is AuthRequiredToActivate -> {
                settingItemView.show()
                settingItemView.applyEnabled(isEnabled = true)
                settingItemView.addSwitch(isChecked = false, onCheckedChanged = {
                    viewModel.dispatchEvent(ChangedEvent(this, it))
                })
            }
            is ReadyToActivate -> {
                settingItemView.show()
                settingItemView.applyEnabled(isEnabled = true)
                settingItemView.addSwitch(isChecked = false, onCheckedChanged = {
                    viewModel.dispatchEvent(ChangedEvent(this, it))
                })
            }
            is ReadyToUse -> {
                settingItemView.show()
                settingItemView.applyEnabled(isEnabled = true)
                settingItemView.addSwitch(isChecked = true, onCheckedChanged = {
                    viewModel.dispatchEvent(ChangedEvent(this, it))
                })
            }
            is ReadyToUseWithBiometricsOnly, is ReadyToUseWithBiometricsOnly2 -> {
                settingItemView.show()
                settingItemView.applyEnabled(isEnabled = true)
                // Only the biometrics-only states pass onActivatedRequestKey with an empty Bundle,
                // and they do so on every render of such a state.
                w().d0(args.onActivatedRequestKey, Bundle(0))
                settingItemView.addSwitch(isChecked = true, onCheckedChanged = {
                    viewModel.dispatchEvent(ChangedEvent(this, it))
                })
            }
        }.exhaustive
    }

    override fun J(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Icon, title and subtitle are read from args here, so createConfig must already be able
        // to answer.
        settingItemView = SettingItemViewHolder.bind(
            inflater, container,
            SettingItemViewModelBuilder().apply {
                icon = args.icon
                title = StringConfig(args.title)
                subtitle = StringConfig(args.subtitle)
            }.build()
        )
        return settingItemView.root()
    }

    override fun Q() {
        super.Q()

        if (trackOnResume) {
            viewModel.dispatchEvent(ResumeEvent)
        }
    }

    override fun U(view: View, savedInstanceState: Bundle?) {
        super.U(view, savedInstanceState)
        lifecycleScope.launch {
            // State is rendered only while z() is resumed, so each resume re-renders the current
            // state.
            z().repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateFlow.c.c(StateRenderer(1, this@SettingsFragment2))
            }
        }

        val contract = ActivityResultContracts.StartActivityForResult()
        val callback = CardSettingsResultHandler(this, 4)
        val registryProvider = x_2(this)

        // Result launchers can only be registered before the fragment is created.
        if (c > 1) {
            throw IllegalStateException(
                "Fragment $this is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate())."
            )
        }
        // The same reference goes to y_2 and into activityLauncher, so the launcher sees whatever
        // registration stores there.
        val reference = AtomicReference<Any?>()
        X(y_2(this, registryProvider, reference, contract, callback))

        activityLauncher = t_2(reference)
    }
}
