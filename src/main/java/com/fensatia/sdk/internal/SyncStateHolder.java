/*
 * Holds a SyncStatus that starts as SYNCED and is replaced through a setter synchronized on the
 * instance.
 */
package com.fensatia.sdk.internal;

public final class SyncStateHolder {

  public SyncStatus syncState;
  // control-flow guard counter
  public static int guardState = 1;

  public SyncStateHolder() {
    syncState = SyncStatus.SYNCED;
  }

  /**
   * Locks on this holder, so concurrent calls assign syncState one at a time.
   */
  public final synchronized void setSyncState(SyncStatus state) {
    int temp = guardState + 47;
    int next = temp % 128;
    if (temp % 2 == 0) {
      this.syncState = state;
      next += 29;
      guardState = next % 128;
      if (next % 2 != 0) {
        return;
      }
      throw null;
    }
    this.syncState = state;
    throw null;
  }

}
