package tasks

/**
 * One stage of a card scan: turns an input (a frame or a card image) into its result.
 */
interface SsdOcrResult {

    suspend fun process(input: Any, unused: Any): Any
}
