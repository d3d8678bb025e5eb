package oidcauth

import android.view.View
import app.login.flow.TopIconButtons
import com.albedor.tpmw.ui.components.util.StringConfig
import kotlin.jvm.functions.Function2

/** What the authentication screen shows in each flow, and who hears of a failure. */
class AuthenticationConfig(
    @JvmField val loginUi: LoginUiConfig,
    @JvmField val flows: AuthFlows,
    @JvmField val iconButtons: AuthIconButtons,
    /** Called with the activity and the failure before the failure is dispatched; may be null. */
    @JvmField val errorCallback: Function2<Any?, Any?, Any?>?,
)

/** The login step: the primary button's [title] and an optional second button. */
class LoginUiConfig(@JvmField val title: StringConfig, @JvmField val secondary: SecondaryButtonConfig?)

/** The default login: the primary button's [title] and an optional second button. */
class DefaultLoginUiConfig(@JvmField val title: StringConfig, @JvmField val secondary: SecondaryButtonConfig?)

/** A second button: its [label] and what a tap does. */
class SecondaryButtonConfig(@JvmField val label: StringConfig, @JvmField val listener: View.OnClickListener)

/** The replacement and default-login flows. */
class AuthFlows(@JvmField val replacement: ReplacementUiConfig, @JvmField val defaultLogin: DefaultLoginUiConfig)

/**
 * The replacement login: the primary button's [title], the second button's [secondaryLabel],
 * whether the prompt opens at once ([autoStart]) and the texts of its messages.
 */
class ReplacementUiConfig(
    @JvmField val title: StringConfig,
    @JvmField val secondaryLabel: StringConfig,
    @JvmField val autoStart: Boolean,
    @JvmField val texts: ReplacementTexts,
)

/** The messages of the replacement login and the title of its prompt. */
class ReplacementTexts(
    @JvmField val lockedTitle: StringConfig,
    @JvmField val lockedMessage: StringConfig,
    @JvmField val invalidatedTitle: StringConfig,
    @JvmField val invalidatedMessage: StringConfig,
    @JvmField val promptTitle: StringConfig,
)

/** The icon buttons at the top of each flow. */
class AuthIconButtons(
    @JvmField val login: TopIconButtons,
    @JvmField val replacement: TopIconButtons,
    @JvmField val defaultLogin: TopIconButtons,
)
