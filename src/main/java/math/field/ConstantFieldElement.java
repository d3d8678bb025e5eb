/*
 * Wraps a BigInteger as a field element of degree 1, compared and hashed by that number alone.
 */
package math.field;

import java.math.BigInteger;

public final class ConstantFieldElement implements FieldElement
{
    public final BigInteger value;

    public ConstantFieldElement(final BigInteger value) {
        this.value = value;
    }

    @Override
    public BigInteger value() {
        return this.value;
    }

    @Override
    public int degree() {
        return 1;
    }

    @Override
    public boolean equals(final Object o) {
        // Two instances that hold equal BigIntegers are equal, which matches hashCode, since it
        // uses the same value.
        return this == o || (o instanceof ConstantFieldElement && this.value.equals(((ConstantFieldElement)o).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
