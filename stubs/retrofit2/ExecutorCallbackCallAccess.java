package retrofit2;

import java.util.concurrent.Executor;

/**
 * Accessor in Retrofit's own package (not a stand-in): the app's copies of the default call
 * adapter (app.compat.ActionModeWrapper.adapt) and of its call's enqueue callback
 * (app.crypto5.KeyStoreCipherHelper) build the served library's executor call and read its
 * callback executor, which the library keeps package-private. It does nothing else.
 */
public final class ExecutorCallbackCallAccess {
    private ExecutorCallbackCallAccess() {
    }

    public static Call wrap(Executor callbackExecutor, Call delegate) {
        return new DefaultCallAdapterFactory.ExecutorCallbackCall(callbackExecutor, delegate);
    }

    public static Executor callbackExecutor(Object call) {
        return ((DefaultCallAdapterFactory.ExecutorCallbackCall) call).callbackExecutor;
    }
}
