package work

import java.util.concurrent.atomic.AtomicBoolean

/** Run when a future is cancelled: raises [cancelled], so the queued task (tasks.GuardedTask) skips its work. [kind] tells the two users apart. */
class CancelFlagRunnable(private val cancelled: AtomicBoolean, private val kind: Int) : Runnable {
    override fun run() {
        cancelled.set(true)
    }
}
