/*
 * Delete-identity operation backed by DeleteIdentityApi. deleteIdentity sends an empty request
 * body to the client, with a CardTaskInvoker as the callback. Any throwable raised on that path is
 * turned into a returned value.
 */
package app.identity;

import identityops.DeleteIdentityOperation;

import app.inject.SharedUtils;

import kotlin.Unit;

import app.call2.CardTaskInvoker;

import com.albedor.tpmw.mws.v2.identity.DeleteIdentityApi;
import com.albedor.tpmw.mws.v2.identity.DeleteIdentityCall;

import errors.ErrorMapper;

/**
 * Sends the MWS v2 delete identity request; returns Unit or a wrapped failure.
 */
public final class IdentityDeleteTask implements DeleteIdentityOperation {

    public final DeleteIdentityApi identityApi;

    public IdentityDeleteTask(DeleteIdentityApi identityApi) {
        this.identityApi = identityApi;
    }

    @Override
    public final Object deleteIdentity() {
        Object result;
        try {
            DeleteIdentityApi api = identityApi;
            DeleteIdentityCall.RequestBody body = new DeleteIdentityCall.RequestBody();
            // The invoker receives 12, the API, and the same body object that execute sends.
            CardTaskInvoker callback = new CardTaskInvoker(12, api, body);
            api.client.execute(body, callback);
            // Unit is returned once execute comes back without throwing; no response value is
            // inspected here.
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable, checked or not, is first mapped to a core error and then wrapped, and
            // the wrapper is returned rather than thrown.
            result = SharedUtils.wrapThrowable(ErrorMapper.toCoreError(th));
        }
        return result;
    }
}
