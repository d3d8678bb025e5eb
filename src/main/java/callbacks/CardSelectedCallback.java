package callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.cards.list.CardListFragment;
import app.transaction.list.TransactionDetailFragment;
import app.transaction.sync.OnStart;
import app.transaction.sync.TransactionViewModel;
import com.albedor.sxb.app.R;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import session.SessionRequest;
import cardlist.CardListItem;
import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelView;

import java.util.List;

/**
 * The card switcher's selection listener of the card list (kind 6): keeps the selected position
 * on the fragment and tells the host activity and the parent fragment (each a CardListFragment.Listener,
 * the Home tab showing the card's actions) which card is shown.
 * The transactions widget below the switcher (R.id.transactionsWidget) then lists that card's
 * transactions, as the card overview's selection does (MultiplexedHandler.onCardSelected): its
 * first card is loaded with a forced refresh.
 * The end item (-1) and a position already reported change nothing.
 */
public final class CardSelectedCallback implements SolraRelView.OnCardSelectedListener {
    public final int kind;
    public final CardListFragment fragment;
    public final List cards;

    public CardSelectedCallback(int kind, CardListFragment fragment, List cards) {
        this.kind = kind;
        this.fragment = fragment;
        this.cards = cards;
    }

    @Override
    public void onCardSelected(int position) {
        if (position < 0 || position >= cards.size() || position == fragment.selectedIndex) {
            return;
        }
        fragment.selectedIndex = position;
        FragmentActivity host = fragment.getActivity();
        if (host instanceof CardListFragment.Listener) {
            ((CardListFragment.Listener) host).onCardSelected(((CardListItem) cards.get(position)).card);
        }
        if (fragment.getParentFragment() instanceof CardListFragment.Listener) {
            ((CardListFragment.Listener) fragment.getParentFragment()).onCardSelected(((CardListItem) cards.get(position)).card);
        }
        Fragment widget = fragment.getChildFragmentManager().findFragmentById(R.id.transactionsWidget);
        if (widget instanceof TransactionDetailFragment) {
            TransactionDetailFragment transactions = (TransactionDetailFragment) widget;
            boolean firstSelection = transactions.getViewModel() == null;
            SessionRequest card = ((CardListItem) cards.get(position)).card;
            String name = CardListFragment.getCardName(card);
            transactions.bindCard(new TpmwTransactionOwner.Card(card.id), name, name);
            TransactionViewModel viewModel = transactions.getViewModel();
            if (viewModel != null) {
                viewModel.dispatch(new OnStart(firstSelection));
            }
        }
    }
}
