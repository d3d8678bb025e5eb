/*
 * Cross-checks horizontal hits in a bit matrix by walking the same column vertically, looking for
 * an unset-set-unset sequence of runs whose lengths fit the expected module size. A hit that
 * passes is either merged with a nearby known candidate or appended to possibleCenters and
 * reported to the listener. The caller supplies the three horizontal run lengths and the column
 * just past them, once per hit; stateCount is reused across calls, so calls must not overlap.
 */
package finder;

import java.util.ArrayList;

import signal.BitMatrix;
import detection.DetectionListener;

public final class FinderPatternFinder {

    public final BitMatrix image;
    public final ArrayList possibleCenters;
    public final int searchLeft;
    public final int searchTop;

    public final int searchWidth;
    public final int searchHeight;
    public final float moduleSize;
    public final int[] stateCount;
    public final DetectionListener callback;

    public FinderPatternFinder(BitMatrix image, int searchLeft, int searchTop, int searchWidth, int searchHeight, float moduleSize, DetectionListener callback) {
        this.image = image;
        this.possibleCenters = new ArrayList(5);
        this.searchLeft = searchLeft;
        this.searchTop = searchTop;
        this.searchWidth = searchWidth;
        this.searchHeight = searchHeight;
        this.moduleSize = moduleSize;
        stateCount = new int[3];
        this.callback = callback;
    }

    /**
     * True only when all three counts lie strictly within half a module of moduleSize; with
     * moduleSize 4, each count must be 3, 4 or 5.
     */
    public final boolean isNearModuleSize(int[] stateCounts) {
        float moduleSize = this.moduleSize;
        float halfModuleSize = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - stateCounts[i]) >= halfModuleSize) return false;
        }
        return true;
    }

    // Cross-checks a horizontal hit vertically; returns a merged center if it matches a known one,
    // otherwise records it as a new candidate and returns null.
    public final FinderCandidate handlePossibleCenter(int[] stateCounts, int i, int j) {
        int firstCount = stateCounts[0];
        int stateCountCombined = stateCounts[1];
        int lastCount = stateCounts[2];
        int totalDims = firstCount + stateCountCombined + lastCount;
        // j is the column just past the last run, so with j = 20 and runs 4, 4, 4 the center is 20
        // - 4 - 2 = 14.
        float centerX = j - lastCount - (stateCountCombined / 2.0f);
        int column = (int) centerX;
        // Each vertical run stops once it exceeds twice the horizontal middle run, e.g. 8 for a
        // middle run of 4; a longer run rejects the hit.
        int stateCountSum = stateCountCombined * 2;
        boolean isFound = false;
        float centerY = 0.0f;
        
        BitMatrix bitMatrix = this.image;
        int height = bitMatrix.height;
        
        int[] stateCount2 = this.stateCount;
        stateCount2[0] = 0;
        stateCount2[1] = 0;
        stateCount2[2] = 0;
        
        int idx = i;
        while (idx >= 0 && bitMatrix.get(column, idx)) {
            if (stateCount2[1] > stateCountSum) {
                break;
            }
            stateCount2[1]++;
            idx--;
        }
        
        // The set run must not reach the top edge, though the unset run above it may.
        if (idx >= 0 && stateCount2[1] <= stateCountSum) {
            while (idx >= 0 && !bitMatrix.get(column, idx)) {
                if (stateCount2[0] > stateCountSum) {
                    break;
                }
                stateCount2[0]++;
                idx--;
            }
            
            if (stateCount2[0] <= stateCountSum) {
                for (idx = i + 1; idx < height && bitMatrix.get(column, idx); idx++) {
                    if (stateCount2[1] > stateCountSum) {
                        break;
                    }
                    stateCount2[1]++;
                }
                
                // Reaching the bottom edge while still on set pixels rejects the hit.
                if (idx != height && stateCount2[1] <= stateCountSum) {
                    while (idx < height && !bitMatrix.get(column, idx)) {
                        if (stateCount2[2] > stateCountSum) {
                            break;
                        }
                        stateCount2[2]++;
                        idx++;
                    }
                    
                    // The vertical total must be within 40% of the horizontal one: with a total of
                    // 12, the difference must stay under 4.8.
                    if (stateCount2[2] <= stateCountSum && 
                        5 * Math.abs(totalDims - (stateCount2[0] + stateCount2[1] + stateCount2[2])) < totalDims * 2) {
                        
                        if (isNearModuleSize(stateCount2)) {
                            isFound = true;
                            centerY = idx - stateCount2[2] - (stateCount2[1] / 2.0f);
                        }
                    }
                }
            }
        }

        if (isFound) {
            // Module size comes from the horizontal runs only, e.g. 12 / 3 = 4, and also serves as
            // the merge distance.
            float estimatedModuleSize2 = (stateCounts[0] + stateCounts[1] + stateCounts[2]) / 3.0f;
            ArrayList<FinderCandidate> possibleCenters = this.possibleCenters;
            for (FinderCandidate finderCandidate : possibleCenters) {
                // The first stored candidate within one module in both axes, whose size differs by
                // at most 1 or by at most its own size, is merged; the averaged result is returned
                // while the list keeps the old entry.
                if (Math.abs(centerY - finderCandidate.y) <= estimatedModuleSize2) {
                    float candidateX = finderCandidate.x;
                    if (Math.abs(centerX - candidateX) <= estimatedModuleSize2) {
                        float candidateModuleSize = finderCandidate.estimatedModuleSize;
                        float estimatedSizeDiff = Math.abs(estimatedModuleSize2 - candidateModuleSize);
                        if (estimatedSizeDiff <= 1.0f || estimatedSizeDiff <= candidateModuleSize) {
                            float combinedX = (candidateX + centerX) / 2.0f;
                            float combinedY = (finderCandidate.y + centerY) / 2.0f;
                            float combinedModuleSize = (candidateModuleSize + estimatedModuleSize2) / 2.0f;
                            return new FinderCandidate(combinedX, combinedY, combinedModuleSize);
                        }
                    }
                }
            }
            // With no match the center is stored and null is returned, as it also is when the
            // vertical check fails.
            possibleCenters.add(new FinderCandidate(centerX, centerY, estimatedModuleSize2));
            DetectionListener detectionListener = this.callback;
            if (detectionListener != null) {
                detectionListener.onCandidateFound();
            }
        }
        return null;
    }

}
