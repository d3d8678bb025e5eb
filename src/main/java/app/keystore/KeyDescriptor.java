package app.keystore;

/**
 * What app.security.push.ProcessingHandler's secret-source constructor keeps beside the secret
 * source; no caller reaches a member through this type.
 */
public interface KeyDescriptor {
}
