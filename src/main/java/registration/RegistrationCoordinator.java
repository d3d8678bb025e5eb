package registration;

import app.bundle.ServiceBundle;
import app.call2.CardTaskInvoker;
import app.callbacks2.ResultCallback;
import app.cardregistration.CardRegistrationApi;
import app.tasks.BackgroundTask;

import com.albedor.sxb.cardregistration.domain.model.CardRegistrationData;

import kotlin.ResultKt;

import payloads.PrimaryPayloadHolder;
import payloads.SecondaryPayloadHolder;

/**
 * The card registration repository (Koin's CardRegistrationApi): the register call runs as
 * CardTaskInvoker kind 18 over the primary data source, the OTRC verify call as BackgroundTask kind
 * 6 over the secondary one. Each returns the call's value, or its failure in kotlin.Result form.
 */
public final class RegistrationCoordinator implements CardRegistrationApi {
    public final PrimaryPayloadHolder payloadHolder;
    public final SecondaryPayloadHolder secondaryPayloads;
    public final ResultCallback notifier;
    public final ServiceBundle serviceBundle;

    public RegistrationCoordinator(PrimaryPayloadHolder payloadHolder, SecondaryPayloadHolder secondaryPayloads, ResultCallback notifier, ServiceBundle serviceBundle) {
        this.payloadHolder = payloadHolder;
        this.secondaryPayloads = secondaryPayloads;
        this.notifier = notifier;
        this.serviceBundle = serviceBundle;
    }

    @Override
    public Object completeRegistration(CardRegistrationData cardRegistrationData) {
        try {
            return new CardTaskInvoker(18, this, cardRegistrationData).invoke();
        } catch (Throwable e) {
            return ResultKt.createFailure(e);
        }
    }

    @Override
    public Object initiateRegistration(String cardNumber, String notificationType) {
        try {
            return new BackgroundTask(6, this, cardNumber, notificationType).invoke();
        } catch (Throwable e) {
            return ResultKt.createFailure(e);
        }
    }
}
