package com.fensatia.sdk.internal;

import java.util.ArrayList;

/**
 * Loads by type and id. Save and remove2 each take a whole list.
 */
public interface NotificationStore {

    /**
     * Load notifications of the given type.
     */
    ArrayList load(NotificationType nt, String id);

    void save(ArrayList notifications);

    void remove2(ArrayList notifications);
}
