package com.fensatia.sdk.internal;


public final class FrameValidator implements Auditable 
{
    public final MessageDispatcher output;

    public final UtcDateCalculator input;

    public final ObjectStore sink;

    public FrameValidator(MessageDispatcher output, UtcDateCalculator input, ObjectStore service)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNull(service, "");
        this.output = output;
        this.input = input;
        this.sink = service;
    }

    public static Boolean isFinal(Object[] args) 
    {
        TaskState state = (TaskState) args[0];
        kotlin.jvm.internal.Intrinsics.checkNotNull(state, "");
        return state.count == 1 ? Boolean.TRUE : Boolean.FALSE;
    }

    public static boolean hasBuffers(TaskState client)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNull(client, "");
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
