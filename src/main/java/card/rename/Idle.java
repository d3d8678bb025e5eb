/*
 * Singleton RenameState that LandeNexViewModel's state flow starts in.
 */
package card.rename;

public final class Idle extends RenameState {
    public static final Idle INSTANCE = new Idle();
}
