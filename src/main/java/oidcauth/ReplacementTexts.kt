package oidcauth

import com.albedor.tpmw.ui.components.util.StringConfig

/** The messages of the replacement login and the title of its prompt. */
class ReplacementTexts(
    @JvmField val lockedTitle: StringConfig,
    @JvmField val lockedMessage: StringConfig,
    @JvmField val invalidatedTitle: StringConfig,
    @JvmField val invalidatedMessage: StringConfig,
    @JvmField val promptTitle: StringConfig,
)
