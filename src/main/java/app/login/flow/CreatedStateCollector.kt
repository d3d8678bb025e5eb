package app.login.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class CreatedStateCollector(
    private val owner: LoginActivityBase
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Restarts observation each time the owner reaches CREATED and cancels it when it drops
        // below.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED, ObserveReplacementCoroutine(owner, null) as suspend CoroutineScope.() -> Unit)
    }
}
