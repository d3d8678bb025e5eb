/*
 * Holds one detection result, made of a rectangle, a confidence score and an integer label, with
 * value equality over all three.
 */
package ocr.detection;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class DetectionBox {

    /**
     * hashCode dereferences this, so it must be non-null; RectF equality compares its four
     * coordinates.
     */
    public final RectF rect;

    public final float confidence;

    public final int label;

    public DetectionBox(RectF rect, float confidence, int label) {
        this.rect = rect;
        this.confidence = confidence;
        this.label = label;
    }

    /** The card reader's name for {@link #rect}. */
    public RectF getLocation() {
        return rect;
    }

    /** The card reader's name for {@link #label}: the digit the box reads. */
    public int getNumber() {
        return label;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DetectionBox)) {
            return false;
        }
        DetectionBox that = (DetectionBox) object;
        if (!Intrinsics.areEqual(this.rect, that.rect)) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.confidence, that.confidence) != 0) {
            return false;
        }
        if (this.label != that.label) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = rect.hashCode();
        // Each field is folded in with the usual multiply-by-31 step, in the same order that
        // equals checks them.
        result = result * 31 + Float.hashCode(confidence);
        result = result * 31 + Integer.hashCode(label);
        return result;
    }

    @Override
    public String toString() {
        return "DetectionBox(rect="
                + rect + ", confidence="
                + confidence + ", label="
                + label + ')';
    }

}
