/*
 * Categories that getReplacementType derives from an available stored pair, with DEFAULT when no
 * category matches.
 */
package app.replacement;

public enum ReplacementType {
    DEFAULT,
    LOCAL_EASY_ACCESS,
    LOCAL_BIOMETRICS,
    LOCAL_LOCKSCREEN,
    REMOTE_BIOMETRICS,
    REMOTE_LOCKSCREEN;
}
