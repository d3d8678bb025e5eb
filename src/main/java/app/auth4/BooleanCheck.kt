package app.auth4

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the card credentials screen launches in onCreate: while the screen exists, its
 * view model states are rendered on it (LifecycleLauncher).
 */
class BooleanCheck(private val screen: CardCredentialsScreen) : suspend (CoroutineScope) -> Unit {

    /** The form the screen builds it in; the trailing continuation is not used. */
    constructor(screen: CardCredentialsScreen, completion: Any?) : this(screen)

    override suspend operator fun invoke(scope: CoroutineScope) {
        LifecycleLauncher(screen).launch()
    }
}
