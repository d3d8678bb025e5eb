/*
 * Visibility listener for a TransactionListFragment that ignores every change it is told about.
 */
package app.transaction.list;

public final class NoOpFragmentListener implements TransactionListFragment.VisibilityListener {
    public NoOpFragmentListener() {
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }
}
