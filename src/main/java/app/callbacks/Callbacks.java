package app.callbacks;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.error.ApiException;

public interface Callbacks {

    /**
     * Reports the results of loading, removing and updating cards. Failures always arrive as a
     * non-null ApiException, and card lists are never null.
     */
    interface Listener {
        void onCardsLoaded(@NonNull ArrayList cards);

        void onLoadFailed(@NonNull ApiException error);

        void onCardsRemoved(@NonNull ArrayList cards);

        void onRemoveFailed(@NonNull ApiException error);

        void onStart();

        void onCardsUpdated(@NonNull ArrayList cards);

        void onCancel();

        void onDismiss();
    }
}
