package settingsflow

import app.account.CurrencyRemoteUpdate
import app.account.DisableRemoteSettingAction
import app.account.EnabledAmountSetting
import app.flow.dispatch.HelpUseCase
import app.remote.settings.RemoteSettingsId
import cardsettingsmodel.NoCurrencySetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * The card's transaction notification threshold setting, passed on as it comes. The first value
 * that holds the setting only ([isFirst], cleared here) is checked: a threshold that is on while
 * the system blocks the app's notifications is switched off through [useCase], as no notification
 * could be shown. A value without it (the card's settings not loaded yet) leaves the check to the
 * next.
 */
class ThresholdSettingFlow(
    private val upstream: Flow<*>,
    private val useCase: HelpUseCase,
    private val isFirst: Ref.BooleanRef,
    private val key: RemoteSettingsId,
) : Flow<CurrencyRemoteUpdate> {

    override suspend fun collect(collector: FlowCollector<CurrencyRemoteUpdate>) {
        upstream.collect { value ->
            val setting = value as CurrencyRemoteUpdate
            if (isFirst.element && setting.state !== NoCurrencySetting.INSTANCE) {
                isFirst.element = false
                if (setting.state is EnabledAmountSetting && !useCase.notificationsEnabled()) {
                    useCase.dispatch(DisableRemoteSettingAction(key))
                }
            }
            collector.emit(setting)
        }
    }
}
