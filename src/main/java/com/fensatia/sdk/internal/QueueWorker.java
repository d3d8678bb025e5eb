package com.fensatia.sdk.internal;

import java.util.Iterator;

/**
 * Message queue that resets its owner's state when it starts, connects and
 * closes, and runs the owner's queued steps once connected.
 */
public final class QueueWorker extends RequestQueue {
	public final OperationDispatcher owner;

	/**
	 * Instantiates a new queue worker.
	 *
	 * @param owner      the task's owner
	 * @param nonce      the parent queue
	 * @param square     the command handler
	 * @param settings   the key store
	 * @param repository the context holder
	 * @param session    the record store
	 */
	public QueueWorker(OperationDispatcher owner, RequestQueue nonce, ServiceCommandHandler square, CipherSession settings, ContextHolder repository,
				ConfigHolder session) {
		super(nonce, null, square, settings, repository, session);
		this.owner = owner;
	}

	@Override
	public final void onConnected() {
		// The counter is set to 1 before any queued step runs.
		this.owner.setCounter(1);
		// Pending steps are finished first, then completed steps are run. Removing through the
		// iterator empties each list without breaking the loop.
		Iterator iterator = this.owner.pending.iterator();

		while (iterator.hasNext()) {
			AsyncStep transformer = (AsyncStep) iterator.next();
			transformer.finishStep();
			iterator.remove();
		}

		iterator = this.owner.completed.iterator();

		while (iterator.hasNext()) {
			AsyncStep step = (AsyncStep) iterator.next();
			step.run();
			iterator.remove();
		}
	}

	@Override
	public final void onStart() {
		// Starting drops buffered router messages and resets the counter to 0, so nothing is kept
		// from a prior connection.
		this.owner.router.buffer.removeAllElements();
		this.owner.setCounter(0);
	}

	@Override
	public final Object nextMessage() {
		Object message = super.nextMessage();
		ConnectionManager client = this.owner.context;
		// getClass throws NullPointerException if context is null.
		client.getClass();
		// A wake signal wakes the push worker when its transport is ready.
		if (message != null && message.equals(StateMachineWorker.WAKE_SIGNAL)) {
			StateMachineWorker worker = client.pushRegistry;
			if (worker.transportReady.isReady()) {
				worker.waker.wake();
			}
		}
		return message;
	}

	@Override
	public final void onClosed() {
		// Closing clears state the same way onStart does.
		this.owner.router.buffer.removeAllElements();
		this.owner.setCounter(0);
	}

	@Override
	public final int score(Object adapter) {
		String requestId = this.owner.request.name;
		return super.score(adapter);
	}
}
