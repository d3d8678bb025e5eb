@file:JvmName("DateTimeLabelFormatters")

package app.markers6

import android.content.Context

/**
 * The formatter as Kotlin callers name its arguments (the transaction details screen): the default
 * locale and date-and-time style, with no time fields unless given.
 */
fun DateTimeLabelFormatter(context: Context, dateStyle: DateStyle, timeFields: TimeFields? = null): DateTimeLabelFormatter =
    DateTimeLabelFormatter(context, null, dateStyle, timeFields, null, 2 or 16)
