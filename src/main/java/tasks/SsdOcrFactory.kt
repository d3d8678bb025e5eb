package tasks

/**
 * Makes one stage of a card scan. The model loaders call it [detect]; the pipelines call it
 * [create].
 */
interface SsdOcrFactory {

    suspend fun create(): SsdOcrResult?

    suspend fun detect(): SsdOcrResult? = create()
}
