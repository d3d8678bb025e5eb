package oidcauth

import kotlin.jvm.functions.Function2

/** What the authentication screen shows in each flow, and who hears of a failure. */
class AuthenticationConfig(
    @JvmField val loginUi: LoginUiConfig,
    @JvmField val flows: AuthFlows,
    @JvmField val iconButtons: AuthIconButtons,
    /** Called with the activity and the failure before the failure is dispatched; may be null. */
    @JvmField val errorCallback: Function2<Any?, Any?, Any?>?,
)
