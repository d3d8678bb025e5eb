/*
 * Base type of every value LandeNexViewModel publishes on its state flow.
 */
package card.rename;

public abstract class RenameState {
}
