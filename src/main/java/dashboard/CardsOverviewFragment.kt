package dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.albedor.tpmw.card.app.presentation.solrarel.view.CardItem
import common.WalletCard

/**
 * The dashboard's card overview: the card pager, the selected card's header ([binding]) and the
 * transactions widget below it. MultiplexedHandler's card selection drives it.
 */
abstract class CardsOverviewFragment : Fragment() {
    @JvmField var selectedCardIndex = -1
    @JvmField var firstSelection = true
    @JvmField var binding: Binding? = null
    @JvmField var onCardChangeListener: OnCardChangeListener = OnCardChangeListener { }

    /** Shows the details of the selected card. */
    abstract fun showCardDetails(item: CardItem)

    /** The child fragments (the transactions widget sits among them). */
    fun s(): ChildFragments = ChildFragments(childFragmentManager)

    class ChildFragments(private val manager: FragmentManager) {
        fun F(id: Int): Fragment? = manager.findFragmentById(id)
    }

    /** The overview's views: the header of the selected card. */
    class Binding(@JvmField val cardHeader: Any)

    fun interface OnCardChangeListener {
        fun onCardChanged(card: WalletCard)
    }
}
