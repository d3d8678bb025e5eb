package guard

/** A lock that runs a section of work on the event store while it holds it. */
interface StoreLock {
    /** The work run under the lock; its result is handed back. */
    interface Section {
        fun executeLocked(): Any?
    }
}
