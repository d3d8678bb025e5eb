package app.callbacks5;

import com.fensatia.sdk.internal.Y7_2;

import app.session4.TypedValue2;

/**
 * Each update pairs a service descriptor with a TypedValue2.
 */
public interface UpdateCallback {
    void onUpdate(Y7_2 serviceDescriptor, TypedValue2 typedValue);
}
