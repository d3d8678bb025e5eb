package io.sentry.internal.debugmeta;

import app.crypto5.StringCipher;
import app.error.ApiException;

import java.util.Arrays;
import java.util.UUID;

import reedsolomon.GaloisField;

/**
 * R8-merged class group of the app (invented name), chosen by kind:
 * 1: the encoder of a stored token value (DebugMetaStore): g encrypts a value before it is held,
 * f decrypts a held value; null stays null.
 * 2: a named card-PIN view model (AppUtils.create): d is the name, e the view model.
 * 3: a polynomial over a GaloisField (ComponentAdapter's Reed-Solomon decoding): d is the field,
 * e the coefficients from the highest degree down, without leading zeros.
 */
public final class c_2 {
    public final int a;
    public final UUID b;
    public final StringCipher c;
    public Object d;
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

    /** Kind 3. */
    public c_2(GaloisField field, int[] coefficients) {
        this(3, null, null);
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        int firstNonZero = 0;
        while (firstNonZero < coefficients.length - 1 && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        this.d = field;
        this.e = Arrays.copyOfRange(coefficients, firstNonZero, coefficients.length);
    }

    /** Kind 3: the degree. */
    public int k() {
        return ((int[]) this.e).length - 1;
    }

    /** Kind 3: whether this is the zero polynomial. */
    public boolean m() {
        return ((int[]) this.e)[0] == 0;
    }

    /** Kind 3: the coefficient of x^degree. */
    public int i(int degree) {
        int[] coefficients = (int[]) this.e;
        return coefficients[coefficients.length - 1 - degree];
    }

    /** Kind 3: the value at a. */
    public int h(int a) {
        int[] coefficients = (int[]) this.e;
        if (a == 0) {
            return i(0);
        }
        GaloisField field = (GaloisField) this.d;
        int result = 0;
        for (int coefficient : coefficients) {
            // In GF(2^n) adding is XOR; at a = 1 this sums the coefficients.
            result = (a == 1 ? result : field.multiply(a, result)) ^ coefficient;
        }
        return result;
    }

    /** Kind 3: the sum (equal to the difference) with other. */
    public c_2 e(c_2 other) {
        if (!this.d.equals(other.d)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (m()) {
            return other;
        }
        if (other.m()) {
            return this;
        }
        int[] smaller = (int[]) this.e;
        int[] larger = (int[]) other.e;
        if (smaller.length > larger.length) {
            int[] swap = smaller;
            smaller = larger;
            larger = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int index = lengthDiff; index < larger.length; index++) {
            sum[index] = smaller[index - lengthDiff] ^ larger[index];
        }
        return new c_2((GaloisField) this.d, sum);
    }

    /** Kind 3: this times the scalar. */
    public c_2 n(int scalar) {
        GaloisField field = (GaloisField) this.d;
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = (int[]) this.e;
        int[] product = new int[coefficients.length];
        for (int index = 0; index < coefficients.length; index++) {
            product[index] = field.multiply(coefficients[index], scalar);
        }
        return new c_2(field, product);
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
