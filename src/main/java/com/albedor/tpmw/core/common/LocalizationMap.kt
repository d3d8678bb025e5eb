package com.albedor.tpmw.core.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.LinkedHashMap

/**
 * LinkedHashMap keeps the entries in insertion order when iterated.
 */
@Parcelize
data class LocalizationMap(val localizations: LinkedHashMap<String, String>) : Parcelable {
    /** A copy of any map, in its iteration order (the transaction details' merchant categories). */
    constructor(localizations: Map<String, String>) : this(LinkedHashMap(localizations))
}
