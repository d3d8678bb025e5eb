/*
 * Displays card tokens through CardTokenListAdapter, reloads them on pull-to-refresh and opens a
 * more-info screen on request. The navigation arguments are handed to Koin when Dependencies is
 * built. Dependencies then supplies the fetch, the fragment factory and the observe call that runs
 * in this fragment's lifecycle scope.
 */
package com.albedor.sxb.tokenization.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import bindings.CardTokenListBinding
import app.cardlist.CardTokenListAdapter
import app.mellenix.enrollment2.SwitchLambda
import com.albedor.sxb.app.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.tokenization.ui.CardTokenListFragmentArgs as CardTokenListViewModel

/**
 * Fragment for the card token list
 */
internal class SxbCardTokenListFragment : Fragment() {

    /**
     * Built on first use with the navigation arguments as its parameter. Every use is inside a
     * listener or onViewCreated, so the arguments bundle is already in place.
     */
    private val dependencies: Dependencies by inject { parametersOf(viewModel) }
    val viewModel: CardTokenListViewModel by navArgs()

    // A tapped token opens its details (SwitchLambda kind 5).
    private val adapter: CardTokenListAdapter by lazy { CardTokenListAdapter(SwitchLambda(this, 5)) }

    private lateinit var views: CardTokenListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        views = CardTokenListBinding.inflate(inflater, container, false)
        views.tokenList.adapter = adapter

        // Opens the info screen on top of this list inside the nav host's container, where the list
        // lives (its fragment manager finds no view outside it).
        views.moreInfoAboutToken.setOnClickListener {
            parentFragmentManager.navigate {
                activate(
                    dependencies.fragmentFactory.createMoreInfoFragment()
                )
                add(R.id.tokenizationNavHost)
                hide { SxbCardTokenListFragment::class == it::class }
                addToBackStack(this@SxbCardTokenListFragment::class.java.simpleName)
            }
        }

        // Each pull asks Dependencies to fetch again.
        views.swipeRefresh.setOnRefreshListener {
            dependencies.fetchData()
        }

        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs in the fragment's lifecycleScope rather than the view's, so it lasts until the
        // fragment is destroyed, not just its view.
        lifecycleScope.launch {
            dependencies.observe(this@SxbCardTokenListFragment)
        }
    }
}
