/*
 * Describes a polynomial by an int coefficient array and a degree.
 */
package math.field;

public interface Polynomial
{
    int[] coefficients();
    
    int degree();
}
