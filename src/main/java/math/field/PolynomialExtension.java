/*
 * Galois field element that also exposes a Polynomial, as ExtensionFieldElement does.
 */
package math.field;

public interface PolynomialExtension extends GaloisFieldElement
{
    Polynomial polynomial();
}
