package app.oidc.view

import app.oidc.AskForReplacementConfig
import app.ui.binding.ViewsBinding
import session3.StateViewModel

/**
 * The ask-for-replacement sheet's content: its views, the view model its buttons drive and the
 * texts it shows (set by the state collector when the sheet is shown).
 */
class BiometricReplacementView {
    lateinit var views: ViewsBinding

    @JvmField
    var viewModel: StateViewModel? = null

    lateinit var config: AskForReplacementConfig
}
