package links

import android.net.Uri
import com.albedor.tpmw.transaction.TpmwMerchant

/** Links of the merchant details screen. */
object MerchantUris {
    /**
     * The merchant's website when its URL is valid, as an https link when the URL names no scheme
     * (the screen shows it without scheme and www); null otherwise.
     */
    @JvmStatic
    fun websiteUri(merchant: TpmwMerchant): Uri? {
        val url = merchant.websiteUrl?.takeIf { it.isValid() }?.value ?: return null
        return Uri.parse(if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url")
    }
}
