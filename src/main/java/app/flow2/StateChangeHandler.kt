/*
 * Starts or stops work on Boolean signals. true launches onStart in scope and stores its Job in
 * the shared ref; false cancels any stored Job, then runs onStop.
 */
package app.flow2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StateChangeHandler(
    private val job: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val onStop: suspend () -> Unit,
    private val onStart: suspend CoroutineScope.() -> Unit,
){

    public suspend fun handle(value: Boolean) {
        if (value)
            job.element = scope.launch(block = onStart) // on start
        else {
            job.element?.cancel() // cancel on stop
            onStop.invoke() // call stop
        }
    }

}
