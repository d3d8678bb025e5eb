package app.rating;

/**
 * The frame counts that the app's copy of Sentry's frames tracker
 * (TordaNixProcessor.collectFrameMetrics) returns: all frames, slow frames (over 16 ms) and frozen
 * frames (over 700 ms) of the aggregator's total durations. The decompiled caller names it
 * io.sentry.android.core.d_2, which differs from that package's D_2 only in case.
 */
public final class FrameCounts {
    public final int totalFrames;
    public final int slowFrames;
    public final int frozenFrames;

    public FrameCounts(int totalFrames, int slowFrames, int frozenFrames) {
        this.totalFrames = totalFrames;
        this.slowFrames = slowFrames;
        this.frozenFrames = frozenFrames;
    }
}
