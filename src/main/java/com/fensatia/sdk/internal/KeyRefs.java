package com.fensatia.sdk.internal;

/** References to key records. */
public final class KeyRefs {
    /** A key record's slot: its index (-1 while unassigned) and the record. */
    public static final class Ref {
        public final int index;
        public final Object target;

        public Ref(int index, Object target) {
            this.index = index;
            this.target = target;
        }
    }
}
