package com.google.i18n.addressinput.common;

/**
 * Stand-in for libaddressinput (not served by the registry): the address fields that the app sets,
 * each with the letter that stands for it in an address format.
 */
public enum AddressField {
    COUNTRY('R'),
    ADMIN_AREA('S'),
    LOCALITY('C'),
    ORGANIZATION('O'),
    POSTAL_CODE('Z');

    private final char key;

    AddressField(char key) {
        this.key = key;
    }

    /** The field that the format letter stands for, or null. */
    static AddressField of(char key) {
        for (AddressField field : values()) {
            if (field.key == key) {
                return field;
            }
        }
        return null;
    }
}
