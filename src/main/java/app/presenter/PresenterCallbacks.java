/*
 * Carries a task's outcome back to its SearchSourceTask presenter. A failure sends an empty URL to
 * the attached view. A success casts the result to PaymentSdk and passes a wrapped form of it to
 * the presenter's consumeValue.
 */
package app.presenter;

import app.error.ApiException;
import app.mvp.BasePresenter;
import app.payment.PaymentSdk;
import app.search.SearchView2;
import app.task.CompletedHandler;
import app.task.FailureCallback;

public final class PresenterCallbacks implements CompletedHandler, FailureCallback {
    public final SearchSourceTask presenter;

    public PresenterCallbacks(SearchSourceTask task) {
        this.presenter = task;
    }

    @Override
    public void onFailure(Object obj, ApiException err) {
        BasePresenter basePresenter = this.presenter;
        // A failure that arrives before the presenter is created throws IllegalStateException;
        // when no view is attached, the failure is dropped.
        if (!basePresenter.created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
        }
        Object view = basePresenter.viewHolder.view;
        if (view != null) {
            ((SearchView2.SearchListener) view).onUrl("");
        }
    }

    @Override
    public void complete(Object obj, Object obj2) {
        PaymentSdk paymentSdk = (PaymentSdk) obj2;
        BasePresenter task = this.presenter;
        task.getClass();
        task.consumeValue(new com.samsung.android.sdk.samsungpay.v2.payment.g_2(paymentSdk, 13));
    }
}
