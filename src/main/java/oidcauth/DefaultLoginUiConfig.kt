package oidcauth

import com.albedor.tpmw.ui.components.util.StringConfig

/** The default login: the primary button's [title] and an optional second button. */
class DefaultLoginUiConfig(@JvmField val title: StringConfig, @JvmField val secondary: SecondaryButtonConfig?)
