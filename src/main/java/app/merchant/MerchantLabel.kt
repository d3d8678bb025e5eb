package app.merchant

import com.albedor.tpmw.transaction.TpmwMerchant

/**
 * The merchant as one line for a map label: its name and its non-blank address lines, joined by
 * ", "; null when all of them are blank.
 */
fun serializeMerchant(merchant: TpmwMerchant): String? =
    (listOf(merchant.name) + merchant.addressLines).filter { it.isNotBlank() }
        .joinToString(", ").ifEmpty { null }
