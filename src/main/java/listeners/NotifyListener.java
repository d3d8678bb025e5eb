package listeners;

import com.fensatia.sdk.internal.ServiceDescriptor;

import app.session4.TypedValue2;

/** Told of each update of a service, with its value. */
public interface NotifyListener {
    void onUpdate(ServiceDescriptor serviceDescriptor, TypedValue2 typedValue);
}
