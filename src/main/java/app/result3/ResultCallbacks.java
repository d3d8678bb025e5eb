/*
 * Callback set for loaded accounts, cards, transactions, limits and settings, and for failure,
 * with each value wrapped in a Guava Optional.
 */
package app.result3;

import com.google.common.base.Optional;

public interface ResultCallbacks {
    interface Callbacks {
        void onAccountsLoaded(Optional value);

        void onCardsLoaded(Optional value);

        void onTransactionsLoaded(Optional value);

        void onLimitsLoaded(Optional value);

        void onSettingsLoaded(Optional value);

        void onFailure(Optional value);
    }
}
