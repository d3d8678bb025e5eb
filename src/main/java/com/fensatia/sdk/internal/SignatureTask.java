package com.fensatia.sdk.internal;

import android.os.Handler;

import java.security.Signature;

public final class SignatureTask extends AbstractHandlerTask {
	/** The task's owner. */
	public final ExecutorHolder owner;

	/**
	 * Instantiates a new signature operation.
	 *
	 * @param owner     the handler operation's owner
	 * @param io        the auth
	 * @param protector the session
	 * @param events    the callback
	 * @param main      the handler the signature is posted to
	 */
	public SignatureTask(ExecutorHolder owner, Auth io, NetworkSession protector, EntryDispatcher events, Handler main) {
		super(io, protector, events, main);
		this.owner = owner;
	}

	/**
	 * Posts the signature to the handler; only the first call has an effect.
	 */
	@Override
	public final void onSignature(Signature signature) {
		// started makes this one-shot: once set, later calls return before posting, so at most one
		// signature is ever dispatched.
		if (started) {
			return;
		}

		started = true;
		// The dispatch runs on the handler's thread, not on the caller's.
		this.handler.post(new DispatchTask(18, this, signature));
	}
}
