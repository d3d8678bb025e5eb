package app.pagecache

/** The three sizes an image is stored in; callers that tag sizes by number use 1, 2 and 3. */
enum class ImageSize {
    SMALL,
    MEDIUM,
    LARGE;

    companion object {
        /** 1 small, 2 medium, 3 large. */
        @JvmStatic
        fun of(tag: Int): ImageSize = values()[tag - 1]
    }
}
