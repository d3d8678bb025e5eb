package urls

import com.albedor.tpmw.core.common.TpmwUrlV2

object UrlParser {
    /** The URL as a [TpmwUrlV2] when it matches the URL pattern, else null. */
    @JvmStatic
    fun parseTpmwUrl(value: String): TpmwUrlV2? = TpmwUrlV2(value).takeIf { it.isValid() }
}
