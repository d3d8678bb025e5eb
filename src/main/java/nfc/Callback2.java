/*
 * Binder interface type for the callback that CallbackStub implements and CallbackProxy wraps.
 */
package nfc;

import android.os.IInterface;

public interface Callback2 extends IInterface {
}
