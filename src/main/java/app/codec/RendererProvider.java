package app.codec;

import android.os.RemoteException;

import app.delegates.Delegate;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The renderer provider that AppUtils.initializeRenderer loads (IntentExtras.loadProvider) and sets up. */
public interface RendererProvider {
    RendererHandle getHandle() throws RemoteException;

    Delegate getDelegate() throws RemoteException;

    /** 1 (legacy) or 2 (latest). */
    int getType() throws RemoteException;

    void initialize(IObjectWrapper context, int version) throws RemoteException;
}
