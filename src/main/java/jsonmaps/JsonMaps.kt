/*
 * Converts a kotlinx JsonObject, recursively, into plain Kotlin maps, lists, strings, booleans and
 * nulls.
 */
package jsonmaps

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/** A JSON object as plain values: maps, lists, strings, booleans and nulls. */
object JsonMaps {
    /**
     * mapValues keeps the object's key order, and nested objects and arrays are converted through
     * toValue.
     */
    @JvmStatic
    fun toMap(json: JsonObject): Map<String, Any?> = json.mapValues { (_, value) -> toValue(value) }

    /**
     * JsonNull is itself a JsonPrimitive, so it must be matched first or it would become the
     * string "null". Numbers stay as their text, so 42 comes out as "42".
     */
    private fun toValue(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonObject -> toMap(element)
        is JsonArray -> element.map { toValue(it) }
        is JsonPrimitive -> if (element.isString) element.content else element.booleanOrNull ?: element.content
    }
}
