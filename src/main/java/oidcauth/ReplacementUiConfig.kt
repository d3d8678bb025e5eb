package oidcauth

import com.albedor.tpmw.ui.components.util.StringConfig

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
