package kybercore;

/**
 * The sizes of one Kyber parameter set that kyber.PolyVector reads: k polynomials to a vector of
 * k * 384 encoded bytes, 256 coefficients to a polynomial, the noise parameter eta, and the
 * pseudo-random function that noise is drawn from (an object whose digest field is the SHAKE-256
 * extendable-output function).
 */
public final class KyberParams {
    public final int polyCount;
    public final int polyVectorBytes;
    public final int dimension;
    public final int eta;
    public final Object prf;

    public KyberParams(int polyCount, int eta, Object prf) {
        this.polyCount = polyCount;
        this.polyVectorBytes = polyCount * 384;
        this.dimension = 256;
        this.eta = eta;
        this.prf = prf;
    }
}
