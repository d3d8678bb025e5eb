/*
 * Reads named JSON sections of a card's additional info with Gson, through private DTOs whose
 * fields are all nullable. It maps them into WalletInfo and GeneralInfo.
 */
package additionalinfo

import com.google.gson.Gson
import com.google.gson.JsonElement
import parsing.AdditionalInfoParseException
import session.SessionRequest
import walletinfo.CardProductType
import walletinfo.GeneralInfo
import walletinfo.WalletInfo

/** Reads the wallet and general sections of a card's additional info (a missing section reads as empty). */
object AdditionalInfoReader {

    private class WalletInfoDto(val walletId: String?, val linkedCardId: String?)

    private class GeneralInfoDto(val productType: CardProductType?, val lastDigits: String?)

    @JvmStatic
    fun walletInfo(card: SessionRequest): WalletInfo {
        val dto = read(card, "walletInfo", WalletInfoDto::class.java)
        return WalletInfo(dto?.walletId, dto?.linkedCardId)
    }

    @JvmStatic
    fun generalInfo(card: SessionRequest): GeneralInfo {
        val dto = read(card, "general", GeneralInfoDto::class.java)
        return GeneralInfo(dto?.productType, dto?.lastDigits)
    }

    /**
     * An absent key or a null value yields null, so the public readers then pass null for every
     * field. Any failure, including a stored value that is not a JsonElement, is rethrown as
     * AdditionalInfoParseException naming the key.
     */
    private fun <T> read(card: SessionRequest, key: String, type: Class<T>): T? = try {
        (card.additionalInfo.fields[key] as JsonElement?)?.let { Gson().fromJson(it, type) }
    } catch (e: Exception) {
        throw AdditionalInfoParseException("Failed to parse additional info $key", e)
    }
}
