package oidcauth

import app.login.flow.TopIconButtons

/** The icon buttons at the top of each flow. */
class AuthIconButtons(
    @JvmField val login: TopIconButtons,
    @JvmField val replacement: TopIconButtons,
    @JvmField val defaultLogin: TopIconButtons,
)
