/*
 * JNA interface of the same shape as NativeInvoker: one native int function of five arguments,
 * held in library.
 */
package util.nativemem;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeLibrary2 extends Library {
    NativeLibrary2 library = Native.loadLibrary("", NativeLibrary2.class);

    int _U5h6mxDdJ7uhxMo6JkhdDK(Object p0, Object p1, Object p2, Object p3, Object p4);
}
