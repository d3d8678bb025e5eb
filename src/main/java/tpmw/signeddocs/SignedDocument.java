package tpmw.signeddocs;

/**
 * A signed document as the app hands it on; TpmwSignedDocument is the one kind. It declares no
 * members.
 */
public interface SignedDocument {
}
