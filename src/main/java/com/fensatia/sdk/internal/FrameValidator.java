package com.fensatia.sdk.internal;


public final class FrameValidator implements Auditable 
{
    public static int index;
    public static int nextIndex;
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
        TransportState state = (TransportState) args[0];
        kotlin.jvm.internal.Intrinsics.checkNotNull(state, "");
        return state.count == 1 ? Boolean.TRUE : Boolean.FALSE;
    }

    public static boolean hasBuffers(TransportState client)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNull(client, "");
        if(client.input != null && client.output != null)
        {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public static boolean isIncomplete(TransportState state)
    {
        return (state.count != 1);
    }

    /** The name OtpVerifier uses for isIncomplete. */
    public static boolean isNotFinal(TransportState state)
    {
        return isIncomplete(state);
    }

    /** Whether a record was found and holds both buffers (OtpVerifier lets a missing record pass). */
    public static boolean hasPayload(TransportState record)
    {
        return record != null && hasBuffers(record);
    }
}
