package com.google.i18n.addressinput.common;

/**
 * Stand-in for libaddressinput (not served by the registry): the options of an address form. The
 * app sets none, so every field is shown.
 */
public final class FormOptions {
    /** An unchangeable copy of the options. */
    public Snapshot createSnapshot() {
        return new Snapshot();
    }

    public static final class Snapshot {
        Snapshot() {
        }
    }
}
