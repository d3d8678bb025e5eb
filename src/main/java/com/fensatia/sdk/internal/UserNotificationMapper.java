package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

/** Turns the tokens synced for a service into its user notifications. */
public interface UserNotificationMapper {
    ArrayList toUserNotifications(String serviceId, List tokens);
}
