package oidcauth

import com.albedor.tpmw.ui.components.util.StringConfig

/** The login step: the primary button's [title] and an optional second button. */
class LoginUiConfig(@JvmField val title: StringConfig, @JvmField val secondary: SecondaryButtonConfig?)
