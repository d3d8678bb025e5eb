package com.fensatia.sdk.internal;

import com.fensatia.sdk.internal.sm.Assert;

public final class FrameValidator implements Auditable 
{
    public final MessageDispatcher output;

    public final UtcDateCalculator input;

    public final ObjectStore sink;

    public FrameValidator(MessageDispatcher output, UtcDateCalculator input, ObjectStore service)
    {
        Assert.checkNotNull(service, "");
        this.output = output;
        this.input = input;
        this.sink = service;
    }

    public static Boolean isFinal(Object[] args) 
    {
        TaskState state = (TaskState) args[0];
        Assert.checkNotNull(state, "");
        return state.count == 1 ? Boolean.TRUE : Boolean.FALSE;
    }

    public static boolean hasBuffers(TaskState client)
    {
        Assert.checkNotNull(client, "");
        if(client.input != null && client.output != null)
        {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public static boolean isIncomplete(TaskState state)
    {
        return (state.count != 1);
    }
}
