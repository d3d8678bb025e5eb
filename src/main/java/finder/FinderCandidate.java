/*
 * A point in the image paired with the module size estimated there, built and merged by
 * FinderPatternFinder.
 */
package finder;

import detection.Point;

public final class FinderCandidate extends Point {

    public final float estimatedModuleSize;

    public FinderCandidate(float x, float y, float estimatedModuleSize) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
    }

}
