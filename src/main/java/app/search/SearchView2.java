/*
 * Declares the callback through which a search view is handed a URL string.
 */
package app.search;

public interface SearchView2 {

    interface SearchListener {

        void onUrl(String url);
    }
}
