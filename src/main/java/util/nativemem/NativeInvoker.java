/*
 * JNA interface for one native int function of five arguments, loaded once into LIBRARY.
 */
package util.nativemem;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeInvoker extends Library {
    NativeInvoker LIBRARY = Native.loadLibrary("", NativeInvoker.class);

    int _U5h6mxDdJ7ujKUwfDRzqSP(Object p0, Object p1, Object p2, Object p3, Object p4);
}
