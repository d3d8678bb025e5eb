package app.connection;

import app.activity.ActivityTracker;
import app.core.message.DispatchingAdapter;
import app.core.model.FutureUtils;
import app.error.ApiException;
import app.network.monitor.ConnectionChecker;
import app.session4.ErrorCode;
import app.session4.SessionGateway;
import app.task.ResultDispatcher;
import app.threeds.ThreeDsError;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.SettableFuture;

import kotlinx.coroutines.CoroutineScope;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Connects the session gateway on demand and reacts to state changes reported by ActivityTracker.
 */
public final class TransaktConnectionManager implements ActivityTracker.Callback2 {
    public final ConnectionChecker readiness;
    public final String sdkKey;
    public final Supplier connectionSupplier;
    public final CoroutineScope scheduler;
    public final ActivityTracker connectionManager;
    public final Logger logger = LoggerFactory.getLogger(TransaktConnectionManager.class);

    public TransaktConnectionManager(
            Supplier connectionSupplier,
            String sdkKey,
            ConnectionChecker readiness,
            ActivityTracker connectionManager,
            CoroutineScope scheduler) {
        this.connectionSupplier = connectionSupplier;
        this.sdkKey = sdkKey;
        this.readiness = readiness;
        this.connectionManager = connectionManager;
        this.scheduler = scheduler;
    }

    @lombok.SneakyThrows
    public SessionGateway getDelegate() {
        // Read from the supplier on every call; the cast requires the supplier to yield a
        // SessionGateway.
        try {
            return (SessionGateway) connectionSupplier.get();
        } catch (LinkageError e) {
            // The SDK's client can't be built in this build: its own hidden string tables are
            // empty in the tree (README), so its security checks fail to load. It stays
            // disconnected, and what needs it fails with that error.
            throw ApiException.builder(ThreeDsError.fromSdkStatus(ErrorCode.SDK_DISCONNECTED)).cause(e).build();
        }
    }

    /** The gateway as it is, without connecting first (the OTP listener registers on it offline). */
    public SessionGateway getOfflineDelegate() {
        return getDelegate();
    }

    /** The gateway from the connection supplier (getDelegate), under the name ConfigManager calls. */
    public SessionGateway connectionSupplier() {
        return getDelegate();
    }

    public void connectIfNeeded() {
        // If the gateway is already ready, this returns without installing a callback or waiting.
        if (!getDelegate().isReady()) {
            // Block until the SDK reports the connection result
            SettableFuture future = SettableFuture.create();
            getDelegate().setCallback(new ConnectFutureCallback(this, future));
            FutureUtils.await(future);
        }
    }

    @lombok.SneakyThrows
    public SessionGateway getConnectedDelegate() {
        // Fails fast with error 101002 when readiness reports no connection, before any connect
        // attempt or wait.
        if (!readiness.isConnected()) {
            throw ApiException.builder(ThreeDsError.fromCode(101002)).build();
        }
        connectIfNeeded();
        return getDelegate();
    }


    @Override
    public void notifyChanged() {
        // State 1 starts an asynchronous connection check on scheduler; any other state resets the
        // gateway instead.
        if (connectionManager.matchesState(1)) {
            // The task and both handlers are separate ConnectionCheckListener instances sharing
            // this manager; 11 and 10 are passed unchanged to DispatchingAdapter.
            ResultDispatcher dispatcher = ResultDispatcher.ofAction(new ConnectionCheckListener(this));
            dispatcher.completedHandler = new DispatchingAdapter(new ConnectionCheckListener(this), 11);
            dispatcher.failedHandler = new DispatchingAdapter(new ConnectionCheckListener(this), 10);
            dispatcher.launch(scheduler);
        } else {
            try {
                getDelegate().reset();
            } catch (Exception disconnected) {
                // The SDK's client can't be built in this build (README): no gateway to reset.
                logger.warn("No SDK client to reset.", disconnected);
            }
        }
    }
}
