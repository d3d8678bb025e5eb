package app.messages

import additionalinfo.AdditionalInfo

/** The details of an error as the additional info of its CoreError, each detail under its position ("0", "1", ...). */
fun ErrorDetails(details: List<Any?>): AdditionalInfo =
    AdditionalInfo(details.withIndex().associate { it.index.toString() to it.value })
