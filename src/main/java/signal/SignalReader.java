/*
 * Keeps a signal source, a 32-bucket histogram and a byte buffer, and derives a threshold value
 * from the two main peaks of a histogram.
 */
package signal;

import scanning.ChecksumException;
import scanning.SignalSource;

public final class SignalReader {

    public static final byte[] EMPTY = new byte[0];

    public final SignalSource source;
    public final int[] histogram;
    public BitMatrix callback;
    public byte[] buffer;

    public SignalReader(SignalSource source) {
        this.source = source;
        // Every reader starts with the same zero-length EMPTY array.
        this.buffer = EMPTY;
        this.histogram = new int[32];
    }

    public static int findThreshold(int[] histogram) throws ChecksumException {
        // Picks the deepest valley between the two strongest histogram peaks.
        int length = histogram.length;
        int peakIndex = 0;
        int peakValue = 0;
        int maxValue = 0;
        for (int i = 0; i < length; i++) {
            int value = histogram[i];
            if (value > peakValue) {
                peakValue = value;
                peakIndex = i;
            }
            if (value > maxValue) {
                maxValue = value;
            }
        }
        int bestIndex = 0;
        int bestScore = 0;
        for (int i = 0; i < length; i++) {
            int distance = i - peakIndex;
            // Weights each count by its squared distance from the first peak, so a smaller but
            // distant peak can beat a tall one nearby.
            int score = histogram[i] * distance * distance;
            if (score > bestScore) {
                bestScore = score;
                bestIndex = i;
            }
        }
        if (peakIndex <= bestIndex) {
            int tmp = peakIndex;
            peakIndex = bestIndex;
            bestIndex = tmp;
        }
        // Peaks that are too close fail: with 32 buckets they must be at least 3 apart. An empty
        // or all-zero histogram also fails here, because both indices stay 0.
        if (peakIndex - bestIndex <= length / 16) {
            throw ChecksumException.INSTANCE;
        }
        int threshold = peakIndex - 1;
        bestScore = -1;
        for (int i = peakIndex - 1; i > bestIndex; i--) {
            int distance = i - bestIndex;
            // Favors low buckets away from both peaks, leaning toward peakIndex; scanning downward
            // with a strict greater-than keeps the highest index on ties.
            int score = (maxValue - histogram[i]) * ((peakIndex - i) * (distance * distance));
            if (score > bestScore) {
                bestScore = score;
                threshold = i;
            }
        }
        // Scales the bucket index by 8; for example, bucket 12 gives 96.
        return threshold << 3;
    }
}
