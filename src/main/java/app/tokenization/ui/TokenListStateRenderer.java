/*
 * Suspend lambda that renders each token list state onto the fragment's views. invoke makes a
 * fresh copy through create, stores the incoming state in it and runs invokeSuspend, which never
 * suspends and returns Unit. Each state type sets the refresh spinner, progress bar, list and
 * empty view. Loaded tokens are also turned into a header-grouped list for the adapter, and a
 * failure is shown through ErrorDispatcher. The views and the lazily built adapter are read from
 * the fragment, so it must have its views in place when a state arrives.
 */
package app.tokenization.ui;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.cardlist.CardTokenListAdapter;
import app.cardlist.HeaderItem;
import com.albedor.sxb.tokenization.R;
import com.albedor.sxb.tokenization.presentation.list.SxbCardTokenListFragment;
import app.error.handling.ErrorDispatcher;
import payment.tokens.CardTokenGroups;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class TokenListStateRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state to render, set by create before invokeSuspend reads it.
     */
    public Object state;
    public final SxbCardTokenListFragment fragment;

    public TokenListStateRenderer(SxbCardTokenListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Each call works on its own copy, so repeated states never overwrite one another's state
        // field.
        return ((TokenListStateRenderer) this.create((ConfirmClickListener) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        TokenListStateRenderer tokenListStateRenderer = new TokenListStateRenderer(this.fragment, continuation);
        tokenListStateRenderer.state = object;
        return (Continuation) tokenListStateRenderer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure; on the normal path it is Unit.
        ResultKt.throwOnFailure(object);
        ConfirmClickListener state = (ConfirmClickListener) this.state;
        // IdleState falls through to the return, leaving every view unchanged.
        if (!(state instanceof IdleState)) {
            if (state instanceof LoadingState) {
                ((SwipeRefreshLayout) this.fragment.views.swipeRefresh).setRefreshing(true);
                ((ProgressBar) this.fragment.views.progressBar).setVisibility(View.VISIBLE);
                ((RecyclerView) this.fragment.views.recyclerView).setVisibility(View.GONE);
                ((LinearLayout) this.fragment.views.emptyView).setVisibility(View.GONE);
            } else if (state instanceof EmptyState) {
                ((SwipeRefreshLayout) this.fragment.views.swipeRefresh).setRefreshing(false);
                ((ProgressBar) this.fragment.views.progressBar).setVisibility(View.GONE);
                ((RecyclerView) this.fragment.views.recyclerView).setVisibility(View.GONE);
                ((LinearLayout) this.fragment.views.emptyView).setVisibility(View.VISIBLE);
            } else if (state instanceof CardTokensLoaded) {
                ((SwipeRefreshLayout) this.fragment.views.swipeRefresh).setRefreshing(false);
                ((ProgressBar) this.fragment.views.progressBar).setVisibility(View.GONE);
                ((RecyclerView) this.fragment.views.recyclerView).setVisibility(View.VISIBLE);
                ((LinearLayout) this.fragment.views.emptyView).setVisibility(View.GONE);
                // Reading adapter2 builds the adapter on first use; later states reuse the same
                // instance.
                RecyclerView.Adapter adapter = (CardTokenListAdapter) this.fragment.adapter2.getValue();
                CardTokenGroups tokenListGroups = ((CardTokensLoaded) state).tokenListGroups;
                // active and inactive tokens, each group under its own header
                ArrayList list = new ArrayList<>();
                // Example: two active tokens and no inactive ones give the active header followed
                // by the items made for those two tokens, with no inactive header. If both groups
                // are empty, an empty list is submitted while the list view stays visible and the
                // empty view hidden.
                List activeTokens = tokenListGroups.activeTokens;
                if (!activeTokens.isEmpty()) {
                    list.add(new HeaderItem(R.string.sxb_tokenization_tokenListActiveTokenHeader));
                    list.addAll(CardTokenListAdapter.toListItems(activeTokens));
                }
                List inactiveTokens = tokenListGroups.inactiveTokens;
                if (!inactiveTokens.isEmpty()) {
                    list.add(new HeaderItem(R.string.sxb_tokenization_tokenListInactiveTokenHeader));
                    list.addAll(CardTokenListAdapter.toListItems(inactiveTokens));
                }
                ((CardTokenListAdapter) adapter).submitList(list);
            } else {
                // Any state type other than the five handled here fails with
                // NoWhenBranchMatchedException.
                if (!(state instanceof FailedToLoadCardTokens)) {
                    throw new NoWhenBranchMatchedException();
                }
                ((SwipeRefreshLayout) this.fragment.views.swipeRefresh).setRefreshing(false);
                ((ProgressBar) this.fragment.views.progressBar).setVisibility(View.GONE);
                View recyclerView = (RecyclerView) this.fragment.views.recyclerView;
                Lazy adapter2 = this.fragment.adapter2;
                // 0 and 8 are View.VISIBLE and View.GONE. With 3 items left from an earlier load,
                // the list stays shown and the empty view hidden; with none, it is the reverse.
                recyclerView.setVisibility(((CardTokenListAdapter) adapter2.getValue()).getItemCount() > 0 ? 0 : 8);
                ((LinearLayout) this.fragment.views.emptyView).setVisibility(((CardTokenListAdapter) adapter2.getValue()).getItemCount() == 0 ? 0 : 8);
                // The error is shown after the views are updated, using the fragment's context;
                // requireContext throws if the fragment is not attached.
                ErrorDispatcher.from(this.fragment.requireContext()).show(((FailedToLoadCardTokens) state).exception);
            }
        }
        return Unit.INSTANCE;
    }
}
