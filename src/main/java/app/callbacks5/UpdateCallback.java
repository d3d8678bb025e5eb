/*
 * Extends NotifyListener with one method that delivers a TypedValue2 update for a service
 * descriptor.
 */
package app.callbacks5;

import com.fensatia.sdk.internal.ServiceDescriptor;

import app.session4.TypedValue2;

public interface UpdateCallback extends listeners.NotifyListener {
    void onUpdate(ServiceDescriptor serviceDescriptor, TypedValue2 typedValue);
}
