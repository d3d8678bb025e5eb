package com.fensatia.sdk.internal;

/**
 * Collects the outcome of one security check: the result count (0 passed, 1 flagged, other
 * values for check-specific states), an optional label and the number of findings.
 */
public final class RequestTracker {
    public int count;
    public String label;
    public int findings;

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setResult(int result) {
        this.count = result;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    /** Records one finding. */
    public final void release() {
        this.findings++;
    }

    /** Records one finding. */
    public final void onDetected() {
        this.findings++;
    }
}
