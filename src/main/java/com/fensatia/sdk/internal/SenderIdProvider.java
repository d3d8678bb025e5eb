/*
 * Holds a sender id string, either given directly or read from the app's string resources. The
 * Context constructor looks up gcm_transaktSenderId first, falls back to gcm_defaultSenderId, and
 * keeps an empty string when neither resource exists. decodeSenderId returns the id through
 * StringUtils.copyString. getNames returns an empty array, and transform throws an Exception whose
 * message is the id.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class SenderIdProvider implements MarkerD, ProtocolMarker, SignatureAlgorithm {
    public static int counterA;
    public static int counterB;
    public static int nextState;
    public static int stateSeed = 1;
    public final String senderId;

    public SenderIdProvider(String senderId) {
        this.senderId = senderId;
    }

    public SenderIdProvider(Context context) {
        int seed = stateSeed + 97;
        nextState = seed % 128;
        Resources resources;
        String packageName;
        int identifier;
        if (seed % 2 != 0) {
            resources = context.getResources();
            packageName = context.getPackageName();
            // getIdentifier returns 0 when the package has no resource of that name and type,
            // which leads to the fallback name.
            identifier = resources.getIdentifier("gcm_transaktSenderId", "string", packageName);
            int trap = 10 / 0;
            if (identifier == 0) {
                identifier = resources.getIdentifier("gcm_defaultSenderId", "string", packageName);
                nextState = (stateSeed + 43) % 128;
            }
        } else {
            resources = context.getResources();
            packageName = context.getPackageName();
            identifier = resources.getIdentifier("gcm_transaktSenderId", "string", packageName);
            if (identifier == 0) {
                identifier = resources.getIdentifier("gcm_defaultSenderId", "string", packageName);
                nextState = (stateSeed + 43) % 128;
            }
        }
        // Stays empty when neither name resolves.
        String senderId = "";
        if (identifier != 0) {
            int next = nextState + 65;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                senderId = resources.getString(identifier);
                // Throws if getString gave null; the message is empty.
                Intrinsics.checkNotNull(senderId, "");
                int trap = 0 / 0;
            } else {
                senderId = resources.getString(identifier);
                Intrinsics.checkNotNull(senderId, "");
            }
            stateSeed = (nextState + 91) % 128;
        }
        nextState = (stateSeed + 101) % 128;
        this.senderId = senderId;
    }

    @Override
    public String[] getNames() {
        return new String[0];
    }

    @Override
    public byte[] transform(byte[] data) {
        try {
            throw new Exception(this.senderId);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String decodeSenderId() {
        ConnectionManager.getInstance().getClass();
        SessionFactory.touchState();
        return StringUtils.copyString(this.senderId);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
