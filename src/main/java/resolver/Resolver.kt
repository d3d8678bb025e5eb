package resolver

interface Resolver {

    /**
     * Failure is reported through the Result; success carries no value.
     */
    fun resolve(currency: String): Result<Unit>
}
