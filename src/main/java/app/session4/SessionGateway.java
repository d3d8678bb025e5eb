/*
 * Gateway over an SDK session that covers readiness and reset, session lookup, challenge and event
 * routing, and registration of state, signature, approval and launch callbacks. Most registration
 * methods return a TransactClient. The default methods route to abstract ones, so implementers
 * supply only those.
 */
package app.session4;

import app.auth2.TordaNixResultListener;
import app.callbacks5.ApprovalCallback;
import app.callbacks5.SignatureCallback;
import app.callbacks5.StateCallback;
import app.connection.ConnectFutureCallback;
import app.push.AppLaunchHandler;
import app.security.push.SecurityAdapter;
import com.fensatia.sdk.internal.ChallengeData;
import com.fensatia.sdk.internal.ServiceDescriptor;
import com.fensatia.sdk.internal.NetworkSession;

public interface SessionGateway {

    boolean isReady();

    void reset();

    /**
     * The default removeListener calls this and discards the TransactClient it returns.
     */
    public TransactClient openSession(StateCallback callback);

    ServiceDescriptor findSession(String sessionId);

    /**
     * The default addListener calls this and discards the TransactClient it returns.
     */
    public TransactClient closeSession(StateCallback callback);

    void registerListener(ChallengeData data, TordaNixResultListener listener);

    void notifyEvent(AuthRequest request, SecurityAdapter adapter);

    public TransactClient startFlow(SignatureCallback callback);

    NetworkSession getSessionStore();

    public TransactClient cancelFlow(SignatureCallback callback);

    com.fensatia.sdk.internal.Messaging.ResponseHandler getConfig();

    public TransactClient submitRequest(ApprovalCallback callback);

    /**
     * The default addObserver calls this and discards the TransactClient it returns.
     */
    public TransactClient handleResponse(AppLaunchHandler handler);

    /** Adds the push notify listener (handleResponse), under the name ConfigManager calls. */
    default void addObserver(AppLaunchHandler handler) {
        handleResponse(handler);
    }

    void setCallback(ConnectFutureCallback callback);

    /** Adds a connection state listener (closeSession, the client's addRegisterListener). */
    default void addListener(StateCallback callback) {
        closeSession(callback);
    }

    /** Removes a connection state listener (openSession, the client's removeRegisterListener). */
    default void removeListener(StateCallback callback) {
        openSession(callback);
    }
}
