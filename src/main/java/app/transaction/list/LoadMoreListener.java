/*
 * Callback for a scrolled list that has neared its end and should fetch more rows.
 */
package app.transaction.list;

public interface LoadMoreListener {
    void onLoadMore();
}
