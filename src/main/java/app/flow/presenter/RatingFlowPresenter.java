/*
 * Starts the launch-step flow on the presenter's coroutine scope and routes its outcome back into
 * the presenter through PresenterBinding.
 */
package app.flow.presenter;

import kotlinx.coroutines.CoroutineScope;

import app.core.message.DispatchingAdapter;
import app.launcher.LaunchStep;
import app.task.ResultDispatcher;

import com.samsung.android.sdk.samsungpay.v2.payment.g_2;

import app.mvp.BasePresenter;

public final class RatingFlowPresenter extends BasePresenter {
    public final CoroutineScope dispatcher;

    public RatingFlowPresenter(final CoroutineScope dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Wraps launchStep as the dispatcher's supplier and attaches a success binding and a failure
     * binding, each through its own DispatchingAdapter. It then launches on the scope. Both
     * handlers are assigned before launch is called.
     */
    public final void startFlow(final LaunchStep launchStep) {
        final ResultDispatcher ofSupplier = ResultDispatcher.ofSupplier(new g_2(launchStep, 9));
        final PresenterBinding successBinding = new PresenterBinding(this);
        ofSupplier.completedHandler = new DispatchingAdapter(successBinding, 9);
        final PresenterBinding failureBinding = new PresenterBinding(this);
        ofSupplier.failedHandler = new DispatchingAdapter(failureBinding, 10);
        ofSupplier.launch(this.dispatcher);
    }
}
