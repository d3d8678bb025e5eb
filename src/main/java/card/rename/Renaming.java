/*
 * Singleton RenameState held while renameCard is running.
 */
package card.rename;

public final class Renaming extends RenameState {
    public static final Renaming INSTANCE = new Renaming();
}
