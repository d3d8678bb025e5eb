package okio;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Accessor in okio's own package (not a stand-in): the app's copy of okio's ByteString and
 * resource file system code (app.rating.events.CompatHelpers) reads members that okio keeps in
 * file classes whose names Java can't write (okio.-Base64, okio.-SegmentedByteString,
 * okio.internal.-ByteString, okio.internal.-Path) or behind synthetic accessors
 * (okio.internal.ResourceFileSystem's ROOT). It forwards to them by reflection and does
 * nothing else.
 */
public final class OkioInternalsAccess {
    private OkioInternalsAccess() {
    }

    public static Path resourceRoot() {
        return (Path) call("okio.internal.ResourceFileSystem", "access$getROOT$cp", new Class<?>[0]);
    }

    public static ByteString slash() {
        return (ByteString) call("okio.internal.-Path", "access$getSLASH$p", new Class<?>[0]);
    }

    public static ByteString backslash() {
        return (ByteString) call("okio.internal.-Path", "access$getBACKSLASH$p", new Class<?>[0]);
    }

    public static byte[] base64() {
        return (byte[]) call("okio.-Base64", "getBASE64", new Class<?>[0]);
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        call("okio.-SegmentedByteString", "checkOffsetAndCount",
                new Class<?>[] {long.class, long.class, long.class}, size, offset, byteCount);
    }

    public static int decodeHexDigit(char c) {
        return (Integer) call("okio.internal.-ByteString", "access$decodeHexDigit", new Class<?>[] {char.class}, c);
    }

    private static Object call(String className, String name, Class<?>[] types, Object... args) {
        try {
            Method method = Class.forName(className).getMethod(name, types);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
