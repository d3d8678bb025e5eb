package app.login.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class CreatedStateCollector(
    private val owner: LoginActivityBase
) : suspend (CoroutineScope) -> Unit {

    /** The form LoginActivityBase builds it in (owner and the unused completion of a suspend lambda). */
    constructor(owner: LoginActivityBase, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // Restarts observation each time the owner reaches CREATED and cancels it when it drops
        // below.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED, ObserveReplacementCoroutine(owner, null) as suspend CoroutineScope.() -> Unit)
    }
}
