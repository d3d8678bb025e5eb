/*
 * Puts a search item in the activity's menu with a localized title. Selecting it starts the screen
 * built by the config's intent creator for the activity's owner.
 */
package app.transaction.list;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import com.albedor.tpmw.transaction.app.R;

import app.localization2.TpmwBaseLocalization;
import kotlin.Lazy;

public final class TransactionListMenuProvider implements MenuProvider {
    public final TpmwTransactionListActivity activity;
    public final TransactionListFragment fragment;

    public TransactionListMenuProvider(TpmwTransactionListActivity activity, TransactionListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Vm.n_2 createTransactionSearchIntent = this.activity.config.createTransactionSearchIntent;
        // Inflates with the activity's own inflater rather than the one passed in.
        this.activity.getMenuInflater().inflate(R.menu.tpmw_transaction_list_menu, menu);
        // Assumes the inflated menu contains menu_search; the localization lazy is resolved here
        // if nothing has read it yet.
        menu.findItem(R.id.menu_search).setTitle(((TpmwBaseLocalization) ((Lazy) this.activity.viewModel).getValue()).generalActionSearch.getText());
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Depends on onCreate having set config, which happens before this provider is added.
        Vm.n_2 createTransactionSearchIntent = this.activity.config.createTransactionSearchIntent;
        if (menuItem.getItemId() != R.id.menu_search) {
            // Returning false leaves items this provider doesn't own to other handlers.
            return false;
        }
        // The creator takes the fragment's context and the owner and returns the Intent;
        // requireContext throws if the fragment is detached.
        this.activity.startActivity((Intent) createTransactionSearchIntent.k(this.fragment.requireContext(), this.activity.transactionOwner));
        return true;
    }
}
