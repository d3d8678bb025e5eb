package app.json.parser

import app.error.CoreError
import app.flow2.JsonAttributeReader

/** Parses a JSON object text into a reader of its attributes; a missing required attribute is a JSON parsing error. */
object JsonParser {
    @JvmStatic
    fun parse(json: String): JsonAttributeReader =
        JsonAttributeReader(com.google.gson.JsonParser.parseString(json).asJsonObject, CoreError.jsonParsing.create())
}
