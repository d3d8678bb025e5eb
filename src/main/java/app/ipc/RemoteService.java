/*
 * Marker interface extending Android's IInterface, tagged InterfaceMarker, with no members.
 */
package app.ipc;

import android.os.IInterface;

import app.meta.InterfaceMarker;

@InterfaceMarker
public interface RemoteService extends IInterface {
}
