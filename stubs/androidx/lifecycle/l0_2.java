package androidx.lifecycle;

/**
 * Accessor in lifecycle's own package (not a stand-in): the app's copy of ServiceLifecycleDispatcher
 * (app.messaging.ActivityUserDeleteBinding.postAtFront) posts the served library's dispatch runnable,
 * which lifecycle-service keeps package-private. It builds that runnable and runs it, nothing else.
 */
public final class l0_2 implements Runnable {
    private final ServiceLifecycleDispatcher.DispatchRunnable runnable;

    public l0_2(LifecycleRegistry registry, Lifecycle.Event event) {
        this.runnable = new ServiceLifecycleDispatcher.DispatchRunnable(registry, event);
    }

    @Override
    public void run() {
        runnable.run();
    }
}
