package address

import com.albedor.tpmw.core.common.TpmwCountryCodeV2

/** An address to format: its street lines, country, postal code, city, state and addressee. */
class AddressParams(
    val addressLines: List<String>,
    val countryCode: TpmwCountryCodeV2,
    val postalCode: String?,
    val city: String?,
    val state: String?,
    val organization: String?,
)
