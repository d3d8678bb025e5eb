package com.fensatia.sdk.internal;

import app.session4.Labeled;

import java.util.ArrayList;
import java.util.List;

/** Told of a service's data requests and their outcome (CompositeListener2 fans these out). */
public interface SyncListener {
    void onResponse(Labeled response);

    void onError(Labeled request, ErrorCode error);

    void onRequest(ServiceDescriptor service, List items);

    void onEvent(ServiceDescriptor service, List items, ArrayList results);
}
