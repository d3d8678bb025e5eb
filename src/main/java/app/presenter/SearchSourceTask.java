/*
 * Presenter that, once created, starts a ResultDispatcher built from its ApiConfig and sends both
 * completion and failure to PresenterCallbacks bound to itself.
 */
package app.presenter;

import app.certs.ApiConfig;
import app.search.BaseSearchPresenter;
import app.task.ResultDispatcher;

import java.util.Objects;

public final class SearchSourceTask extends BaseSearchPresenter {
    public final ApiConfig dataSource;

    public SearchSourceTask(ApiConfig apiConfig) {
        this.dataSource = apiConfig;
    }

    @Override
    public final void onCreate() {
        ApiConfig apiConfig = this.dataSource;
        // A null ApiConfig fails here, before any dispatcher is built.
        Objects.requireNonNull(apiConfig);
        ResultDispatcher dispatcher = ResultDispatcher.ofSupplier(new com.samsung.android.sdk.samsungpay.v2.payment.g_2(apiConfig, 12));
        // Separate PresenterCallbacks instances fill the two roles; both refer back to this
        // presenter.
        dispatcher.completedHandler = new PresenterCallbacks(this);
        dispatcher.failedHandler = new PresenterCallbacks(this);
        dispatcher.start();
    }
}
