/*
 * Runnable that packs many unrelated one-shot callbacks into one class. The constructor stores an
 * int selector with a target and an argument, and run casts both to the types that selector
 * expects and makes a single call on them. The cases keep no state of their own; some rewrite
 * static counters of other classes or lock on the target. A target or argument of the wrong type
 * fails with ClassCastException only when run executes, not at construction, so each selector must
 * be paired with matching objects.
 */
package scheduling;

import app.camera.CameraPreview;
import camera.CameraSession;
import app.compat.DelayedWorkScheduler;
import app.connect.ConnectionListener;
import com.google.firebase.inject.Deferred.DeferredHandler;
import androidx.core.content.res.ResourcesCompat;
import app.di9.UnaryFunction;
import com.google.firebase.inject.Provider;
import app.core.message.DispatchingAdapter;
import app.task.ResultDispatcher;
import search.SearchRequest;
import app.search2.TpmwTransactionSearchActivity;
import app.session4.ConnectionState;
import app.session4.ErrorCode;
import app.transaction2.TransactionSearchCallbacks;
import app.transaction2.TransactionSearchPresenter;
import app.settings3.TpmwSupport;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.view.Choreographer;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.SerialExecutorAccess;

import com.fensatia.sdk.internal.ConnectAction;
import com.fensatia.sdk.internal.ProvisioningController;
import com.fensatia.sdk.internal.ServiceDescriptor;
import com.fensatia.sdk.internal.ConnectionManager;
import com.fensatia.sdk.internal.ChallengeDispatcher;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.firebase.components.LazySetAccess;
import com.google.firebase.components.OptionalProviderAccess;
import com.google.firebase.messaging.FirebaseMessaging;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.samsung.android.sdk.samsungpay.v2.StubBase;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration;
import io.sentry.ILogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;

/** Runs one of several small deferred actions, chosen by {@link #kind}. */
public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 28 name specific cases; any other value falls to the default, which treats
     * target as a frame metrics collector.
     */
    public final int kind;
    /**
     * The object the action mostly acts on; its expected type depends on kind.
     */
    public final Object target;
    /**
     * Second operand of the action, such as the value delivered, the listener or the wrapped
     * runnable, typed by kind.
     */
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 4 and stores the session in argument and the function in target, the reverse of
     * the parameter order, which case 4 relies on.
     */
    public DispatchTask(CameraSession cameraSession, UnaryFunction unaryFunction) {
        this.kind = 4;
        this.target = unaryFunction;
        this.argument = cameraSession;
    }

    /**
     * Helper for case 28 that registers system event breadcrumbs for the options; the cast fails
     * with ClassCastException if argument holds plain SentryOptions rather than
     * SentryAndroidOptions.
     */
    private final void registerSystemEvents() {
        SystemEventsBreadcrumbsIntegration integration = (SystemEventsBreadcrumbsIntegration) this.target;
        SentryOptions options = (SentryOptions) this.argument;
        io.sentry.android.core.IntegrationStartAccess.registerSystemEvents(integration, (SentryAndroidOptions) options);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // Names the service class; the served class has no static field for the copy to read.
                    Class<JobInfoSchedulerService> i = JobInfoSchedulerService.class;
                    ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                    return;
                }
            case 1:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            // The scheduler's task executor must be a TpmwSupport, or the cast throws
            // ClassCastException.
            case 2:
                ((TpmwSupport) ((DelayedWorkScheduler) this.target).taskExecutor)
                        .stopWork((StartStopToken) this.argument, 3);
                return;
            case 3:
                ((CameraPreview) this.target).errorListener.handle((InterruptedException) this.argument);
                return;
            // Reads the session's latestValue when the task runs, not when it was built, so the
            // function receives whatever value is current at that moment.
            case 4:
                {
                    Object obj = ((CameraSession) this.argument).latestValue.get();
                    ((UnaryFunction) this.target).invoke(obj);
                    return;
                }
            case 5:
                ((CameraSession) this.target).errorListener.handle((Throwable) this.argument);
                return;
            case 6:
                androidx.activity.ComponentActivityAccess.addObserverForBackInvoker((ComponentActivity) this.target, (OnBackPressedDispatcher) this.argument);
                return;
            case 7:
                this.target.getClass();
                // The finally block makes scheduleNext run even when the runnable throws. The exception
                // still propagates afterwards. The getClass() call fails fast with
                // NullPointerException if target is null.
                try {
                    ((Runnable) this.argument).run();
                } finally {
                    SerialExecutorAccess.scheduleNext(this.target);
                }
                return;
            // If offer refuses the runnable, the exception is thrown before drainQueue, so no
            // drain happens on this call.
            case 8:
                {
                    androidx.lifecycle.DispatchQueue queue = (androidx.lifecycle.DispatchQueue) this.target;
                    Runnable runnable = (Runnable) this.argument;
                    if (!androidx.lifecycle.DispatchQueueAccess.queue(queue).offer(runnable)) {
                        throw new IllegalStateException("cannot enqueue any more runnables");
                    }
                    queue.drainQueue();
                    return;
                }
            // Reports the work id with false to each outer listener while holding the processor's
            // lock, so every listener callback runs inside that lock.
            case 9:
                {
                    Processor processor = (Processor) this.target;
                    WorkGenerationalId workId = (WorkGenerationalId) this.argument;
                    synchronized (androidx.work.impl.ProcessorAccess.lock(processor)) {
                        for (androidx.work.impl.ExecutionListener listener : androidx.work.impl.ProcessorAccess.outerListeners(processor)) {
                            listener.onExecuted(workId, false);
                        }
                    }
                    return;
                }
            // getState() is called again for each listener inside the loop, so each one gets the
            // tracker's state at the moment it is notified; an empty list makes no calls.
            case 10:
                {
                    Iterator iterator = ((List) this.target).iterator();
                    while (iterator.hasNext()) {
                        ((androidx.work.impl.constraints.ConstraintListener) iterator.next())
                                .onConstraintChanged(((androidx.work.impl.constraints.trackers.ConstraintTracker) this.argument).getState());
                    }
                    return;
                }
            // Tells the action's connection manager that connect was called, passing the listener
            // from argument; the static ConnectAction fields are rewritten first.
            case 11:
                {
                    int i = ConnectAction.connectSeed + 113;
                    ConnectAction.connectSlot = i % 128;
                    int i1 = i % 2;
                    ConnectionState state = ConnectionState.CONNECT_CALLED;
                    ConnectionManager handler = ((ConnectAction) this.target).listener;
                    ConnectionListener listener = (ConnectionListener) this.argument;
                    if (i1 != 0) {
                        handler.connect(state, listener);
                        throw null;
                    }
                    handler.connect(state, listener);
                    return;
                }
            // Wraps target and argument in an array and reads them straight back, then reports
            // completion to the controller's session with its descriptor and the error code. The
            // static ProvisioningController fields are rewritten before and after the call.
            case 12:
                {
                    Object[] args = {(ProvisioningController) this.target, (ErrorCode) this.argument};
                    System.currentTimeMillis();
                    ProvisioningController controller = (ProvisioningController) args[0];
                    ErrorCode error = (ErrorCode) args[1];
                    ProvisioningController.currentSlot = (ProvisioningController.currentSeed + 5) % 128;
                    controller.session.onCompleted(controller.descriptor, error);
                    ProvisioningController.currentSlot = (ProvisioningController.currentSeed + 77) % 128;
                    return;
                }
            // Passes the updated item list to the controller's session with its descriptor; the
            // static seed is rewritten around the call.
            case 13:
                {
                    ProvisioningController controller = (ProvisioningController) this.target;
                    List items = (List) this.argument;
                    ProvisioningController.currentSeed = (ProvisioningController.currentSlot + 115) % 128;
                    controller.session.onSessionsUpdated(controller.descriptor, items);
                    int i = ProvisioningController.currentSlot + 19;
                    ProvisioningController.currentSeed = i % 128;
                    if (i % 2 == 0) {
                        throw null;
                    }
                    return;
                }
            // Reports completion to the dispatcher's store with its challenge source and the
            // error; flowIndex is rewritten before and after.
            case 14:
                {
                    ChallengeDispatcher dispatcher = (ChallengeDispatcher) this.target;
                    ErrorCode error = (ErrorCode) this.argument;
                    ChallengeDispatcher.flowIndex = (ChallengeDispatcher.flowCounter + 1) % 128;
                    ServiceDescriptor descriptor = dispatcher.challengeSource;
                    dispatcher.store.onCompleted(descriptor, error);
                    ChallengeDispatcher.flowIndex = (ChallengeDispatcher.flowCounter + 21) % 128;
                    return;
                }
            // Both branches pass the item list and challenge source to the store's
            // onSessionsUpdated; the static counters are rewritten around the call.
            case 15:
                {
                    int i = ChallengeDispatcher.flowCounter + 45;
                    ChallengeDispatcher.flowIndex = i % 128;
                    int i1 = i % 2;
                    ChallengeDispatcher dispatcher = (ChallengeDispatcher) this.target;
                    List items = (List) this.argument;
                    if (i1 == 0) {
                        ServiceDescriptor descriptor = dispatcher.challengeSource;
                        dispatcher.store.onSessionsUpdated(descriptor, items);
                        int i2 = 95 / 0;
                    } else {
                        ServiceDescriptor descriptor = dispatcher.challengeSource;
                        dispatcher.store.onSessionsUpdated(descriptor, items);
                    }
                    int i2 = ChallengeDispatcher.flowIndex + 85;
                    ChallengeDispatcher.flowCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        int i3 = 60 / 0;
                    }
                    return;
                }
            // Builds a three-line error: a fixed message, the expected pattern from argument, and
            // an example made from today's date in the watcher's own date format. Spaces in the
            // pattern and the example become non-breaking spaces (U+00A0), so neither is split
            // across lines. The error is set on the watcher's text input layout before
            // onInvalidDate is called.
            case 16:
                {
                    Object[] formatArgs = new Object[1];
                    Object formatter = this.target;
                    TextInputLayout textInputLayout = com.google.android.material.datepicker.DateFormatTextWatcherAccess.textInputLayout(formatter);
                    Context context = textInputLayout.getContext();
                    String string1 = context.getString(R.string.mtrl_picker_invalid_format);
                    String s = String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
                            ((String) this.argument).replace(' ', '\u00a0'));
                    String string2 = context.getString(R.string.mtrl_picker_invalid_format_example);
                    Date date = new Date(com.google.android.material.datepicker.DateFormatTextWatcherAccess.todayCalendar().getTimeInMillis());
                    formatArgs[0] = com.google.android.material.datepicker.DateFormatTextWatcherAccess.dateFormat(formatter).format(date).replace(' ', '\u00a0');
                    textInputLayout.setError(string1 + "\n" + s + "\n" + String.format(string2, formatArgs));
                    com.google.android.material.datepicker.DateFormatTextWatcherAccess.onInvalidDate(formatter);
                    return;
                }
            case 17:
                ((RemovalListener) this.target).onRemoval((RemovalNotification) this.argument);
                return;
            // Allows one provide per holder. A delegate other than the empty provider means one
            // was already set, so the call throws. Under the holder's lock the pending handler is
            // taken and cleared and the delegate is set, so any later call sees a non-empty
            // delegate. The handler is then called outside the lock.
            case 18:
                {
                    Object holder = this.target;
                    Provider provider = (Provider) this.argument;
                    if (OptionalProviderAccess.delegate(holder) != OptionalProviderAccess.emptyProvider()) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    DeferredHandler handler;
                    synchronized (holder) {
                        handler = OptionalProviderAccess.handler(holder);
                        OptionalProviderAccess.setHandler(holder, null);
                        OptionalProviderAccess.setDelegate(holder, provider);
                    }
                    // Fails with NullPointerException when no handler was pending, after the
                    // delegate has already been set.
                    handler.getClass();
                    handler.handle(provider);
                    return;
                }
            // Under the collector's lock, a provider that arrives before the actual set exists is
            // queued. Once the set exists, the provider is resolved at once and its value is
            // added, so provider.get() runs while the lock is held.
            case 19:
                {
                    Object collector = this.target;
                    Provider provider = (Provider) this.argument;
                    synchronized (collector) {
                        if (LazySetAccess.actualSet(collector) == null) {
                            LazySetAccess.providers(collector).add(provider);
                        } else {
                            LazySetAccess.actualSet(collector).add(provider.get());
                        }
                    }
                    return;
                }
            // Applies the factory's priority to the current thread, and its StrictMode policy if
            // one is set, before running the wrapped runnable; a null policy leaves the thread's
            // current policy in place.
            case 20:
                {
                    Object threadConfig = this.target;
                    android.os.Process.setThreadPriority(com.google.firebase.concurrent.CustomThreadFactoryAccess.priority(threadConfig));
                    StrictMode.ThreadPolicy policy = com.google.firebase.concurrent.CustomThreadFactoryAccess.policy(threadConfig);
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                    ((Runnable) this.argument).run();
                    return;
                }
            // Only Exception is caught, so an Error thrown by call propagates and this code
            // completes the completer neither way.
            case 21:
                {
                    Callable callable = (Callable) this.target;
                    Object completer = this.argument;
                    try {
                        com.google.firebase.concurrent.CompleterAccess.set(completer, callable.call());
                    } catch (Exception e) {
                        com.google.firebase.concurrent.CompleterAccess.setException(completer, e);
                    }
                    return;
                }
            // Moves the token, or any Exception thrown while fetching it, into the task source;
            // only an Error escapes without completing it.
            case 22:
                {
                    com.google.android.gms.tasks.TaskCompletionSource taskSource = (com.google.android.gms.tasks.TaskCompletionSource) this.argument;
                    // Names the messaging class; the static field the copy read is private in the served library.
                    Class<FirebaseMessaging> messagingState = FirebaseMessaging.class;
                    FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                    try {
                        taskSource.setResult(com.google.firebase.messaging.TokenAccess.blockingGetToken(messaging));
                    } catch (Exception e) {
                        taskSource.setException(e);
                    }
                    return;
                }
            // Same pattern as case 22, for an arbitrary callable held in target.
            case 23:
                {
                    com.google.android.gms.tasks.TaskCompletionSource taskSource = (com.google.android.gms.tasks.TaskCompletionSource) this.argument;
                    Callable source = (Callable) this.target;
                    try {
                        taskSource.setResult(source.call());
                    } catch (Exception e) {
                        taskSource.setException(e);
                    }
                    return;
                }
            // The stub from argument goes first and the request from target second.
            case 24:
                PartnerRequest.b((StubBase) this.argument, (PartnerRequest) this.target);
                return;
            // Builds a result dispatcher for the presenter. Callbacks with selector 3 start it,
            // and the request's criteria become its result. Callbacks 4 and 5, wrapped in adapters
            // 9 and 10, become its completed and failed handlers. All of these are set before
            // start, so they are in place when it begins.
            case 25:
                {
                    TransactionSearchPresenter searchPresenter = (TransactionSearchPresenter) this.target;
                    // Fails with NullPointerException for a null presenter before any callbacks
                    // are built.
                    searchPresenter.getClass();
                    TransactionSearchCallbacks startCallbacks = new TransactionSearchCallbacks(searchPresenter, 3);
                    ResultDispatcher dispatcher = new ResultDispatcher(startCallbacks);
                    dispatcher.result = ((SearchRequest) this.argument).criteria;
                    TransactionSearchCallbacks firstCallbacks = new TransactionSearchCallbacks(searchPresenter, 4);
                    dispatcher.completedHandler = new DispatchingAdapter(firstCallbacks, 9);
                    TransactionSearchCallbacks secondCallbacks = new TransactionSearchCallbacks(searchPresenter, 5);
                    dispatcher.failedHandler = new DispatchingAdapter(secondCallbacks, 10);
                    dispatcher.start();
                    return;
                }
            case 26:
                ((TpmwTransactionSearchActivity) this.target).adapter.setItems((List) this.argument, null);
                return;
            // argument must already be SentryAndroidOptions for the watchdog to start.
            case 27:
                {
                    AnrIntegration anrIntegration = (AnrIntegration) this.target;
                    SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) this.argument;
                    io.sentry.android.core.IntegrationStartAccess.startAnrWatchdog(anrIntegration, sentryAndroidOptions);
                    return;
                }
            case 28:
                registerSystemEvents();
                return;
            // Choreographer.getInstance() throws when the current thread has no Looper, so this
            // must run on a looper thread. On failure, setChoreographer is not called and the
            // error is logged at ERROR through the logger in argument.
            default:
                {
                    io.sentry.android.core.internal.util.SentryFrameMetricsCollector frameCollector = (io.sentry.android.core.internal.util.SentryFrameMetricsCollector) this.target;
                    frameCollector.getClass();
                    try {
                        io.sentry.android.core.internal.util.FrameMetricsCollectorAccess.setChoreographer(frameCollector, Choreographer.getInstance());
                    } catch (Throwable th) {
                        ((ILogger) this.argument)
                                .log(SentryLevel.ERROR,
                                "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                                th);
                    }
                    return;
                }
        }
    }
}
