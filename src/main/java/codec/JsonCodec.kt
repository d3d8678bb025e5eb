package codec

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** The JSON form of the card-scan API's bodies; fields the app doesn't know are skipped. */
object JsonCodec {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /** Decodes [body] with [serializer]. */
    @JvmStatic
    fun decode(serializer: KSerializer<*>, body: String): Any? = json.decodeFromString(serializer, body)
}
