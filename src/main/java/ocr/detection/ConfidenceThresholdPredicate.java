/*
 * Tests whether a numeric score is at least 0.5.
 */
package ocr.detection;

import app.di9.UnaryFunction;

import kotlin.jvm.internal.Lambda;

public final class ConfidenceThresholdPredicate extends Lambda implements UnaryFunction {

    public ConfidenceThresholdPredicate(int id) {
        super(id);
    }

    @Override
    @androidx.annotation.NonNull
    public final Boolean invoke(Object value) {
        // 0.5 itself passes and 0.49 fails; a non-Number throws ClassCastException.
        return ((Number) value).floatValue() >= 0.5F;
    }

}
