package formencoding

import app.http.QueryParam

/** Form encoding of nested parameters: `a[b]=1`, lists as `a[0]=x`. */
object FormEncoding {
    /** The parameters without null values (in nested maps and lists too). */
    @JvmStatic
    fun flatten(params: Map<String, *>): Map<String, Any> {
        val result = LinkedHashMap<String, Any>()
        for ((key, value) in params) {
            compact(value)?.let { result[key] = it }
        }
        return result
    }

    private fun compact(value: Any?): Any? = when (value) {
        null -> null
        is Map<*, *> -> flatten(value.entries.associate { (k, v) -> k.toString() to v })
        is List<*> -> value.mapNotNull { compact(it) }
        else -> value
    }

    /** One name=value pair a leaf; names of nested values are [prefix] with their keys in brackets. */
    @JvmStatic
    fun toPairs(prefix: String?, params: Map<String, *>): List<QueryParam> =
        params.flatMap { (key, value) -> pairsOf(if (prefix == null) key else "$prefix[$key]", value) }

    private fun pairsOf(name: String, value: Any?): List<QueryParam> = when (value) {
        is Map<*, *> -> toPairs(name, value.entries.associate { (k, v) -> k.toString() to v })
        is List<*> ->
            if (value.isEmpty()) listOf(QueryParam(name, ""))
            else value.flatMapIndexed { index, item -> pairsOf("$name[$index]", item) }
        null -> listOf(QueryParam(name, ""))
        else -> listOf(QueryParam(name, value.toString()))
    }
}
