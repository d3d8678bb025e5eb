/*
 * Declares only a nested Listener callback contract: start, stop, refresh and cancel signals, an
 * ImmutableSet of changed items, and a selection carrying an ApiException.
 */
package app.events8;

import com.google.common.collect.ImmutableSet;

import app.error.ApiException;

public interface EventSource {
    public interface Listener {
        void onCancel();

        void onItemSelected(ApiException apiException);

        void onItemsChanged(ImmutableSet immutableSet);

        void onRefresh();

        void onStart();

        void onStop();
    }
}
