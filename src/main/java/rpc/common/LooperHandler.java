/*
 * Handler bound to a Looper the caller passes in, optionally with a Callback; the int-taking
 * constructor uses that looper just as the one-argument form does.
 */
package rpc.common;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler
{
	public LooperHandler(final Looper looper)
	{
		super(looper);
	}

	public LooperHandler(final Looper looper, final Callback callback)
	{
		super(looper, callback);
	}

	public LooperHandler(final Looper looper, final int enqueueOrSendType)
	{
		super(looper);

		switch (enqueueOrSendType)
		{
			case 2:
				Looper.getMainLooper();
				break;

			default:
				Looper.getMainLooper();
		}
	}
}
