package app.bootstrap

import app.compat.TpmwAuthCustomization

/**
 * Holds what the application sets up before Koin starts, so that it is in place before the
 * client modules are registered.
 */
object DependencyProvider {
    lateinit var authCustomization: TpmwAuthCustomization
}
