package dashboard

import android.view.View
import com.albedor.tpmw.card.app.presentation.solrarel.view.CardItem

/** Click on the dashboard card header's action row; kind 0 shows the item's details. */
class CardClickHandler(
    private val kind: Int,
    private val fragment: CardsOverviewFragment,
    private val view: View,
    private val item: CardItem,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showCardDetails(item)
    }
}
