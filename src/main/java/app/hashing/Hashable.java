package app.hashing;

/**
 * A role that app.security.push.ProcessingHandler takes; no caller reaches a member through this
 * type.
 */
public interface Hashable {
}
