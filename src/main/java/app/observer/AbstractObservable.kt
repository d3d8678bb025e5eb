package app.observer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.google.common.base.Preconditions
import app.event.EventAction
import com.fensatia.sdk.internal.HandlerExecutor
import java.util.LinkedList
import notification.NotificationExecutor

/**
 * T is the observer type: the subject's listeners, or the LaunchAppAccessPresenter that an app
 * access flow (onRequest/onStart) reports to.
 */
@Suppress("UNCHECKED_CAST")
abstract class AbstractObservable<T> {

    /**
     * Holds a different type per constructor: a HashSet for kind 5, the context, or (in an app
     * access flow) the presenter. Each method casts it to the type it needs.
     */
    @JvmField
    var observers: T? = null

    /**
     * Also reused per mode: the NotificationExecutor, the BroadcastReceiver, or the activity.
     */
    @JvmField
    protected var resource: Any? = null

    /** The LaunchAppAccessPresenter that the biometric app access flow reports to. */
    @JvmField
    protected var notifier: Any? = null

    fun addObserver(observer: Any) {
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

    fun removeObserver(observer: Any) {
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

    /** addObserver under the name LaunchPresenter's callers use. */
    fun addListener(observer: Any) = addObserver(observer)

    /** removeObserver under the name LaunchPresenter's callers use. */
    fun removeListener(observer: Any) = removeObserver(observer)

    /** addObserver under the name the cache's sync managers are given their listener with. */
    fun registerCallback(observer: Any) = addObserver(observer)

    protected open fun onFirstObserver() {}

    open fun onLastObserver() {}

    open fun onUpdate() {}

    open fun onChange() {}

    /** Starts an app access flow on the activity; the result goes to the presenter. */
    open fun onRequest(presenter: T, activity: AppCompatActivity) {}

    /** Ends the app access flow: drops the presenter and activity and cancels any prompt. */
    open fun onStart() {}

    open fun createIntentFilter(): IntentFilter = IntentFilter()

    fun notifyObservers(data: EventAction) {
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
                    data.dispatch(observer)
                }
            }
        }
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
        (observers as Context).registerReceiver(
            resource as BroadcastReceiver,
            intentFilter
        )
    }

    open fun unregisterReceiver() {
        if (resource != null) {
            try {
                (observers as Context).unregisterReceiver((resource as BroadcastReceiver))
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

    protected constructor(context: Context) {
        observers = context as T
    }

    protected constructor()

    protected constructor(kind: Int) {
        // Kind 5 (what every subject passes) holds an empty observer set with the default executor.
        when (kind) {
            5 -> {
                resource = defaultExecutor
                observers = HashSet<Any>() as T
            }
        }
    }

}
