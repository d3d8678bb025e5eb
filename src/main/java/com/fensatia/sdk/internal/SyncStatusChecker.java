package com.fensatia.sdk.internal;

/**
 * Reports whether a sync is running and forwards sync state updates to a sink.
 */
public final class SyncStatusChecker {
    public static int scratchIndex4;
    public static int scratchSeed4;
	/** The sync state holder. */
	public final SyncStateHolder stateHolder;

	public final MessageSender listener;

	/** The sink. */
	public final AuthEventListener sink;

	/**
	 * Instantiates a new sync status checker.
	 *
	 * @param stateHolder the state holder.
	 * @param listener    the listener.
	 * @param sink        the sink.
	 */
	public SyncStatusChecker(final SyncStateHolder stateHolder, final MessageSender listener, final AuthEventListener sink) {
		this.stateHolder = stateHolder;
		this.listener = listener;
		this.sink = sink;
	}

	/**
	 * Checks whether the state holder of the checker in {@code args[0]} is syncing.
	 *
	 * @param args the checker at index 0
	 * @return true, if the status is {@code SYNCING}
	 */
	public static Boolean checkSyncing(final Object[] args) {
		// args[0] must be a SyncStatusChecker. An empty array throws
		// ArrayIndexOutOfBoundsException.
		final SyncStateHolder holder = ((SyncStatusChecker) args[0]).stateHolder;
		final SyncStatus status;
		// The status is read under the holder's lock. The lock is released before the comparison,
		// so the answer may already be stale when returned.
		synchronized (holder) {
			status = holder.syncState;
		}
		if (status == SyncStatus.SYNCING) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}

	/** The name MessageDispatcher uses for checkSyncing. */
	public static boolean isSyncing(final Object[] args) {
		return checkSyncing(args);
	}

	/**
	 * Checks that the update has nothing added and nothing removed.
	 *
	 * @param updates the update
	 *
	 * @return {@code true} if both lists are empty
	 */
	public static boolean hasNoPending(final ForwardSyncStateUpdate updates) {
		// removed is checked only when added is empty.
		if (!updates.getAdded().isEmpty()) {
			return false;
		}
		return updates.getRemoved().isEmpty();
	}

	/**
	 * Passes the update to the sink.
	 *
	 * @param record the record
	 */
	public final void dispatch(final ForwardSyncStateUpdate record) {
		sink.onResult(record);
	}

	/**
	 * Checks if is sync now.
	 *
	 * @return true, if is sync now
	 */
	public final boolean isSyncingNow() {
		// This wraps itself in an array so the static check can be reused.
		return checkSyncing(new Object[] { this });
	}
}
