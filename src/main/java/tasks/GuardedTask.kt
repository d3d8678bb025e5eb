package tasks

import androidx.concurrent.futures.CallbackToFutureAdapter
import foreground.ForegroundRequest
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Work queued for a future's completer: unless [cancelled] was raised first, it runs the work and
 * sets the completer with its result, or with the exception it threw. Kind 1 runs a
 * [ForegroundRequest], the other kind a block.
 */
class GuardedTask private constructor(
    private val kind: Int,
    private val cancelled: AtomicBoolean,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val work: () -> Any?,
) : Runnable {
    constructor(kind: Int, cancelled: AtomicBoolean, completer: CallbackToFutureAdapter.Completer<Any?>, request: ForegroundRequest) :
        this(kind, cancelled, completer, { request.update() })

    constructor(cancelled: AtomicBoolean, completer: CallbackToFutureAdapter.Completer<Any?>, block: () -> Any?) :
        this(0, cancelled, completer, block)

    override fun run() {
        if (cancelled.get()) return
        try {
            completer.set(work())
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }
}
