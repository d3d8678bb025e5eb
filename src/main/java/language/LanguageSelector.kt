package language

/** The language the app shows its texts in, as a two-letter code such as "de", "fr", "it" or "en". */
interface LanguageSelector {
    val languageCode: String
}
