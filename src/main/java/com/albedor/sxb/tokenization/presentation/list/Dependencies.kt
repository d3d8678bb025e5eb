package com.albedor.sxb.tokenization.presentation.list

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.cardlist.CardTokenListAdapter
import app.cardlist.HeaderItem
import app.error.handling.ErrorDispatcher
import app.tokenization.ui.CardTokenListFragmentArgs
import app.tokenization.ui.CardTokensLoaded
import app.tokenization.ui.ConfirmClickListener
import app.tokenization.ui.EmptyState
import app.tokenization.ui.FailedToLoadCardTokens
import app.tokenization.ui.IdleState
import app.tokenization.ui.LoadingState
import app.tokenization.ui.TokenListViewModel
import app.tokenization.ui.refreshCardToken
import bindings.CardTokenListBinding
import com.albedor.sxb.tokenization.R
import com.albedor.sxb.tokenization.domain.model.CardToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

/**
 * What SxbCardTokenListFragment takes from Koin, resolved with its navigation arguments: the
 * card's [TokenListViewModel] (its token list and reload), and the screens it opens.
 */
internal class Dependencies(
    private val viewModel: TokenListViewModel,
    val fragmentFactory: TokenizationFragmentFactory,
) {

    /** Reloads the card's tokens; the new list reaches the screen through [observe]. */
    fun fetchData() {
        viewModel.viewModelScope.launch { viewModel.refreshCardToken() }
    }

    /**
     * Renders each state of the token list into the fragment's views while they are resumed; ends
     * when the views are destroyed.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun observe(fragment: Fragment) {
        val views = CardTokenListBinding.bind(fragment.requireView())
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            (viewModel.state.value as Flow<ConfirmClickListener>).collect { render(fragment, views, it) }
        }
    }

    /** Loading, empty, the list (active then inactive tokens, each under its header) or the error. */
    private fun render(fragment: Fragment, views: CardTokenListBinding, state: ConfirmClickListener) {
        val adapter = views.tokenList.adapter as CardTokenListAdapter
        when (state) {
            // The views keep what the previous state left.
            is IdleState -> Unit
            is LoadingState -> {
                views.swipeRefresh.isRefreshing = true
                views.tokenList.visibility = View.GONE
            }
            is EmptyState -> {
                views.swipeRefresh.isRefreshing = false
                views.tokenList.visibility = View.GONE
            }
            is CardTokensLoaded -> {
                views.swipeRefresh.isRefreshing = false
                views.tokenList.visibility = View.VISIBLE
                val items = ArrayList<Any?>()
                val activeTokens = state.tokenListGroups.activeTokens as List<CardToken>
                if (activeTokens.isNotEmpty()) {
                    items.add(HeaderItem(R.string.sxb_tokenization_tokenListActiveTokenHeader))
                    items.addAll(CardTokenListAdapter.toListItems(activeTokens))
                }
                val inactiveTokens = state.tokenListGroups.inactiveTokens as List<CardToken>
                if (inactiveTokens.isNotEmpty()) {
                    items.add(HeaderItem(R.string.sxb_tokenization_tokenListInactiveTokenHeader))
                    items.addAll(CardTokenListAdapter.toListItems(inactiveTokens))
                }
                adapter.submitList(items)
            }
            is FailedToLoadCardTokens -> {
                views.swipeRefresh.isRefreshing = false
                // Rows loaded before stay visible.
                views.tokenList.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
                ErrorDispatcher.from(fragment.requireContext()).show(state.exception)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** Creates the screens that the token list opens on top of itself. */
internal class TokenizationFragmentFactory {
    fun createMoreInfoFragment(): Fragment = TokenizationMoreInfoFragment()
}

/** Shows the page about tokens at the configured address. */
internal class TokenizationMoreInfoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            // Links of the page open in this view.
            webViewClient = WebViewClient()
            loadUrl(getString(R.string.sxb_config_url_tokenizationMoreInfo))
        }
}

/** The list screen's [Dependencies], resolved with its [CardTokenListFragmentArgs]. */
internal fun Module.tokenListDependencies() {
    factory { parameters ->
        val args = parameters.get<CardTokenListFragmentArgs>()
        Dependencies(get { parametersOf(args.cardId) }, TokenizationFragmentFactory())
    }
}
