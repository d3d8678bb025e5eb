package app.observer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegateImpl
import app.concurrent.semaphore.CoroutineContextHolder
import app.concurrent.semaphore.SemaphoreFactory
import app.resource.FetchedResource
import app.resource.ResourceSource
import app.security.push.ProcessingHandler
import barcode.ChecksumException
import barcode.FormatException
import card.GooglePayCard
import com.google.common.base.Preconditions
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchAppAccessPresenter
import events.EventAction
import events.EventSource
import handler.HandlerExecutor
import java.util.LinkedList
import notification.NotificationExecutor
import signal.BitStream

abstract class AbstractObservable : EventSource {

    /**
     * Holds a different type per constructor: a HashSet for kind 5, a list for kind 4, the value
     * of SemaphoreFactory.newSemaphore() for other kinds, the delegate, or a ProcessingHandler.
     * Each method casts it to the type it needs.
     */
    private var observers: Any? = null

    /**
     * Also reused per mode: the NotificationExecutor, the created ResourceSource, the
     * BroadcastReceiver, or the BitStream.
     */
    private var resource: Any? = null

    override fun addObserver(observer: Any) {
        // Needs observers to be a HashSet, as the kind-5 constructor sets it; with the no-argument
        // constructor the !! throws.
        synchronized(observers!!) {
            val s = observers as HashSet<Any>
            if (s.add(com.google.common.base.Preconditions.checkNotNull(observer))) {
                // Size 1 after a successful add marks the first observer; re-adding an existing
                // observer returns false and fires nothing.
                if (s.size == 1) {
                    onFirstObserver()
                }
            }
        }
    }

    override fun removeObserver(observer: Any) {
        synchronized(observers!!) {
            val s = observers as HashSet<Any>
            // Removing an unknown observer returns false, so onLastObserver() is not called.
            if (s.remove(observer)) {
                if (s.isEmpty()) {
                    onLastObserver()
                }
            }
        }
    }

    protected open fun onFirstObserver() {}

    open fun onLastObserver() {}

    abstract fun onUpdate()

    abstract fun onChange()

    @Throws(ChecksumException::class, FormatException::class)
    protected abstract fun fetchValue(): String?

    abstract fun onRequest(presenter: LaunchAppAccessPresenter, activity: AppCompatActivity)

    abstract fun readValue(slaveId: String?): Any?

    abstract fun onRangeAdded(longRanges1: LongArray, longRanges2: LongArray)

    abstract fun onRangeRemoved(i: LongArray, startPosition: LongArray)

    abstract fun getFetcherState(): Int

    abstract fun createFetcher(context: Context): ResourceSource

    abstract fun createIntentFilter(): IntentFilter

    protected fun notifyObservers(data: EventAction) {
        synchronized(observers!!) {
            // resource is copied from defaultExecutor only at construction, so a later assignment
            // to defaultExecutor does not affect this instance.
            Preconditions.checkNotNull(
                resource as NotificationExecutor?,
                "Notification executor not set. See BaseSubject.setDefaultExecutor()."
            )
            // Each observer gets its own posted task; delivery runs later on the handler's thread.
            for (observer in LinkedList(observers as HashSet<Any>)) {
                val notificationExecutor = resource as NotificationExecutor
                ((notificationExecutor.executor as HandlerExecutor).handler as Handler).post {
                    data.perform(observer)
                }
            }
        }
    }

    suspend fun initFetcher(context: Context, flag: Boolean): FetchedResource {
        val coroutine = observers as CoroutineContextHolder
        // release() is in finally, so a failing createFetcher() does not leave it acquired.
        coroutine.acquire()
        try {
            if (resource as ResourceSource? == null) {
                // The application context is passed so the cached fetcher keeps no reference to
                // the caller's context.
                resource = createFetcher(
                    context.applicationContext
                )
            }
        } finally {
            coroutine.release(null)
        }
        // Read after release(); returns the fetcher built by this call or an earlier one.
        return (resource as ResourceSource).getRequest()
    }

    open fun registerReceiver() {
        // Unregistering first keeps at most one registration live across repeated calls.
        unregisterReceiver()
        val intentFilter: IntentFilter = createIntentFilter()
        // With an empty filter nothing is registered, and the earlier receiver has already been
        // removed.
        if (intentFilter.countActions() == 0) {
            return
        }
        if (resource == null) {
            // unregisterReceiver() has just cleared resource, so a new receiver is created on each
            // call.
            resource = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    onChange()
                }
            }
        }
        (observers as AppCompatDelegateImpl).mContext.registerReceiver(
            resource as BroadcastReceiver,
            intentFilter
        )
    }

    open fun unregisterReceiver() {
        if (resource != null) {
            try {
                (observers as AppCompatDelegateImpl).mContext.unregisterReceiver((resource as BroadcastReceiver))
            } catch (e: IllegalArgumentException) {
                // ignore if receiver was not registered
            }
            // Cleared whether or not unregistering succeeded.
            resource = null
        }
    }

    companion object {
        /**
         * Read only by the kind-5 constructor; assign it before constructing such an instance.
         */
        var defaultExecutor: NotificationExecutor? = null
    }

    protected constructor(observableData: BitStream) {
        resource = observableData
        observers = ProcessingHandler(observableData)
    }

    protected constructor(delegate: AppCompatDelegateImpl) {
        observers = delegate
    }

    protected constructor()

    protected constructor(kind: Int) {
        // Kind 4 stores a one-card list, kind 5 an empty observer set with the default executor,
        // and any other value a new semaphore.
        when (kind) {
            4 -> {
                val list = ArrayList<GooglePayCard>()
                observers = list
                list.add(GooglePayCard())
            }
            5 -> {
                resource = defaultExecutor
                observers = HashSet<Any>()
            }
            else -> observers = SemaphoreFactory.newSemaphore()
        }
    }

}
