package com.fensatia.sdk.internal;

import app.session4.ErrorCode;

/**
 * Finishes once the crypto helper is available; otherwise fetches from the
 * message sender first. Failures are retried up to three times in total before
 * the client reconnects and the chain is cancelled.
 */
public final class RetryTask extends AsyncStep {
	/** The client. */
	public final ConnectionManager client;
	/** attempt counter */
	public int attempts;

	/**
	 * @param client
	 *            the client
	 */
	public RetryTask(final ConnectionManager client) {
		super(0);
		this.client = client;
		attempts = 0;
	}

	@Override
	public final void step() {
		// When the crypto helper exists, the step finishes without fetching.
		if (this.client.cryptoHelper.get() != null) {
			this.finishStep();
			return;
		}

		try {
			this.client.messageSender.openSession();
			this.finishStep();
		} catch (Exception e) {
			// The exception message is discarded.
			e.getMessage();
			this.cancelChain(ErrorCode.OPERATION_TIMED_OUT);
		}
	}

	@Override
	public final void cancelChain(ErrorCode error) {
		// attempts is never reset. The first two failures rerun step, and the third reconnects the
		// client and cancels the chain.
		if (++this.attempts < 3) {
			this.step();
			return;
		}

		this.client.connect();
		super.cancelChain(error);
	}
}
