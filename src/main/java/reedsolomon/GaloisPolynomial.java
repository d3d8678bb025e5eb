package reedsolomon;

/**
 * A polynomial over a GaloisField, given by its coefficients from the highest degree down.
 */
public final class GaloisPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
