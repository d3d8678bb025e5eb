package app.auth8;

/**
 * Names the certificate, among the app's assets, whose RSA public key encrypts the credentials
 * sent to MWS.
 */
public final class KeyAlias {
    public final String alias;

    public KeyAlias(String alias) {
        this.alias = alias;
    }
}
