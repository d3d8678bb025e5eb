package app.scan.contracts

/**
 * Adds no members; the marker interface that contracts2.ProviderContract extends.
 */
interface ApiCallback
