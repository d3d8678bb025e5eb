/*
 * Orders CountedFinderCandidate objects for sorting; the mode picks the rule, and target is the
 * module size that distances are measured from.
 */
package finder;

import java.io.Serializable;
import java.util.Comparator;

public final class CandidateComparator implements Serializable, Comparator {

    public final int mode; // 0 = by count, then by distance to target size; otherwise by distance to target size
    public final float target;

    public CandidateComparator(int mode, float target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                CountedFinderCandidate r1 = (CountedFinderCandidate) o1;
                CountedFinderCandidate r2 = (CountedFinderCandidate) o2;
                
                // Mode 0 sorts higher counts first, e.g. counts 5 and 3 give 3 - 5 = -2, so the
                // count-5 candidate leads; equal counts fall back to putting the one closer to
                // target first.
                if (r2.count == r1.count) {
                    float diff1 = Math.abs(r2.estimatedModuleSize - target);
                    float diff2 = Math.abs(r1.estimatedModuleSize - target);
                    return diff1 < diff2 ? 1 : (diff1 == diff2 ? 0 : -1);
                }
                return r2.count - r1.count;
            }
            default: {
                CountedFinderCandidate r1 = (CountedFinderCandidate) o1;
                CountedFinderCandidate r2 = (CountedFinderCandidate) o2;
                // diff1 is o2's distance and diff2 is o1's, so here the candidate farther from
                // target sorts first, e.g. with target 3, size 5 comes before size 2.5.
                float diff1 = Math.abs(r2.estimatedModuleSize - target);
                float diff2 = Math.abs(r1.estimatedModuleSize - target);
                return diff1 < diff2 ? -1 : (diff1 == diff2 ? 0 : 1);
            }
        }
    }

}
