/*
 * Marker subtype of FieldElement that adds no methods and is extended by PolynomialExtension.
 */
package math.field;

public interface GaloisFieldElement extends FieldElement
{
}
