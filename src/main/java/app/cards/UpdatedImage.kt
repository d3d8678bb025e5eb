package app.cards

/**
 * A card image that ImageCacheFactory.sync received: the new entity tag (label) and the image
 * bytes, or null bytes when the server has no image any more.
 */
class UpdatedImage(val label: String, val data: ByteArray?)

/** The sync's answer when the server reports the image unchanged (HTTP 304). */
object AttributeNames
