/*
 * Describes a navigation step to the card token details destination, carrying a card id and a
 * CardToken. The arguments getter builds a new Bundle on every read, storing the id under "cardId"
 * and the token under "cardToken". equals and hashCode both use the two fields, so actions with
 * equal values compare equal.
 */
package app.tokenization.ui

import android.os.Bundle
import android.os.Parcelable
import com.albedor.sxb.tokenization.R
import com.albedor.sxb.tokenization.domain.model.CardToken
import androidx.navigation.NavDirections as NavAction
import java.io.Serializable

internal class ToCardTokenDetailsAction(
    public val cardId: String,
    public val cardToken: CardToken
) : NavAction {
    override val actionId: Int = R.id.to_cardTokenDetailsFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("cardId", this.cardId)
            // The check is made on the declared CardToken class, not on the instance, so every
            // read takes the same branch; if CardToken is neither Parcelable nor Serializable,
            // reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(CardToken::class.java)) {
                result.putParcelable("cardToken", this.cardToken as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardToken::class.java)) {
                result.putSerializable("cardToken", this.cardToken as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${CardToken::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ToCardTokenDetailsAction) return false
        if (cardId != other.cardId) return false
        if (cardToken != other.cardToken) return false
        return true
    }

    /**
     * The hash is 31 * cardId.hashCode() + cardToken.hashCode(), built from the same two fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + cardToken.hashCode()
        return result
    }
    override fun toString(): String {
        return "ToCardTokenDetailsFragment(cardId=$cardId, cardToken=$cardToken)"
    }
}
