package coil.decode;

import android.graphics.Paint;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import okio.Source;

/**
 * Accessor in Coil's own package (not a stand-in): the app's copy of BitmapFactoryDecoder.decode
 * (app.dispatch3.IndexedProvider kind 2) reads the decoder's private source, options and EXIF
 * policy, wraps the source in its private ExceptionCatchingSource, and uses ExifUtils' private
 * paint and performance MIME types and the file-private ExifInterfaceInputStream. It forwards to
 * those members (by reflection where Java can't name them) and does nothing else.
 */
public final class BitmapFactoryDecoderAccess {
    private BitmapFactoryDecoderAccess() {
    }

    public static ImageSource source(BitmapFactoryDecoder decoder) {
        return (ImageSource) read(BitmapFactoryDecoder.class, decoder, "source");
    }

    public static coil.request.Options options(BitmapFactoryDecoder decoder) {
        return (coil.request.Options) read(BitmapFactoryDecoder.class, decoder, "options");
    }

    public static ExifOrientationPolicy exifOrientationPolicy(BitmapFactoryDecoder decoder) {
        return (ExifOrientationPolicy) read(BitmapFactoryDecoder.class, decoder, "exifOrientationPolicy");
    }

    public static Source exceptionCatching(Source source) {
        try {
            Constructor<?> constructor = Class.forName("coil.decode.BitmapFactoryDecoder$ExceptionCatchingSource").getDeclaredConstructor(Source.class);
            constructor.setAccessible(true);
            return (Source) constructor.newInstance(source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Exception exception(Source exceptionCatchingSource) {
        try {
            Method getter = exceptionCatchingSource.getClass().getDeclaredMethod("getException");
            getter.setAccessible(true);
            return (Exception) getter.invoke(exceptionCatchingSource);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Set<?> supportedMimeTypes() {
        return (Set<?>) read(ExifUtilsKt.class, null, "RESPECT_PERFORMANCE_MIME_TYPES");
    }

    public static Paint paint() {
        return (Paint) read(ExifUtils.class, null, "PAINT");
    }

    public static InputStream exifInput(InputStream delegate) {
        return new ExifInterfaceInputStream(delegate);
    }

    private static Object read(Class<?> owner, Object instance, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
