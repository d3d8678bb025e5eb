/*
 * Packs many unrelated deferred actions into one Runnable: the integer kind picks the action, and
 * three untyped slots hold the objects it needs, cast back to their expected types inside run. The
 * actions include delivering Retrofit results, storing a Sentry trace, running a logged task,
 * capturing a replay frame with PixelCopy, updating an adapter, finishing WorkManager and future
 * completers, loading emoji metadata, swapping a camera preview and forwarding a transport event.
 * Callers must pair kind with matching slot contents, because a mismatch only shows up as a
 * ClassCastException when run executes. Any kind without its own case goes to the Retrofit failure
 * branch.
 */
package app.dispatch;


import camera.DetailsEffect;
import app.camera.PreviewSurfaceCallback;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.p_2;
import androidx.emoji2.text.EmojiLoaderAccess;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.fragment.app.SpecialEffectsController;
import androidx.work.impl.WorkerWrapper;

import com.fensatia.sdk.internal.ChallengeData;
import com.fensatia.sdk.internal.ProvisioningController;
import com.fensatia.sdk.internal.ServiceDescriptor;
import com.fensatia.sdk.internal.ChallengeDispatcher;
import com.fensatia.sdk.internal.NetworkSession;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.replay.ScreenshotRecorder;
import io.sentry.IScope;
import io.sentry.SpanContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import app.session4.Labeled;

import retrofit2.Response;

import app.di9.UnaryFunction;
import app.di9.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.albedor.sxb.app.features.transaction.search.TransactionSearchActivity;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import app.crypto5.KeyStoreCipherHelper;
import app.util2.ServiceLocator;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import com.google.common.util.concurrent.ListenableFuture;
import app.settings3.TpmwSupport;
import app.core.event.DispatchCallback;
import androidx.recyclerview.widget.DiffUtil;
import app.callbacks5.ApprovalCallback;
import androidx.work.WorkerParameters;
import io.sentry.PropagationContext;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;
import retrofit2.Callback;

public final class SwitchingTaskRunnable implements Runnable{
    /**
     * Selects the branch taken in run. All four fields are public and final, so the action and its
     * inputs are fixed once the runnable is built.
     */
    public final int kind;
    /**
     * target is usually the object the action works on, and argument and extra are its inputs.
     * Their real types depend entirely on kind.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;
   /**
    * Stores the slots without checks. The caller must make sure each slot holds the type that the
    * chosen kind's branch casts to.
    */
   public SwitchingTaskRunnable(int i, Object target, Object argument, Object extra) {
       kind = i;
       this.target = target;
       this.argument = argument;
       this.extra = extra;
   }

    /**
     * Builds a kind 0 runnable that sends event for transportContext through the scheduler's
     * registered backend.
     */
    public SwitchingTaskRunnable(DefaultScheduler scheduler, TransportContext transportContext, DispatchCallback callback, EventInternal event) {
        kind = 0;
        target = scheduler;
        argument = transportContext;
        extra = event;
    }


    /**
     * Builds a kind 2 runnable. task must also be a kotlin Lambda, because it is cast when it is
     * stored, and a wrong type fails here rather than in run.
     */
    public SwitchingTaskRunnable(AtomicBoolean cancelled, Completer completer, NullaryFunction task) {
        kind=2;
        target = cancelled;
        argument = completer;
        extra = (Lambda) task;
    }


    /**
     * Each branch casts its slots, performs one action and returns, so no branch falls through
     * into the next one.
     */
    @Override
    public final void run() {
        Completer completerCallbackx;
        AtomicBoolean atomicbooleanx;

        switch(kind){
            default:{
               	// Kinds with no case of their own come here. The Retrofit call is read from the
               	// target's secretKeyAlias field, and extra must be the failure Throwable.
               	retrofit2.Call retrofitCall4 = ((retrofit2.Call)((KeyStoreCipherHelper) target).secretKeyAlias);
                Throwable throwable = (Throwable) extra;
              ((Callback) argument).onFailure(retrofitCall4, throwable);
              return;
            }
            case 16:{
                retrofit2.Call retrofitCall = ((retrofit2.Call)((KeyStoreCipherHelper) target).secretKeyAlias);
                // A call that was canceled after its response arrived is still reported as a
                // failure with an IOException, so the callback never gets a response for a
                // canceled call.
                boolean canceled = retrofitCall.isCanceled();
                Callback callCallback = (Callback) argument;
                if (canceled) {
                    callCallback.onFailure(retrofitCall, new IOException("Canceled"));
                } else {
                    callCallback.onResponse(retrofitCall, (Response) extra);
                }
              return;
            }
            case 15:{
			io.sentry.cache.PersistingScopeObserver traceCache = (io.sentry.cache.PersistingScopeObserver)target;
			// A non-null argument is stored as the trace unchanged. A default span is built from
			// the scope in extra only when argument is null.
			if (argument != null) {
				io.sentry.cache.PersistingScopeObserverAccess.store(traceCache, (SpanContext) argument, "trace.json");
				return;
			}
			// no trace given: build a default one from the scope's ids
			PropagationContext q =  ((IScope) extra).getPropagationContext();
			// The default span takes its trace id and span id from the scope's propagation context
			// and uses "default" as its operation.
			SpanContext defaultTrace = new SpanContext(q.getTraceId(), q.getSpanId(), "default", null, null);
			defaultTrace.setOrigin("auto");
			io.sentry.cache.PersistingScopeObserverAccess.store(traceCache, defaultTrace, "trace.json");
              return;
            }
            case 14:{
	Runnable runnable = (Runnable)this.target;
	Intrinsics.checkNotNullParameter(runnable, "$task");
	SentryOptions sentryOptions = (SentryOptions)this.argument;
	Intrinsics.checkNotNullParameter(sentryOptions, "$options");
	String taskName = (String)this.extra;
	Intrinsics.checkNotNullParameter(taskName, "$taskName");
	// Any Throwable from the task, errors included, is logged at ERROR level with taskName and
	// then swallowed, so run always returns normally.
	try {
		runnable.run();
	} catch (Throwable throwable) {
		sentryOptions.getLogger().log(SentryLevel.ERROR, "Failed to execute task ".concat(taskName), throwable);
	}
              return;
            }
            case 13:{
		Window window = (Window)this.argument;
		View view = (View)this.extra;
		ScreenshotRecorder replayRecorder = (ScreenshotRecorder)this.target;
		Intrinsics.checkNotNullParameter(replayRecorder, "this$0");
		try {
			// The changed flag is cleared before the asynchronous copy is requested. The copied
			// bitmap is delivered through the onCopied listener on the recorder's handler.
			io.sentry.android.replay.ScreenshotRecorderAccess.contentChanged(replayRecorder).set(false);
			PixelCopy.request(window, io.sentry.android.replay.ScreenshotRecorderAccess.screenshot(replayRecorder), io.sentry.android.replay.ScreenshotRecorderAccess.onCopied(replayRecorder, view), io.sentry.android.replay.ScreenshotRecorderAccess.handler(replayRecorder));
		} catch (Throwable throwable) {
			// A failed request is logged as a warning and clears lastCaptureSuccessful instead of
			// propagating.
			replayRecorder.getOptions().getLogger().log(SentryLevel.WARNING, "Failed to capture replay recording", throwable);
			io.sentry.android.replay.ScreenshotRecorderAccess.lastCaptureSuccessful(replayRecorder).set(false);
		}
              return;
            }
            case 12:{
		TransactionSearchActivity searchActivity = (TransactionSearchActivity)target;
		// The new list and its precomputed diff go to the adapter together, so the diff must
		// describe the change from the adapter's current items.
		searchActivity.adapter.setItems((List)argument, (DiffUtil.DiffResult)extra);
              return;
            }
            case 11:{
              com.google.firebase.messaging.EnhancedIntentService messageHandler  = (com.google.firebase.messaging.EnhancedIntentService)target;
              Intent intent1 = (Intent)argument;
              com.google.android.gms.tasks.TaskCompletionSource taskcompletionsource = (com.google.android.gms.tasks.TaskCompletionSource)extra;
              // The finally block completes the task even when handleIntent throws, so anyone
              // waiting is released, but the exception still leaves run.
              try {
             messageHandler.handleIntent(intent1);
           } finally {
             taskcompletionsource.setResult(null);
                } 
              return;
            }
            case 10:{
                // SDK bookkeeping counters
                ChallengeDispatcher.flowIndex = (ChallengeDispatcher.flowCounter + 23) % 128;

                ChallengeDispatcher dispatcher = (ChallengeDispatcher)target;
		Intrinsics.checkNotNullParameter(dispatcher, "");
		List items = (List)argument;
		Intrinsics.checkNotNullParameter(items, "");
		ArrayList results = (ArrayList)extra;

                ServiceDescriptor source = dispatcher.challengeSource;
                // Forwards the items and the results list to the dispatcher's store, labelled with
                // the dispatcher's challenge source.
                dispatcher.store.onItemsChanged(source, items, results);

		// Each counter stays within 0..127 while the other is non-negative; for example flowIndex = 120
		// gives flowCounter = (120 + 17) % 128 = 9.
		ChallengeDispatcher.flowCounter = (ChallengeDispatcher.flowIndex + 17) % 128;
              return;
            }
            case 9:{
                // SDK bookkeeping counters
                ProvisioningController.currentSlot = (ProvisioningController.currentSeed + 75) % 128;
                ProvisioningController controller = (ProvisioningController)target;
                Intrinsics.checkNotNullParameter(controller, "");
                List items = (List)argument;
                Intrinsics.checkNotNullParameter(items, "");
                ArrayList results = (ArrayList)extra;

                // Passes the items and results to the controller's session, labelled with the
                // controller's descriptor.
                controller.session.onItemsChanged(controller.descriptor, items, results);
                // Example: with currentSeed = 100, n is 131 and currentSlot becomes 131 % 128 = 3.
                int n = ProvisioningController.currentSeed + 31;
                ProvisioningController.currentSlot = n % 128;
                if (n % 2 != 0) {
                    throw null;
                }
              return;
            }
            case 8:{
			NetworkSession binding = (NetworkSession)target;
			Intrinsics.checkNotNullParameter(binding, "");
			Labeled labeled = (Labeled)argument;
			Intrinsics.checkNotNullParameter(labeled, "");
			ChallengeData challenge = (ChallengeData)extra;

			((ApprovalCallback) binding.first).onStatus(labeled, challenge);
              return;
            }
            case 7: {
                TpmwSupport launcher = ((TpmwSupport) target);
                StartStopToken startToken = ((StartStopToken)argument);
                WorkerParameters.RuntimeExtras runtimeExtras = ((WorkerParameters.RuntimeExtras)extra);
                ((Processor)launcher.primary).startWork(startToken, runtimeExtras);
              return;
            }
            case 6: {
                Processor processor = ((Processor) target);
                ListenableFuture futureHolder = ((ListenableFuture)argument);
                WorkerWrapper workRecord = ((WorkerWrapper)extra);
		// The default of true stays in place when get is interrupted or the future fails, so
		// listeners then see reschedule = true.
		boolean shouldReschedule = true;
		try {
			shouldReschedule = (Boolean) futureHolder.get();
		} catch (InterruptedException | ExecutionException ex) {}
		
		// Under the processor's lock, the entry is cleaned up only if it is still this same
		// wrapper, so a newer wrapper registered for the same id is left alone. Listeners are
		// notified while the lock is still held.
		synchronized (androidx.work.impl.ProcessorAccess.lock(processor)) {
			WorkGenerationalId generationalId = workRecord.getWorkGenerationalId();
			String workSpecId = generationalId.getWorkSpecId();
			if (androidx.work.impl.ProcessorAccess.workerWrapper(processor, workSpecId) == workRecord) {
				androidx.work.impl.ProcessorAccess.cleanUpWorker(processor, workSpecId);
			}
			androidx.work.Logger.get().debug(androidx.work.impl.ProcessorAccess.tag(), Processor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + shouldReschedule);
			for (androidx.work.impl.ExecutionListener listener : androidx.work.impl.ProcessorAccess.outerListeners(processor)) {
				listener.onExecuted(generationalId, shouldReschedule);
			}
		}
              return;
            }
            case 5:
		ViewGroup container = (ViewGroup)target;
		Intrinsics.checkNotNullParameter(container, "$container");
		SpecialEffectsController.Effect animationEffect = (SpecialEffectsController.Effect)this.extra;

                Intrinsics.checkNotNullParameter(animationEffect, "this$0");
		// The deferred view transition is ended first, and only then is the effect marked complete
		// on its operation.
		container.endViewTransition((View)argument);
		SpecialEffectsController.Operation lifecycleImpact = androidx.fragment.app.AnimationEffectAccess.operation(animationEffect);
		lifecycleImpact.completeEffect(animationEffect);
              return;
           
	    case 4: {
		EmojiCompat.MetadataRepoLoader initializer = (EmojiCompat.MetadataRepoLoader)target;
		EmojiCompat.MetadataRepoLoaderCallback loadCallback = (EmojiCompat.MetadataRepoLoaderCallback)argument;
		ThreadPoolExecutor threadpoolexecutor = (ThreadPoolExecutor)extra;
		try {
			// create returns null when no font provider is found. That case is turned into a
			// RuntimeException so the catch block reports it through onFailed.
			FontRequestEmojiCompatConfig provider = DefaultEmojiCompatConfig.create(EmojiLoaderAccess.context(initializer));
			if (provider == null) {
				throw new RuntimeException("EmojiCompat font provider not available on this device.");
			}
			 EmojiCompat.MetadataRepoLoader fontLoader = EmojiLoaderAccess.metadataLoader(provider); 
			Object mThreadLock = EmojiLoaderAccess.lock(fontLoader);
			// The executor is set under the loader's own lock before load is called, so the loader
			// sees it when loading begins.
			synchronized (mThreadLock) {
				EmojiLoaderAccess.setExecutor(fontLoader, threadpoolexecutor);
			}
			 fontLoader.load(new p_2(loadCallback,threadpoolexecutor));
		} catch (Throwable throwable) {
			// Any failure, including the missing provider, goes to the callback, and the executor
			// passed in extra is shut down.
			loadCallback.onFailed(throwable);
			threadpoolexecutor.shutdown();
		}
                return;
	    }
	    case 3: {
		DetailsEffect effect = (DetailsEffect)target;
		PreviewSurfaceCallback cameraPreview = (PreviewSurfaceCallback)argument;

		Intrinsics.checkNotNullParameter(effect, "this$0");
		Intrinsics.checkNotNullParameter(cameraPreview, "$cameraPreview");
		
		// The stored callback, if it is still present, receives the camera from extra. Clearing
		// the reference afterwards means a later run finds null and skips the call.
		UnaryFunction cameraCallback = effect.callback.get();
		if (cameraCallback != null) {
	cameraCallback.invoke((Camera)this.extra);

		}       
		 ( effect.callback).clear();
		ViewGroup frameLayout = effect.container;
		// The container is emptied before the preview is added, so afterwards it holds only
		// cameraPreview.
		frameLayout.removeAllViews();
		frameLayout.addView(cameraPreview);


              return;
           }
            case 2:
	      completerCallbackx = (Completer)argument;
              Lambda task = (Lambda)extra;
              atomicbooleanx = (AtomicBoolean)target;
		// If the cancelled flag is already set, the task is skipped and the completer is left
		// untouched.
		if (!atomicbooleanx.get()) {
			try {
				// The task's return value completes the future, and any Throwable it throws is
				// passed to the completer instead.
				completerCallbackx.set(((NullaryFunction) task).invoke());
			} catch (Throwable throwable) {
				completerCallbackx.setException(throwable);
			}
		}
              return;  
 	    case 1:
		completerCallbackx = (Completer)argument;
              NullaryFunction check = (NullaryFunction)extra;
              atomicbooleanx = (AtomicBoolean)target;
		if (!atomicbooleanx.get()) {
			try {
				// The result of check is discarded. On success the completer gets null, and both
				// catch blocks report the failure in the same way.
				check.invoke();
				(completerCallbackx).set(null);

			} catch (Exception throwable) {
				completerCallbackx.setException(throwable);
			} catch (Throwable throwable) {
				completerCallbackx.setException(throwable);
			}
		}
              return;  

	   case 0:
                DefaultScheduler scheduler = (DefaultScheduler) target;
                TransportContext transportContext = (TransportContext) argument;
                // The backend name from the context selects one entry from the scheduler's
                // registered backends.
                String transportName = transportContext.getBackendName();
                EventInternal event = (EventInternal) extra;
            
		Logger logger = DefaultScheduler.logger;
		try {
			TransportBackend backend = scheduler.backend.get(transportName);
			// For an unregistered name the event is dropped and a warning is logged.
			if (backend == null) {
				String errorMessage = "Transport backend '" + transportName + "' is not registered";
				logger.warning(errorMessage);
				// the exception is only created, not thrown
				new IllegalArgumentException(errorMessage);
			} else {
				EventInternal decorated = backend.decorate(event);
				// The decorated event runs inside the listeners' critical section, wrapped in a
				// TaskRunner built with kind 0 and the same scheduler and context.
				scheduler.listeners.runCriticalSection(new TaskRunner(0, scheduler, transportContext, decorated));
			}
                } 
			    catch (Exception exception) {
			// Log and swallow the exception.
			f1Warning(logger, exception);
			} 
              return;
        }
    }

    /**
     * Logs only the exception's message, so the stack trace is lost.
     */
    private static void f1Warning(Logger logger, Exception exception) {
        logger.warning("Error scheduling event " + exception.getMessage());
    }
}
