package coil.util;

import android.graphics.Bitmap;

import coil.request.ImageRequest;

/**
 * Accessor in Coil's own package (not a stand-in): the app's copy of Coil's request service
 * (app.crypto5.KeyStoreCipherHelper.options) reads two of Coil's internal request helpers, which
 * live in file classes that Java can't name (coil.util.-Requests, coil.util.-Utils). It calls them
 * by reflection and does nothing else.
 */
public final class CoilInternalsAccess {
    private CoilInternalsAccess() {
    }

    /** Whether the request's size may be inexact (-Requests.getAllowInexactSize). */
    public static boolean allowInexactSize(ImageRequest request) {
        return (Boolean) call("coil.util.-Requests", "getAllowInexactSize", ImageRequest.class, request);
    }

    /** The bitmap configs that transformations accept (-Utils.VALID_TRANSFORMATION_CONFIGS). */
    public static Bitmap.Config[] validTransformationConfigs() {
        return (Bitmap.Config[]) call("coil.util.-Utils", "getVALID_TRANSFORMATION_CONFIGS", null, null);
    }

    private static Object call(String className, String method, Class<?> parameterType, Object argument) {
        try {
            Class<?> owner = Class.forName(className);
            return parameterType == null
                    ? owner.getMethod(method).invoke(null)
                    : owner.getMethod(method, parameterType).invoke(null, argument);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
