/*
 * Runs LaunchedCollector while the owner is at least CREATED, cancelling it when the lifecycle
 * drops below that.
 */
package app.flow4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStarter(private val owner: CardPinBaseActivity) {

    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) { LaunchedCollector(owner).run() }
    }
}
