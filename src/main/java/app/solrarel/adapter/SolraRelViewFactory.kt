/*
 * Declares one factory call that builds a OneCardViewHolder for a parent ViewGroup.
 */
package app.solrarel.adapter

import android.view.ViewGroup
import com.albedor.tpmw.card.app.presentation.solrarel.view.OneCardViewHolder

interface SolraRelViewFactory {

    fun createView(parent: ViewGroup): OneCardViewHolder
}
