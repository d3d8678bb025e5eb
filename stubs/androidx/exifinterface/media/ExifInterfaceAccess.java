package androidx.exifinterface.media;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteOrder;

/**
 * Accessor in ExifInterface's own package (not a stand-in): the app's copy of Coil's EXIF reading
 * (app.dispatch3.IndexedProvider kind 2) reads a tag's attribute (private getExifAttribute), its
 * int value in the file's byte order (private mExifByteOrder) and the debug flag. It forwards to
 * those members (by reflection where they are private) and does nothing else.
 */
public final class ExifInterfaceAccess {
    private ExifInterfaceAccess() {
    }

    public static boolean debug() {
        return (Boolean) read(null, "DEBUG");
    }

    public static Object getTag(ExifInterface exif, String tag) {
        try {
            Method getter = ExifInterface.class.getDeclaredMethod("getExifAttribute", String.class);
            getter.setAccessible(true);
            return getter.invoke(exif, tag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ByteOrder byteOrder(ExifInterface exif) {
        return (ByteOrder) read(exif, "mExifByteOrder");
    }

    public static int intValue(Object attribute, ByteOrder byteOrder) {
        try {
            Method getter = attribute.getClass().getDeclaredMethod("getIntValue", ByteOrder.class);
            getter.setAccessible(true);
            return (Integer) getter.invoke(attribute, byteOrder);
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof NumberFormatException) {
                throw (NumberFormatException) e.getCause();
            }
            throw new IllegalStateException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(ExifInterface exif, String name) {
        try {
            Field field = ExifInterface.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(exif);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
