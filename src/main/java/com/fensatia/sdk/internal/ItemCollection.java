package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemCollection {

    public final ArrayList<Object> items = new ArrayList<>();

    public List getItems() {
        List unmodifiable = Collections.unmodifiableList(this.items);
        return unmodifiable;
    }

    public void remove(Object item) {
        this.items.remove(item);
    }

    public final void add(Object item) {
        this.items.add(item);
    }

    /** Registers a listener: the name the SDK's registration calls (ServiceHub) use for add. */
    public final void addListener(Object listener) {
        add(listener);
    }

    /** Unregisters a listener: the name the SDK's registration calls use for remove. */
    public final void removeListener(Object listener) {
        remove(listener);
    }
}
