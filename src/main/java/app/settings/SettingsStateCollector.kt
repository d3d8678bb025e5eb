package app.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each message-center flag into the settings screen's support state, beside the biometrics
 * replacement answer of the view model's KeyManager (ForwardingCollector kind 7).
 */
class SettingsStateCollector(
    private val delegate: FlowCollector<Any?>,
    private val viewModel: SettingsViewModel,
    // The collector's number in ForwardingCollector; the built caller uses 0, which this maps.
    @Suppress("unused") private val variant: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        delegate.emit(ReplacementSupportState(viewModel.support.isSupported(), value as Boolean))
    }
}
