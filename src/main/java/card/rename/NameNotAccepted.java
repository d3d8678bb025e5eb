/*
 * Singleton RenameState for a card name that InputChecker.isAccepted turns down.
 */
package card.rename;

public final class NameNotAccepted extends RenameState {
    public static final NameNotAccepted INSTANCE = new NameNotAccepted();
}
