package carddetails

import additionalinfo.AdditionalInfoReader
import androidx.lifecycle.ViewModel
import cardlabel.ProductLabel
import cardstate.CardWithState
import walletinfo.CardProductType

/** Card details of one card: its id and the label its cards show. */
class CardDetailsViewModel(val cardId: String) : ViewModel() {

    fun labelFor(item: CardWithState): ProductLabel? =
        when (AdditionalInfoReader.generalInfo(item.card).productType) {
            null -> null
            CardProductType.DEBIT -> ProductLabel.DEBIT
            CardProductType.CREDIT -> ProductLabel.CREDIT
        }
}

/** The selected card and the card linked to it. */
class CardSelection(val selected: CardWithState?, val linked: CardWithState?)
