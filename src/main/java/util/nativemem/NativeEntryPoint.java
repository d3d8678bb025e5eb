/*
 * Declares a JNA binding to a native library loaded by name, exposing one native function that
 * takes five arguments and returns an int.
 */
package util.nativemem;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeEntryPoint extends Library {

    NativeEntryPoint LIBRARY = Native.loadLibrary("", NativeEntryPoint.class);

    int _LzawW7AHbNUz3Sznz9Sxmy3KkyryVfFmb(Object p0, Object p1, Object p2, Object p3, Object p4);
}
