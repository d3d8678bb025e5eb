package app.utils;

/**
 * The secret source that app.security.push.ProcessingHandler's secret-source constructor keeps;
 * no caller reaches a member through this type.
 */
public interface SecretSource {
}
