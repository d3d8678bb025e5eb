package info

/** Starts a button of a full-screen info page. */
object ButtonBuilderFactory {
    @JvmStatic
    fun newBuilder(): ButtonBuilder = ButtonBuilder()
}
