package app.datetime

import dates.DateFormats
import dates.parseDate
import java.util.Date

/** Parses this text with the given date pattern (dates.parseDate). */
fun String.toDate(format: DateFormats): Date = parseDate(this, format)
