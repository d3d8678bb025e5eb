package com.google.android.datatransport.cct;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.DataEncoder;

import java.lang.reflect.Field;
import java.net.URL;

/**
 * Accessor in the CCT backend's own package (not a stand-in): the app's copy of
 * CctTransportBackend's upload step (app.tordanix.ui.CallbackAdapter.sendRequest) reads the
 * backend's package-private request, builds its package-private response, and reads the encoder
 * and read timeout that the backend keeps private. It forwards to those members and does nothing
 * else.
 */
public final class CctTransportBackendAccess {
    private CctTransportBackendAccess() {
    }

    public static URL url(Object request) {
        return ((CctTransportBackend.HttpRequest) request).url;
    }

    public static String apiKey(Object request) {
        return ((CctTransportBackend.HttpRequest) request).apiKey;
    }

    public static BatchedLogRequest requestBody(Object request) {
        return ((CctTransportBackend.HttpRequest) request).requestBody;
    }

    public static Object response(int code, URL redirectUrl, long nextRequestMillis) {
        return new CctTransportBackend.HttpResponse(code, redirectUrl, nextRequestMillis);
    }

    public static int readTimeout(Object backend) {
        return (Integer) read(backend, "readTimeout");
    }

    public static DataEncoder dataEncoder(Object backend) {
        return (DataEncoder) read(backend, "dataEncoder");
    }

    private static Object read(Object backend, String name) {
        try {
            Field field = CctTransportBackend.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get((CctTransportBackend) backend);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
