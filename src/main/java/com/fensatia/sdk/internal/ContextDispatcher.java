package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.di3.HashTreeSigner;

/**
 * Answers a server context request (device signals): each handset query and each secure-gateway
 * query goes to its module; once all have reported, the results are signed with the device
 * certificate and sent to the service as a context_answer, and the connection is started.
 */
public final class ContextDispatcher {
    public static int answerIndex;
    public static int answerSeed = 1;

    public final PushConfig modules;
    public final ContextHolder keys;
    public final StoreAccessor services;
    public final ConnectAction connectAction;

    public ContextDispatcher(PushConfig modules, ContextHolder keys, StoreAccessor services, ConnectAction connectAction) {
        this.modules = modules;
        this.keys = keys;
        this.services = services;
        this.connectAction = connectAction;
    }

    /** The record's time is the modules' timeout in seconds; its sequence the server's timestamp. */
    public final void dispatch(final DatabaseRecord record, final String serviceId) {
        HashMap handsetQueries = record.primaryGroups == null ? new HashMap() : new HashMap(record.primaryGroups);
        HashMap gatewayQueries = record.secondaryGroups == null ? new HashMap() : new HashMap(record.secondaryGroups);
        HashTreeSigner signer = modules.handsetModules(handsetQueries);
        IntegrityRequestHandler checker = modules.gatewayModules(gatewayQueries);
        ArrayList handsetModules = signer.values();
        ArrayList gatewayModules = checker.values();
        ExpectedCounts expected = new ExpectedCounts(checker, signer, handsetModules.size(), gatewayModules.size(),
                (signed, checked) -> answer(record, serviceId, signed, checked));
        Iterator handset = handsetModules.iterator();
        while (handset.hasNext()) {
            ((EventCallback) handset.next()).onEvent(record.time, new ResultCollector(signer, handsetQueries.keySet(), expected));
        }
        Iterator gateway = gatewayModules.iterator();
        while (gateway.hasNext()) {
            ((EventCallback) gateway.next()).onEvent(record.time, new ResultCollector(checker, gatewayQueries.keySet(), expected));
        }
    }

    /** Queues the signed answer on the service's dispatcher, then starts the connection that sends it. */
    public final void answer(DatabaseRecord record, String serviceId, HashMap signed, HashMap checked) {
        X509CertificateParser certificate = keys.getCertificate();
        CardState state = new CardState(0);
        state.label = record.level;
        state.description = certificate.certificateId;
        state.contentType = record.json;
        state.startTime = record.sequence;
        state.endTime = System.currentTimeMillis() / 1000L;
        state.payload = new CipherTransform(certificate, 0);
        state.headers = signed;
        state.parameters = checked;
        OperationDispatcher target = services.openStore(serviceId);
        send(new ContextAnswerTask(target, state));
    }

    /** Queues the answer task on its service's dispatcher and runs it, then starts the connection that sends it. */
    public final void send(ContextAnswerTask task) {
        OperationDispatcher target = task.client;
        ((AsyncStep) OperationDispatcher.dispatch(new Object[]{target}, 5003617, -5003615, System.identityHashCode(target))).linkTo(task);
        task.run();
        connectAction.connect(null);
    }
}
