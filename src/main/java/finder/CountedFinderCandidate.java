package finder;

import detection.Point;

/**
 * Candidate with module size and a count used for ranking.
 */
public final class CountedFinderCandidate extends Point {

    public final float estimatedModuleSize;
    // The same value, under the name that Ed448Signer's finder form reads.
    public final float moduleSize;
    public final int count;

    public CountedFinderCandidate(float x, float y, float estimatedModuleSize, int count) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
        this.moduleSize = estimatedModuleSize;
        this.count = count;
    }

}
