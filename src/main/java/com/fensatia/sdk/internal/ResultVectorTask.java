/*
 * TimeoutTask on a RequestQueue. buildError passes the listener to source.processMessage and
 * returns the Vector it yields. buildResult returns this class's Class object. source and listener
 * are public and set by the creator before the task runs.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public final class ResultVectorTask extends TimeoutTask {
	public static int sCounter = 66;
	public static int sSeed = 1;

	public HandshakeRequest source;
	public ServerInfo listener;

	public ResultVectorTask(RequestQueue queue) {
		super(queue);
	}

	@Override
	public final Object buildResult() {
		int step = (sCounter = (sSeed + 7) % 128) + 51;
		sSeed = step % 128;
		if (step % 2 == 0) throw null;
		return ResultVectorTask.class;
	}

	@Override
	public final Object buildError() {
		int step = sSeed + 59;
		sCounter = step % 128;
		if (step % 2 != 0) {
			this.source.processMessage(listener);
			throw null;
		}

		Vector result = this.source.processMessage(listener);
		int next = sCounter + 31;
		sSeed = next % 128;
		if (next % 2 == 0) {
			throw null;
		}

		return result;
	}
}
