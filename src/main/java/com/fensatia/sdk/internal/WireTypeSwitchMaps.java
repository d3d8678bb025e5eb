/*
 * Builds two static int tables that map enum constants to small case numbers. Slot k of the first
 * holds the number given to the WireFieldType constant with ordinal k, 1 through 18, and the
 * second does the same for FieldType constants, 1 through 9. Code that switches on these numbers
 * reads a table with an enum constant's ordinal, and a slot left unset stays 0, which matches no
 * assigned number. Both tables are filled once, when the class is initialized.
 */
package com.fensatia.sdk.internal;

public abstract class WireTypeSwitchMaps {
    /**
     * Has one slot per WireFieldType constant, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$fensatia$sdk$internal$WireFieldType = new int[WireFieldType.values().length];
    /**
     * Assigned in the static block below, after the first table is filled.
     */
    public static final int[] $SwitchMap$com$fensatia$sdk$internal$WireJavaType;

    static {
        // A NoSuchFieldError, raised when a named constant is missing from the enum at run time,
        // leaves that slot at 0 instead of failing class initialization.
        try {
            // For example, if DOUBLE has ordinal 0, slot 0 becomes 1, and a lookup with
            // DOUBLE.ordinal() yields case 1.
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireFieldType[WireFieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        // Sized from FieldType.values(), so there is exactly one slot per constant.
        $SwitchMap$com$fensatia$sdk$internal$WireJavaType = new int[FieldType.values().length];
        try {
            // The first six FieldType slots are filled by fixed index 0 to 5 rather than by named
            // constant, so they follow declaration order in FieldType, and the table needs at
            // least six constants.
            $SwitchMap$com$fensatia$sdk$internal$WireJavaType[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireJavaType[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireJavaType[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireJavaType[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireJavaType[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireJavaType[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            // From here on, entries are placed by the ordinal of named constants, so BYTE_STRING,
            // ENUM and MESSAGE get 7, 8 and 9 wherever they sit in the enum.
            $SwitchMap$com$fensatia$sdk$internal$WireJavaType[FieldType.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireJavaType[FieldType.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$WireJavaType[FieldType.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
    }
}
