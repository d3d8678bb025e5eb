/*
 * Node that a job keeps in its state so it can be told of completion or cancellation; subclasses
 * implement handle and say whether they react while cancelling. A node is either the job's whole
 * state or one entry of the job's node list, and dispose undoes the registration for either shape
 * through compare-and-set loops, so concurrent state changes are retried rather than overwritten.
 */
package app.coroutines2

import coroutines.context.LockFreeListNode
import coroutines.context.RemovedNode
import kotlinx.coroutines.Job

abstract class JobChildNode : LockFreeListNode(), Disposable, IncompleteState {
    /**
     * Must be set before dispose, getParent or toString run, or lateinit access throws.
     */
    lateinit var job: Job

    /**
     * As a job state on its own, a node has no list and counts as active.
     */
    final override fun nodeList(): NodeList? = null

    open fun getParent(): JobParent? = job
    final override fun isActive() = true

    final override fun dispose() {
        val job = this.job
        while (true) {
            val state = Job.stateUpdater.get(job)
            if (state !is JobChildNode) {
                // The job keeps its nodes in a list: unlink this node from that list
                if (state is IncompleteState && state.nodeList() != null) {
                    while (true) {
                        // A RemovedNode successor or a self-link means this node is already
                        // unlinked, so nothing is left to do.
                        val next = LockFreeListNode.nextUpdater.get(this)
                        if (next is RemovedNode) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val nextNode = next as LockFreeListNode
                        var removed = LockFreeListNode.removedRefUpdater.get(nextNode) as RemovedNode?
                        if (removed == null) {
                            removed = RemovedNode(nextNode)
                            LockFreeListNode.removedRefUpdater.set(nextNode, removed)
                        }
                        // Retries the swap while the successor is unchanged; if it changed, the
                        // outer loop reads it again.
                        do {
                            if (LockFreeListNode.nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.finishRemove()
                                return
                            }
                        } while (LockFreeListNode.nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // Another node is the job's single state, so this node is not registered there.
            if (state !== this) {
                return
            }
            // This node is the job's only state: reset the job to the empty active state
            do {
                if (Job.stateUpdater.compareAndSet(job, state, emptyActiveState)) {
                    return
                }
            } while (Job.stateUpdater.get(job) === state)
        }
    }

    final override fun toString() = javaClass.simpleName + "@" + hexAddress(this) +
            "[job@" + hexAddress(job) + "]"

    abstract fun reactsToCancelling(): Boolean
    abstract fun handle(cause: Throwable)
}
