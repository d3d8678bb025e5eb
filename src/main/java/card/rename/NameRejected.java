/*
 * Singleton RenameState for an accepted card name that InputChecker.isValid turns down.
 */
package card.rename;

public final class NameRejected extends RenameState {
    public static final NameRejected INSTANCE = new NameRejected();
}
