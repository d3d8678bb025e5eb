/*
 * Singleton RenameState for a card name that passes both InputChecker checks.
 */
package card.rename;

public final class NameValid extends RenameState {
    public static final NameValid INSTANCE = new NameValid();
}
