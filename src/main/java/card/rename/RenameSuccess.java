/*
 * Singleton RenameState stored after renameCard returns without throwing.
 */
package card.rename;

public final class RenameSuccess extends RenameState {
    public static final RenameSuccess INSTANCE = new RenameSuccess();
}
