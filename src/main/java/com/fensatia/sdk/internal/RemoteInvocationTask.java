/*
 * A BaseTask whose error and readiness steps go through invokeGuarded. invokeGuarded passes the
 * session handler, params and callback4 to ServiceCommandHandler.dispatch. cancelChain flushes the
 * client before the inherited cancellation runs. Each step also reads and writes the static
 * counters stateA and stateB, which all instances share, and the parity of those counters decides
 * which branch is taken.
 */
package com.fensatia.sdk.internal;

import app.session4.ErrorCode;

public final class RemoteInvocationTask extends BaseTask
{
	public ServiceDescriptor2 params;
	public ResultStatus callback4;
	
	public RemoteInvocationTask(OperationDispatcher client)
	{
		super(client);
	}

	@Override
	public Object buildResult()
	{
		final int check = stateB + 117;
		stateA = check % 128;
		if (check % 2 != 0)
		{
			// integrity trap
			int trap = 5 / 0;
		}
		return RemoteInvocationTask.class;
	}
	
	@Override
	public Object buildError()
	{
		final int check = stateB + 93;
		stateA = check % 128;
		if (check % 2 != 0)
		{
			invokeGuarded();
			throw new NullPointerException();
		}
		return invokeGuarded();
	}

    public Object invokeGuarded()
    {
    	final int check = stateA + 17;
    	stateB = check % 128;
    	final int parity = check % 2;
    	// The fields are read into locals once, so dispatch receives one consistent set even if
    	// they are reassigned during the call.
    	final ServiceDescriptor2 params = this.params;
    	final ResultStatus callback = callback4;
    	final ServiceCommandHandler handler = session;
    	try
    	{
    		if (false)
    		{
    			// dispatch throws SdkException3 without declaring it
    			throw (SdkException3) null;
    		}
    		if (parity != 0)
    		{
    			handler.getClass();
    			return ServiceCommandHandler.dispatch(new Object[]{handler, params, callback}, 1295572361, -1295572361, System.identityHashCode(handler));
    		}
    		handler.getClass();
    		ServiceCommandHandler.dispatch(new Object[]{handler, params, callback}, 1295572361, -1295572361, System.identityHashCode(handler));
    	} catch (final SdkException3 e) 
    	{
    		// An SdkException3 from dispatch results in null, and isReady turns a null result into
    		// false.
    		return null;
    	}
    	throw new NullPointerException();
    }

	@Override
	public boolean isReady()
	{
		final int check = stateA + 83;
		stateB = check % 128;
		final int parity = check % 2;
		final Object result = invokeGuarded();
		if (parity == 0)
		{
			// integrity trap
			int trap = 6 / 0;
		}
		if (result == null)
		{
			return false;
		}
		stateB = (stateA + 55) % 128;
		return true;
	}

    @Override
    public void cancelChain(final ErrorCode errorCode)
    {
    	stateB = (stateA + 115) % 128;
    	// The client is flushed before the inherited cancellation runs.
    	client.flush();
    	super.cancelChain(errorCode);
    	stateA = (stateB + 17) % 128;
    }
    
	public static int stateA = 12;
	public static int stateB = 1;
}
