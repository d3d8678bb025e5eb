package app.crypto2;

/** Makes the ephemeral EC key pair of one secured request (IdentityHelper). */
public interface KeyPairSource {
    AppEphKeyPair createKeyPairAndCertificate();
}
