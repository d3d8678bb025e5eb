/*
 * Turns a message's notification type into an int status by reading the message bytes again as a
 * SyncMessage. Every failure, checked or not, is rethrown unchanged through sneakyThrow.
 */
package com.fensatia.sdk.internal;

public final class StatusMapper extends Object
    implements Flagged {

    public StatusMapper() {}

    /*
     * Parses the message and maps its notification type
     * to the matching int code.
     */
    public final int mapStatus(DefaultMessageEight msg) {
        try {
            ByteString msgBytes = msg.toByteString();
            SyncMessage payload;
            payload = (SyncMessage) ProtoMessage
                    .parseFrom(SyncMessage.DEFAULT_INSTANCE, msgBytes);

            NotificationType notificationType = (NotificationType) SyncMessage.dispatch(
                    new Object[]{payload}, 1903003161, -1903003160, System.identityHashCode(payload));

            // Case 1 yields 2 and case 2 yields 1. Any other type throws UnexpectedTypeException,
            // which also passes through the catch below.
            switch (NotificationTypeSwitchMap.$SwitchMap$com$fensatia$sdk$internal$NotificationType[notificationType.ordinal()]) {
                case 1:
                    return 2;
                case 2:
                    return 1;
                default:
                    throw new
                        UnexpectedTypeException();
            }

        } catch (Throwable thrown) {

            throw sneakyThrow(thrown);
        }
    }

    public StatusMapper(int ignored) {}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable is thrown as it is.
        // The RuntimeException return type lets callers write throw sneakyThrow.
        throw (T) thrown;
    }

}
