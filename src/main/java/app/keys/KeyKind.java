/*
 * Provides six shared key-type constants; the class declares no fields or equals of its own, so
 * the constants are told apart only by identity.
 */
package app.keys;

import events.MessageDetailsEvent;

public final class KeyKind implements MessageDetailsEvent {
    public static final KeyKind KEY_RSA = new KeyKind();
    public static final KeyKind KEY_EC = new KeyKind();
    public static final KeyKind KEY_AES = new KeyKind();
    public static final KeyKind KEY_HMAC = new KeyKind();
    public static final KeyKind KEY_DES = new KeyKind();
    public static final KeyKind KEY_NONE = new KeyKind();
}
