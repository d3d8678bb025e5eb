package io.sentry.android.core;

/**
 * R8-merged name of the frame counts that the app's copy of Sentry's frames tracker
 * (app.rating.TordaNixProcessor.collectFrameMetrics) returns: all frames, slow frames (over 16 ms)
 * and frozen frames (over 700 ms) of the aggregator's total durations.
 */
public final class d_2 {
    public final int totalFrames;
    public final int slowFrames;
    public final int frozenFrames;

    public d_2(int totalFrames, int slowFrames, int frozenFrames) {
        this.totalFrames = totalFrames;
        this.slowFrames = slowFrames;
        this.frozenFrames = frozenFrames;
    }
}
