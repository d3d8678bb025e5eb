/*
 * The constructor passes result, handler, config and the Android Handler up to AbstractHandlerTask
 * and keeps owner, the ConfigHolder and payload itself. The parameter named httpRequest is what is
 * stored in the config field, while the parameter named config goes to the base class.
 */
package com.fensatia.sdk.internal;

import android.os.Handler;

import java.security.Signature;

/**
 * Task that posts a DispatchTask (kind 16) to handler on the first onSignature call.
 */
public final class SignatureResultHandler extends AbstractHandlerTask {

    public final ExecutorHolder owner;
    public final ConfigHolder config;
    public final byte[] payload;

    public SignatureResultHandler(ExecutorHolder owner, Auth result, NetworkSession handler, EntryDispatcher
            config, Handler buffered, ConfigHolder httpRequest,
                                  byte[] payload) {
        super(result, handler, config, buffered);
        this.owner = owner;
        this.config = httpRequest;
        this.payload = payload;
    }

    @Override
    public final void onSignature(Signature request) {
        // started is inherited. It is set before posting, so later calls on the same instance
        // return without posting again.
        if (started) {
            // Already started
            return;
        }
        started = true;
        DispatchTask controller = new DispatchTask(
                16, this, request);
        handler.post(controller);

    }

}
