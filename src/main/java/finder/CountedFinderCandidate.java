package finder;

import detection.Point;

/**
 * Candidate with module size and a count used for ranking.
 */
public final class CountedFinderCandidate extends Point {

    public final float estimatedModuleSize;
    public final int count;

    public CountedFinderCandidate(float x, float y, float estimatedModuleSize, int count) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }

}
