/*
 * Runs one signup request against the SDK engine. accept takes a signup code and wraps it in a
 * SignupPayload. It then finds the session for the connection manager's SDK key, dispatches the
 * payload together with a RegistrationCallback that holds a SettableFuture, and waits on that
 * future. execute returns the helper's string value. SignUpPresenter hands this class to
 * ResultDispatcher.ofSupplier.
 */
package app.signup;

import app.connection.TransaktConnectionManager;
import app.core.event.RegistrationCallback;
import app.core.event.ResourceSignerHelper;
import app.core.model.FutureUtils;
import app.session4.SignupPayload;
import app.task.ThrowingConsumer;
import app.task.ThrowingSupplier;

import com.fensatia.sdk.internal.OperationDispatcher;
import com.fensatia.sdk.internal.ServiceDescriptor;
import com.fensatia.sdk.internal.SdkLogger;
import com.google.common.util.concurrent.SettableFuture;

import org.slf4j.Logger;

public final class SignUpAction implements ThrowingSupplier, ThrowingConsumer {
    public final ResourceSignerHelper dependencies;

    public SignUpAction(ResourceSignerHelper dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void accept(Object value) {
        Object[] args = new Object[3];
        String signupCode = (String) value;
        ResourceSignerHelper helper = this.dependencies;
        ((Logger) helper.primary).getClass();
        SettableFuture future = SettableFuture.create();
        SignupPayload payload = new SignupPayload();
        payload.signupCode = signupCode;
        // helper.secondary must be a TransaktConnectionManager with a connected delegate, because
        // the session is looked up by its sdkKey.
        TransaktConnectionManager connectionManager = (TransaktConnectionManager) helper.secondary;
        ServiceDescriptor service = connectionManager.getConnectedDelegate().findSession(connectionManager.sdkKey);
        // The callback receives the same future that accept later waits on. Getting past that wait
        // depends on the future being set.
        RegistrationCallback callback = new RegistrationCallback(helper, future, signupCode);
        ServiceDescriptor.c = (ServiceDescriptor.b + 15) % 128;
        SdkLogger.logEvent(3, "signup");
        OperationDispatcher engine = (OperationDispatcher) (args[0] = service.engine);
        args[1] = payload;
        args[2] = callback;
        // hands the signup payload and its callback to the SDK engine
        OperationDispatcher.dispatch(args, 341539729, -341539729, System.identityHashCode(engine));
        int counter = ServiceDescriptor.b + 97;
        ServiceDescriptor.c = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        } else {
            FutureUtils.await(future);
        }
    }

    @Override
    public Object execute() {
        return this.dependencies.getStringValue();
    }
}
