/*
 * Filters a stream of card values down to the one card identified by cardId and forwards the
 * result to a downstream collector. The constructor fixes caseId, and that value picks one of
 * three handlers in emit. The first looks up the matching card in a Synced state, the second
 * passes through triples tagged with the id, and the third builds display metadata from the
 * matching card. Each emit call forwards at most one value.
 */
package app.cell

import api.additionalinfo.AdditionalInfoParser
import kotlinx.coroutines.flow.FlowCollector
import com.albedor.sxb.app.features.messages.presentation.details.CardMetadata
import app.cards.state.CardSyncState
import app.cards.state.Synced
import session.SessionRequest

/**
 * Passes values for the card with [cardId] on to [downstream]; [caseId] selects how.
 */
internal class CardFilterCollector(
  downstream: FlowCollector<Any?>,
  cardId: String,
  caseId: Int
) : FlowCollector<Any?> {
  private val caseId: Int

  private val downstream: FlowCollector<Any?>

  private val cardId: String

  init {
    var d = downstream
    var c = cardId
    this.caseId = caseId
    this.downstream = d
    this.cardId = c
  }

  override suspend fun emit(value: Any?) {
    when (caseId) {
      0 -> {
        // Expects a Synced value and emits the first card whose name equals cardId, or null when
        // none matches.
        val cardMetadata = (value as Synced).cards.firstOrNull { (it as SessionRequest).name == cardId }
        downstream.emit(cardMetadata)
      }
      1 -> {
        // Triples whose third element differs from cardId are dropped without emitting anything.
        if ((value as Triple<*, *, *>).third == cardId) {
          downstream.emit(value)
        }
      }
      else -> {
        val state = value as CardSyncState
        when (state) {
          is Synced -> {
            val cardMetadata = state.cards?.firstOrNull { (it as SessionRequest).name == cardId } as SessionRequest?
            if (cardMetadata == null) {
              downstream.emit(null)
            } else {
              val cardName = cardMetadata.label ?: cardMetadata.hint
              // The display name falls back to hint when label is null; a path of "1234" becomes
              // "****1234", and a null path stays null.
              val accountNum = cardMetadata.path?.let { "****" + it }
              val info = AdditionalInfoParser.parseGeneralInfo(cardMetadata)

              val metadata = CardMetadata(
                info.blockCardPhoneNumber,
                cardName,
                accountNum,
                when (cardMetadata.listener.ordinal) {
                  // Ordinals 0 to 7 map to fixed network names, and any other ordinal yields
                  // UNKNOWN.
                  0 -> "AMEX"
                  1 -> "DISCOVER"
                  2 -> "CIRRUS"
                  3 -> "MAESTRO"
                  4 -> "MASTERCARD"
                  5 -> "V_PAY"
                  6 -> "VISA"
                  7 -> "UNION_PAY"
                  else -> "UNKNOWN"
                }
              )

              downstream.emit(metadata)
            }
          }
          else -> {
            // Any state other than Synced clears the downstream value by emitting null.
            downstream.emit(null)
          }
        }
      }
    }
  }
}
