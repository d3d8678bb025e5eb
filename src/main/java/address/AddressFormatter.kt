package address

import com.google.i18n.addressinput.common.AddressData
import com.google.i18n.addressinput.common.AddressField
import com.google.i18n.addressinput.common.FormOptions
import com.google.i18n.addressinput.common.FormatInterpreter
import locale.RegionCode

/** Formats the merchant details screen's addresses. */
object AddressFormatter {
    /**
     * The addressee, the non-blank street lines and the country's envelope lines (postal code,
     * city, state), joined with ", "; null when the country code is unknown.
     */
    @JvmStatic
    fun format(params: AddressParams): String? {
        val code = params.countryCode.value
        val region = RegionCode.findAlpha2(code) ?: RegionCode.findAlpha3(code) ?: return null
        val builder = AddressData.builder()
        builder.set(AddressField.LOCALITY, params.city)
        builder.set(AddressField.ADMIN_AREA, params.state)
        builder.set(AddressField.POSTAL_CODE, params.postalCode)
        builder.set(AddressField.COUNTRY, region)
        val envelope = FormatInterpreter(FormOptions().createSnapshot()).getEnvelopeAddress(builder.build())
        return (listOfNotNull(params.organization) + params.addressLines.filter { it.isNotBlank() } + envelope)
            .joinToString(", ")
    }
}
