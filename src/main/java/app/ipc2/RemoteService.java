/*
 * A remote-call interface that extends IInterface, is marked with InterfaceMarker, and declares no
 * methods.
 */
package app.ipc2;

import android.os.IInterface;

import app.meta.InterfaceMarker;

@InterfaceMarker()
public interface RemoteService extends IInterface {

}
