/*
 * Holds a polynomial's int array and copies it on the way in and out, so outside changes through
 * the constructor argument or accessor result never reach the stored array. The degree is read
 * from the array itself.
 */
package math.field;

import java.util.Arrays;


public final class PolynomialCoefficients implements Polynomial
{
    public final int[] coefficients;

    public PolynomialCoefficients(final int[] coefficients) {
        // A null array throws NullPointerException here, since its length is read before copying.
        this.coefficients = Arrays.copyOf(coefficients, coefficients.length);
    }

    @Override
    public int[] coefficients() {
        final int[] coefficients = this.coefficients;
        return (coefficients == null) ? null : Arrays.copyOf(coefficients, coefficients.length);
    }

    // the last entry holds the degree
    @Override
    public int degree() {
        final int[] coefficients = this.coefficients;
        // An empty array throws ArrayIndexOutOfBoundsException. For {0, 3, 5} the degree is 5.
        return coefficients[coefficients.length - 1];
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof PolynomialCoefficients && Arrays.equals(this.coefficients, ((PolynomialCoefficients)o).coefficients));
    }

    @Override
    public int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(this.coefficients);
    }
}
