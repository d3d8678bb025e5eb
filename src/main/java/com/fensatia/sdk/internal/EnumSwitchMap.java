package com.fensatia.sdk.internal;

/**
 * Maps MethodToInvoke ordinals to switch cases 1 to 8. Ordinals not listed stay 0, which selects
 * the default case.
 */
public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke;
   public static int resolvedIndex;
   public static int initCounter = 1;

   static {
      // The indices are ordinals, so reordering MethodToInvoke changes the mapping. The enum
      // needs at least 8 constants, because an out-of-range index is not caught.
      $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke = new int[MethodToInvoke.values().length];
      try {
         $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[4] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[0] = 2;
         resolvedIndex = (initCounter + 19) % 128;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[3] = 3;
         initCounter = (resolvedIndex + 33) % 128;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[5] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[1] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[2] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[6] = 7;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[7] = 8;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
