/*
 * Fans change callbacks from the subject out to two listener lists, one for sync state listeners
 * and one for cards listeners. Each list is guarded by locking on itself, and every add or remove
 * is followed by updateObservation. currentSnapshot is the one place the holders and jobs read the
 * repository's SyncStatus.
 */
package app.cardsync;

import java.util.ArrayList;

import session.DefaultNavigationHost;
import session.NavigationHost;
import session.SessionHost;
import app.flow3.SyncManager;
import app.flow3.SyncStatus;
import kotlin.jvm.internal.Intrinsics;

public final class CardSyncController implements ActionCallbacks, NavigationHost.NavigationListener {

    public final SessionHost provider;
    public final DefaultNavigationHost subject;
    public final SyncManager cardRepository;
    public final ArrayList cardsListeners;
    public final ArrayList syncStateListeners;

    /**
     * provider and subject are null-checked; cardRepository is stored as given.
     */
    public CardSyncController(SessionHost provider, DefaultNavigationHost subject, SyncManager
            cardRepository) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.provider = provider;
        this.subject = subject;
        this.cardRepository = cardRepository;
        this.cardsListeners = new ArrayList<>();
        this.syncStateListeners = new ArrayList<>();
    }

    @Override
    public final void onSyncStateChanged() {
        // Iterates a copy: a listener's execute() can add or remove listeners (a collector that
        // resumes at once changes its subscription).
        ArrayList<Listener> snapshot;
        synchronized (syncStateListeners) {
            snapshot = new ArrayList<Listener>(syncStateListeners);
        }
        for (Listener listener : snapshot) {
            listener.execute();
        }
    }

    @Override
    public final void onCardsChanged() {
        ArrayList<Action> snapshot;
        synchronized (cardsListeners) {
            // The lock covers only the copy and the actions run after it is released, so other
            // threads registering listeners wait only for the copy.
            snapshot = new ArrayList<Action>(cardsListeners);
        }
        for (Action action : snapshot) {
            action.execute();
        }
    }

    // Observes the subject only while at least one listener is registered.
    public final void updateObservation() {
        if (cardsListeners.isEmpty() && syncStateListeners.isEmpty()) {
            subject.removeObserver(this);
        } else {
            subject.addObserver(this);
        }
    }

    /**
     * ArrayList allows duplicates, so a listener added twice runs twice per change, and each
     * remove takes out one occurrence.
     */
    public final void addSyncStateListener(Listener onSyncStateChangedListener) {
        Intrinsics.checkNotNullParameter(onSyncStateChangedListener, "onSyncStateChangedListener");
        synchronized (syncStateListeners) {
            syncStateListeners.add(onSyncStateChangedListener);
        }
        updateObservation();
    }

    public final void removeSyncStateListener(Listener onSyncStateChangedListener) {
        Intrinsics.checkNotNullParameter(onSyncStateChangedListener, "onSyncStateChangedListener");
        synchronized (syncStateListeners) {
            syncStateListeners.remove(onSyncStateChangedListener);
        }
        updateObservation();
    }

    /**
     * Sync time, last error and the in-progress flag are all read through this method.
     */
    public final SyncStatus currentSnapshot() {
        return cardRepository.syncState.getStatus();
    }
}
