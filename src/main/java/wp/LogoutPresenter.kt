package wp

/**
 * The logout screen's presenter (one for the app, from Koin): it holds the callbacks of the screen
 * that registered last.
 */
class LogoutPresenter {

    var callbacks: LogoutCallbacks? = null
        private set

    fun register(callbacks: LogoutCallbacks) {
        this.callbacks = callbacks
    }
}
