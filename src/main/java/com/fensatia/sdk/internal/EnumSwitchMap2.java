/*
 * Holds two lookup tables, indexed by enum ordinal, that give the switch case number for each
 * constant of SwitchedKind and SwitchedType. An entry of zero means no case. Both arrays are sized
 * to their enum's constant count and filled once, in the static initializer.
 */
package com.fensatia.sdk.internal;

/**
 * Maps the ordinals of {@link SwitchedKind} and {@link SwitchedType} to switch case numbers.
 */
public abstract class EnumSwitchMap2 {
	public static final int[] $SwitchMap$com$fensatia$sdk$internal$SwitchedKind;
	public static final int[] $SwitchMap$com$fensatia$sdk$internal$SwitchedType;

	static {
		$SwitchMap$com$fensatia$sdk$internal$SwitchedKind = new int[SwitchedKind.values().length];
		// Each entry is set in its own try that ignores NoSuchFieldError, so one failed entry
		// leaves the others in place.
		try {
			$SwitchMap$com$fensatia$sdk$internal$SwitchedKind[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$fensatia$sdk$internal$SwitchedKind[1] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$fensatia$sdk$internal$SwitchedType = new int[SwitchedType.values().length];
		// Case numbers do not follow ordinal order; for example, ordinal 4 maps to case 1 and
		// ordinal 0 maps to case 2.
		try {
			$SwitchMap$com$fensatia$sdk$internal$SwitchedType[4] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$fensatia$sdk$internal$SwitchedType[0] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$fensatia$sdk$internal$SwitchedType[3] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$fensatia$sdk$internal$SwitchedType[5] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$fensatia$sdk$internal$SwitchedType[1] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$fensatia$sdk$internal$SwitchedType[2] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$fensatia$sdk$internal$SwitchedType[6] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$fensatia$sdk$internal$SwitchedType[7] = 8;
		} catch (NoSuchFieldError e) {
		}
	}
}
