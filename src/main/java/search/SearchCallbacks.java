/*
 * Declares a listener with callbacks for search and load errors, loaded and appended result lists
 * each paired with a flag, retry, clearing and start.
 */
package search;

import java.util.List;

import app.error.ApiException;

public interface SearchCallbacks {

    public interface SearchListener {

        void onSearchError(ApiException apiException);

        void onLoadError(ApiException apiException);

        void onPageAppended(List list, boolean z);

        void onResultsLoaded(List list, boolean z);

        void onRetry();

        void onSearchCleared();

        void onSearchStarted();
    }
}
