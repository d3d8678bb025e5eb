package app.cardstate

import app.error.ApiException
import app.mellenix.state.MelleNixCard
import com.albedor.tpmw.card.TpmwCard

/** What the card details screen shows of Click to Pay: the card, its Click to Pay card and the load error, each if known. */
data class CardScreenState(val melleNixCard: MelleNixCard?, val card: TpmwCard?, val error: ApiException?) {
    companion object {
        @JvmStatic
        fun create(melleNixCard: MelleNixCard?, card: TpmwCard?, error: ApiException?): CardScreenState =
            CardScreenState(melleNixCard, card, error)
    }
}
