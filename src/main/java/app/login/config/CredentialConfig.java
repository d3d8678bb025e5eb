/*
 * Describes a login field by name and kind: identifier or secret.
 */
package app.login.config;

public interface CredentialConfig {

    String getFieldName();

    boolean isIdentifier();

    boolean isSecret();
}
