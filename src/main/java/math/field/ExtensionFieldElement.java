/*
 * Pairs a constant base element with a coefficient polynomial. The value comes from the base, and
 * the degree is the base degree times the polynomial degree.
 */
package math.field;

import java.math.BigInteger;

import org.bouncycastle.util.Arrays;

public final class ExtensionFieldElement implements PolynomialExtension {

    public final ConstantFieldElement base;
    public final PolynomialCoefficients poly;

    public ExtensionFieldElement(final ConstantFieldElement base, final PolynomialCoefficients poly) {
        this.base = base;
        this.poly = poly;
    }

    @Override
    public Polynomial polynomial() {
        return this.poly;
    }

    @Override
    public int degree() {
        // The base degree is always 1, so with coefficients {0, 1, 4} the polynomial degree 4
        // gives 1 * 4 = 4.
        return this.base.degree() * this.poly.degree();
    }

    @Override
    public BigInteger value() {
        return this.base.value();
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof ExtensionFieldElement && this.base.equals(((ExtensionFieldElement)o).base) && this.poly.equals(((ExtensionFieldElement)o).poly));
    }

    @Override
    public int hashCode() {
        // XORs the base value hash with the coefficient hash after its 16-bit halves are swapped.
        // Equal base and poly give equal inputs, so hashing stays consistent with equals.
        return this.base.value().hashCode() ^ Integer.rotateLeft(Arrays.hashCode(this.poly.coefficients), 16);
    }
}
