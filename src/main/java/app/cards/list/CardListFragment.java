package app.cards.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.challenge.flow.StateCollector;
import app.di.definitions.MultiActionHandler;
import app.dispatch.ErrorDispatcherFactory;
import app.error.handling.ErrorDispatcher;
import app.garrefen.ui.ViewModelInitializer;
import app.messages.MessagesFragmentStatesKt;

import binding.CardListBinding;

import com.albedor.tpmw.card.TpmwCard;
import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelClickConfig;

import jalberex.DependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.Flow;

import session.SessionRequest;

/**
 * The dashboard's card list: the card switcher (SolraRel) with pull-to-refresh, an empty state
 * and a loading view. Written from its users: the switcher callbacks (SolraRelViewFactory,
 * SolraRelCallback, CardDescriptionProvider), the refresh listener (MultiActionHandler 16), the
 * view model lookup (ViewModelInitializer 11) and the state collectors that render into binding
 * (app.call.StateCollector 19 for the card list state, app.challenge.flow.StateCollector 4 for the
 * refresh spinner).
 */
public final class CardListFragment extends Fragment {

    /** The host activity is told which card the switcher shows. */
    public interface Listener {
        void onCardSelected(SessionRequest sessionRequest);
    }

    /** Set while the view exists; null before onCreateView and after onDestroyView. */
    public CardListBinding binding;
    public ErrorDispatcher errorHandler;
    /** The switcher position last reported as selected; -1 until a card is selected. */
    public int selectedIndex = -1;
    /** Set when the user pulls to refresh, before the refresh reaches the view model. */
    public boolean isRefreshing;
    /** Opens card registration from the switcher's add-card item. */
    public final Lazy addCardClickListener = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SolraRelViewFactory(this, 0));
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ViewModelInitializer(this, new DependencyProvider(this, 21), 11));

    public final CardViewModel getViewModel() {
        return (CardViewModel) viewModel.getValue();
    }

    /** A card's name as the switcher items and their content descriptions show it. */
    public static String getCardName(TpmwCard card) {
        if (card instanceof SessionRequest && ((SessionRequest) card).label != null) {
            return ((SessionRequest) card).label;
        }
        return card.id;
    }

    public final View loadingView() {
        return binding.loadingView;
    }

    /** requireContext under the name the list's callbacks call. */
    public final Context a0() {
        return requireContext();
    }

    /** startActivity under the name the list's callbacks call. */
    public final void e0(Intent intent) {
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CardListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorHandler = ErrorDispatcherFactory.create(requireContext());
        binding.swipeContainer.setOnRefreshListener(new MultiActionHandler(this, 16));
        binding.cardsContent.solraRel.cardAdapter.clickConfig = (SolraRelClickConfig) new SolraRelViewFactory(this, 1).invoke();
        binding.cardsContent.solraRel.setTabLayout(binding.cardsContent.tabLayout);
        // The card list state (the view model's sync state mapped for this screen) renders the
        // switcher, the empty state or the loading view; isSyncing drives the refresh spinner.
        MessagesFragmentStatesKt.collectViewStates(this, getViewModel().eventsHandler, new app.call.StateCollector(this, 19));
        MessagesFragmentStatesKt.collectViewStates(this, (Flow) getViewModel().state, new StateCollector(this, 4));
    }

    /** While the list shows, a transaction push syncs its owner's transactions. */
    @Override
    public void onStart() {
        super.onStart();
        getViewModel().dispatch(StartObservingTransactions.INSTANCE);
    }

    @Override
    public void onStop() {
        getViewModel().dispatch(StopObservingTransactions.INSTANCE);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
