package resolver

interface Resolver {

    /**
     * Answers the lookup's kotlin.Result (a failure, or success with no value) as an object, so
     * Java implementations (LookupResolver) can declare it.
     */
    fun resolve(currency: String): Any?
}
