/*
 * Holds shared degree-1 elements for the numbers 2 and 3, built once when the class initializes.
 */
package math.field;

import java.math.BigInteger;

public abstract class FieldConstants
{
    public static final ConstantFieldElement TWO;
    public static final ConstantFieldElement THREE;
    
    static {
        TWO = new ConstantFieldElement(BigInteger.valueOf(2L));
        THREE = new ConstantFieldElement(BigInteger.valueOf(3L));
    }
}
