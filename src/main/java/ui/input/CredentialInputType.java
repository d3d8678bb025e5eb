package ui.input;

/** What a credential field takes: an e-mail address or a password. */
public interface CredentialInputType {
}
