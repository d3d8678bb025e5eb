package oidcauth

/** The replacement and default-login flows. */
class AuthFlows(@JvmField val replacement: ReplacementUiConfig, @JvmField val defaultLogin: DefaultLoginUiConfig)
