/*
 * Declares a field element as a BigInteger value plus an integer degree.
 */
package math.field;

import java.math.BigInteger;

public interface FieldElement
{
    BigInteger value();
    
    int degree();
}
