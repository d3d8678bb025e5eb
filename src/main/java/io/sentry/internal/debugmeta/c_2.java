package io.sentry.internal.debugmeta;

import app.crypto5.StringCipher;
import app.error.ApiException;

import java.util.UUID;

/**
 * R8-merged class group of the app (invented name), chosen by kind:
 * 1: the encoder of a stored token value (DebugMetaStore): g encrypts a value before it is held,
 * f decrypts a held value; null stays null.
 * 2: a named card-PIN view model (AppUtils.create): d is the name, e the view model.
 */
public final class c_2 {
    public final int a;
    public final UUID b;
    public final StringCipher c;
    public String d;
    public Object e;

    public c_2(int kind, UUID uuid, StringCipher cipher) {
        this.a = kind;
        this.b = uuid;
        this.c = cipher;
    }

    /** Kind 2. */
    public c_2(String name, Object viewModel) {
        this(2, null, null);
        this.d = name;
        this.e = viewModel;
    }

    /** Kind 1: the plain text of a held value. */
    public String f(String value) {
        try {
            return this.c.decryptString(value);
        } catch (ApiException e) {
            throw sneakyThrow(e);
        }
    }

    /** Kind 1: the encrypted form of a value to hold. */
    public String g(String value) {
        try {
            return this.c.encryptString(value);
        } catch (ApiException e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows the checked ApiException unchanged, as TimedValueStore does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
