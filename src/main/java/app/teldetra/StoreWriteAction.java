/*
 * Function object that, when invoked with a ResultCallback, gets the pay handler from the
 * PaymentProvider and submits the stored auth request data, the provisioning data's publicKeyId,
 * the service adapter and the identifier, with the callback. It then returns Unit. All inputs are
 * fixed at construction, so repeated invokes submit the same values and only the callback differs.
 */
package app.teldetra;

import kotlin.Unit;
import app.core.model.AuthRequestData;
import app.core.model.ServiceAdapter;
import app.core.wallet.PaymentProvider;
import app.di9.UnaryFunction;
import app.core.callback.ResultCallback;
import app.core.handler.DecodeState;
import tpc.provisioning.model.TpcProvisioningData;

public final class StoreWriteAction implements UnaryFunction {

    public final int classId;
    public final PaymentProvider paymentProvider;
    public final AuthRequestData authRequestData;
    public final TpcProvisioningData provisioningData;
    public final ServiceAdapter serviceAdapter;
    public final String identifier;

    public StoreWriteAction(final PaymentProvider paymentProvider, final AuthRequestData authRequestData, final TpcProvisioningData provisioningData, final ServiceAdapter serviceAdapter, final String identifier, final int classId) {
        this.classId = classId;
        this.paymentProvider = paymentProvider;
        this.authRequestData = authRequestData;
        this.provisioningData = provisioningData;
        this.serviceAdapter = serviceAdapter;
        this.identifier = identifier;
    }

    @Override
    public final Object invoke(final Object o) {
        // Case 0 and every other classId take identical steps, so the value given at construction
        // does not change what happens.
        switch (this.classId) {
            case 0: {
                // The argument must be a ResultCallback, or this cast throws ClassCastException.
                final ResultCallback resultCallback = (ResultCallback) o;
                // The pay handler is fetched again on every invoke rather than cached.
                final DecodeState payHandler = this.paymentProvider.getPayHandler();
                // provisioningData must be non-null, because its publicKeyId is read for the
                // submit call.
                final TpcProvisioningData data = this.provisioningData;
                payHandler.submit(this.authRequestData, data.publicKeyId, this.serviceAdapter, this.identifier, resultCallback);
                return Unit.INSTANCE;
            }
            default: {
                final ResultCallback resultCallback2 = (ResultCallback) o;
                final DecodeState payHandler2 = this.paymentProvider.getPayHandler();
                final TpcProvisioningData data2 = this.provisioningData;
                payHandler2.submit(this.authRequestData, data2.publicKeyId, this.serviceAdapter, this.identifier, resultCallback2);
                return Unit.INSTANCE;
            }
        }
    }
}
