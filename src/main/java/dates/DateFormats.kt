@file:JvmName("DateUtils")

package dates

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The fixed date text forms the app reads and writes: card expiry dates and backend dates. */
enum class DateFormats(val pattern: String) {
    /** Card expiry as the date picker keeps it, e.g. 07/2027. */
    MM_YYYY_SLASH("MM/yyyy"),

    /** Card expiry as the card data input shows it, e.g. 07/27. */
    MM_YY_SLASH("MM/yy"),

    /** Backend dates, e.g. 2026-12-15. */
    YYYY_MM_DD_DASH("yyyy-MM-dd"),
}

/** [calendar]'s date as text of [format]. */
fun formatDate(calendar: Calendar, format: DateFormats): String =
    SimpleDateFormat(format.pattern, Locale.US).format(calendar.time)

/** The date that [text] of [format] names; throws [java.text.ParseException] when it doesn't fit. */
fun parseDate(text: String, format: DateFormats): Date =
    SimpleDateFormat(format.pattern, Locale.US).apply { isLenient = false }.parse(text)!!
