/*
 * Declares a JNA binding with one native function taking five objects and returning an int.
 */
package util.nativemem;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeLibrary3 extends Library {
    NativeLibrary3 INSTANCE = Native.loadLibrary("", NativeLibrary3.class);

    int _U5h6mxDdJ7uVeL8upLwSZ5(Object A, Object B, Object C, Object D, Object E);
}
