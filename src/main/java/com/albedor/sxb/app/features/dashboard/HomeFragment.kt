package com.albedor.sxb.app.features.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import api.additionalinfo.AdditionalInfoParser
import app.cards.list.CardListFragment
import app.quickaction.QuickActionFactory
import com.albedor.sxb.app.R
import com.albedor.tpmw.core.app.presentation.quickaction.TpmwQuickActionsWidget
import session.SessionRequest

/**
 * The dashboard's Home tab: the card list, which tells the dashboard (its
 * [CardListFragment.Listener]) which card it shows, and under it the action buttons of the card in
 * front, which the list tells this tab the same way.
 */
class HomeFragment : Fragment(R.layout.sxb_fragment_home), CardListFragment.Listener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.homeContent, CardListFragment())
                .commit()
        }
    }

    /** The selected card's actions (block or unblock, card details, card settings), built as the card view widget builds them. */
    override fun onCardSelected(sessionRequest: SessionRequest) {
        val blockUnblock = AdditionalInfoParser.parseBlockUnblockInfo(sessionRequest)
        requireView().findViewById<TpmwQuickActionsWidget>(R.id.quickActionsView).set(
            QuickActionFactory.create(
                sessionRequest.id,
                blockUnblock.pendingStatus != null,
                blockUnblock.supportedAction,
                AdditionalInfoParser.parseGeneralInfo(sessionRequest).replacementCardId == null,
                null
            )
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }
}
