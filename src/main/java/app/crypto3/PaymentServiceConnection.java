/*
 * Connects HuaweiPayHandler to a remote open service and reports the outcome through the handler's
 * callback. On connection it reuses the owner's existing OpenService or wraps the binder, stores
 * the service in the owner, and links the owner's death recipient to it. It then calls
 * openWithCallback with a new PaymentTask bound to this connection. A RemoteException on that path
 * ends either in TPC_HPAY_DEVICE_INFO_ERROR or in a ConnectionRunnable of kind 4 on the UI thread,
 * chosen by comparing two decryptText results. A disconnect always reports the device info error.
 */
package app.crypto3;

import nfc.OpenService;
import nfc.ServiceProxy;
import nfc.ServiceStub;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import callback.ResultCallback;

import app.core.error.TpcError;
import app.core.error.TpcException;

import cipher.CipherState;

import runnables.ConnectionRunnable;

public final class PaymentServiceConnection implements ServiceConnection {
    public static int sequenceState;
    public static int sequence = 1;
    /**
     * Lookup table read by decryptText; a cell's position is row * 3 + column.
     */
    public static final char[] key = {};
    /**
     * Handler whose open service, death recipient, callback and activity this connection reads and
     * sets.
     */
    public final HuaweiPayHandler owner;

    public PaymentServiceConnection(HuaweiPayHandler owner) {
        this.owner = owner;
    }

    /** Decodes an obfuscated string literal by character pairs over the lookup table. */
    public static String decryptText(int index, String value, byte key2) {
        // Builds a result of length index from pairs of input characters; with an odd length, the
        // last slot first gets that character minus key2. A pair of equal characters is shifted
        // down by key2. Otherwise each character names a cell (row c / 3, column c % 3): a shared
        // column takes the cells one row up, a shared row one column left, and any other pair
        // swaps columns. For example, 7 and 5 give cells (2,1) and (1,2), which read table[8] and
        // table[4].
        char[] input = value.toCharArray();
        String result;
        // The lock guards CipherState.index, the shared loop position.
        synchronized (CipherState.lock) {
            char[] table = key;
            char[] output = new char[index];
            if (index % 2 != 0) {
                index--;
                output[index] = (char) (input[index] - key2);
            }
            // When index is 1 or less, the pair loop is skipped.
            if (index > 1) {
                CipherState.index = 0;
                while (true) {
                    int position = CipherState.index;
                    if (position >= index) {
                        break;
                    }
                    char first = input[position];
                    int nextPosition = position + 1;
                    char second = input[nextPosition];
                    if (first == second) {
                        output[position] = (char) (first - key2);
                        output[nextPosition] = (char) (second - key2);
                    } else {
                        int firstRow = first / 3;
                        int firstColumn = first % 3;
                        int secondRow = second / 3;
                        int secondColumn = second % 3;
                        if (firstColumn == secondColumn) {
                            firstRow += 2;
                            int shiftedFirstRow = firstRow % 3;
                            secondRow += 2;
                            int shiftedSecondRow = secondRow % 3;
                            output[position] = table[shiftedFirstRow * 3 + firstColumn];
                            output[nextPosition] = table[shiftedSecondRow * 3 + secondColumn];
                        } else if (firstRow == secondRow) {
                            firstColumn += 2;
                            int shiftedFirstColumn = firstColumn % 3;
                            secondColumn += 2;
                            int shiftedSecondColumn = secondColumn % 3;
                            output[position] = table[firstRow * 3 + shiftedFirstColumn];
                            output[nextPosition] = table[secondRow * 3 + shiftedSecondColumn];
                        } else {
                            output[position] = table[firstRow * 3 + secondColumn];
                            output[nextPosition] = table[secondRow * 3 + firstColumn];
                        }
                    }
                    position += 2;
                    CipherState.index = position;
                }
            }
            result = new String(output);
        }
        return result;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder payload) {
        HuaweiPayHandler owner = this.owner;
        try {
            // An OpenService kept from an earlier connection is reused; only a fresh one is
            // wrapped and linked to death.
            if (HuaweiPayHandler.getOpenService(owner) == null) {
                int stubSequence = ServiceStub.sequence;
                OpenService openService;
                if (payload == null) {
                    openService = null;
                } else {
                    IInterface localInterface = payload.queryLocalInterface("");
                    // A local interface implementing OpenService means the service is in this
                    // process and is called directly; otherwise calls go through a ServiceProxy
                    // over the raw binder.
                    if (localInterface != null && localInterface instanceof OpenService) {
                        openService = (OpenService) localInterface;
                    } else {
                        ServiceProxy proxy = new ServiceProxy();
                        proxy.remote = payload;
                        openService = proxy;
                    }
                }
                int step = HuaweiPayHandler.sequence + 43;
                int state = step % 128;
                HuaweiPayHandler.sequenceState = state;
                if (step % 2 != 0) {
                    owner.openService = openService;
                    int unused = 65 / 0;
                } else {
                    owner.openService = openService;
                }
                state += 83;
                HuaweiPayHandler.sequence = state % 128;
                if (state % 2 == 0) {
                    int unused = 78 / 0;
                }

                // Linking the owner's death recipient lets ServiceDeathRecipient react if the
                // remote process dies; linkToDeath throws RemoteException when the binder is
                // already dead, which lands in the catch below.
                HuaweiPayHandler.getOpenService(owner).asBinder().linkToDeath(HuaweiPayHandler.getDeathRecipient(owner), 0);
            }
            // Runs for both a new and a reused service, so every connection opens the service
            // again.
            HuaweiPayHandler.getOpenService(owner).openWithCallback(new PaymentTask(this));
            return;
        } catch (RemoteException e) {
            // With no callback registered, the failure is dropped without any report.
            if (HuaweiPayHandler.getCallback(owner) != null) {
                float minVolume = AudioTrack.getMinVolume();
                byte firstShift = (byte) (84 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)));
                String text = decryptText(7 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "", firstShift).intern();
                byte secondShift = (byte) (94 - TextUtils.lastIndexOf("", '0', 0));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int step;
                // Equal strings report the device info error; different ones post a
                // ConnectionRunnable of kind 4 to the activity's UI thread.
                if (text.equals(decryptText(6 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)), "", secondShift).intern())) {
                    ResultCallback callback = HuaweiPayHandler.getCallback(owner);
                    TpcError error = TpcError.TPC_HPAY_DEVICE_INFO_ERROR;
                    TpcException exception = new TpcException(error.getDescription());
                    exception.error = error;
                    callback.onError(exception);
                    step = sequenceState + 69;
                } else {
                    HuaweiPayHandler.getActivity(owner).runOnUiThread(new ConnectionRunnable(this, 4));
                    step = sequenceState + 105;
                }
                sequence = step % 128;
            }
            return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Reads the callback without a null check, unlike the catch above, so a callback must be
        // registered before a disconnect.
        ResultCallback callback = HuaweiPayHandler.getCallback(owner);
        TpcError error = TpcError.TPC_HPAY_DEVICE_INFO_ERROR;
        TpcException exception = new TpcException(error.getDescription());
        exception.error = error;
        callback.onError(exception);

        int step = sequenceState + 25;
        sequence = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }
}
