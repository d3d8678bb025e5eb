/*
 * Abstract base with no members, shared by the Available and Failed transaction states.
 */
package app.syleto;

public abstract class TransactionState {
}
