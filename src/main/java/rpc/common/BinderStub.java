/*
 * Base for a Binder that is its own IInterface: the constructor registers it under the descriptor,
 * and every incoming transaction ends in the subclass's handleTransaction.
 */
package rpc.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface
{
	public BinderStub(final String descriptor)
	{
		attachInterface(this, descriptor);
	}

	@Override public final IBinder asBinder()
	{
		return this;
	}

	//region Abstract Methods

	public abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

	//endregion

	@Override public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException
	{
		// the codes that are not application specific should be processed by the super call
		if(code > 0x00FFFFFF)
		{
			final boolean superResult = super.onTransact(code, data, reply, flags);
			if(superResult)
				return true;
		}
		else
			data.enforceInterface(getInterfaceDescriptor());

		// Codes up to 0x00FFFFFF get here after the descriptor check; higher codes get here
		// without that check, when Binder's own handling returns false.
		return handleTransaction(code, data, reply, flags);
	}
}
