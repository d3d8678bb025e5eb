/*
 * Binary-retained marker whose empty target list leaves it applicable nowhere.
 */
package app.annotations10

@Retention(AnnotationRetention.BINARY)
@Target()
annotation class ReservedHint
