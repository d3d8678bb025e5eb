/*
 * Declares the listener contract for reporting card list loads, removals and updates, failures as
 * ApiException values, loading start, cancel and dismiss. Every list and error passed in is
 * non-null. An implementer that does not override onUpdateFailed gets its onLoadFailed handling
 * for update failures too.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.error.ApiException;

public interface Callbacks {

    interface Listener {
        void onCardsLoaded(@NonNull ArrayList cards);

        void onLoadFailed(@NonNull ApiException error);

        void onCardsRemoved(@NonNull ArrayList cards);

        void onRemoveFailed(@NonNull ApiException error);

        void onLoadingStarted();

        void onCardsUpdated(@NonNull ArrayList cards);

        void onCancel();

        void onDismiss();

        /** An update of the list failed; handled like a failed load. */
        default void onUpdateFailed(@NonNull ApiException error) {
            onLoadFailed(error);
        }
    }
}
