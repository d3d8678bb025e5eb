package app.identity3;

/** The card renamer under the name that TpmwIdentityAdapter implements. */
public interface CardRenameHandler extends CardRenamer {
}
