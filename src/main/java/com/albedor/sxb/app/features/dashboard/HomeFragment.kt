package com.albedor.sxb.app.features.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.cards.list.CardListFragment
import com.albedor.sxb.app.R

/**
 * The dashboard's Home tab: the card list, which tells the dashboard (its
 * [CardListFragment.Listener]) which card it shows.
 */
class HomeFragment : Fragment(R.layout.sxb_fragment_home) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.homeContent, CardListFragment())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }
}
