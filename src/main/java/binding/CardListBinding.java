/*
 * Binds fragment_card_list. bind finds three child views by id, stops with an error naming the
 * first missing one, and then wraps the root and the children's own bindings. inflate inflates
 * without attaching, adds the view to parent only on request, and then binds. The constructor also
 * builds store from the content binding's views.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.core.model.CalendarStyles;

import com.albedor.sxb.app.R;

import emptystate.EmptyStateBinding;
import ui.CardsContentBinding;

/**
 * View binding of fragment_card_list, the card list screen: a swipe-to-refresh container holding
 * the cards content (card switcher), the empty state and the loading view. store holds the same
 * cards content views in the merged view-holder form (CalendarStyles, the switcher at
 * yearSelectedStyle) that the switcher callbacks read.
 */
public final class CardListBinding implements ViewBinding {
    public final SwipeRefreshLayout swipeContainer;
    public final CardsContentBinding cardsContent;
    public final EmptyStateBinding emptyState;
    public final ProgressBar loadingView;
    public final CalendarStyles store;

    private CardListBinding(SwipeRefreshLayout swipeContainer, CardsContentBinding cardsContent, EmptyStateBinding emptyState, ProgressBar loadingView) {
        this.swipeContainer = swipeContainer;
        this.cardsContent = cardsContent;
        this.emptyState = emptyState;
        this.loadingView = loadingView;
        // Slots one, two, three and six get cardsContent.root, and the other four get solraRel, so
        // store exposes only two distinct views.
        this.store = new CalendarStyles(cardsContent.root, cardsContent.root, cardsContent.root, cardsContent.solraRel,
                cardsContent.solraRel, cardsContent.root, cardsContent.solraRel, cardsContent.solraRel);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return swipeContainer;
    }

    public static CardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand adds the root at most once,
        // while parent still supplies layout params; attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.fragment_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardListBinding bind(View rootView) {
        View cardsContent = rootView.findViewById(R.id.cards_content);
        View emptyState = rootView.findViewById(R.id.empty_state);
        ProgressBar loadingView = rootView.findViewById(R.id.loading_view);
        // The chained ternary picks the first missing id in the order cards_content, empty_state,
        // loading_view, so if the last two are both absent, the message names empty_state. Zero
        // means all were found, since Android resource ids are never zero.
        int missing = cardsContent == null ? R.id.cards_content : emptyState == null ? R.id.empty_state : loadingView == null ? R.id.loading_view : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missing));
        }
        // The root is cast only after the children pass the check; a root that is not a
        // SwipeRefreshLayout throws ClassCastException.
        return new CardListBinding((SwipeRefreshLayout) rootView, CardsContentBinding.bind(cardsContent), EmptyStateBinding.bind(emptyState), loadingView);
    }
}
