/*
 * Precomputed tables that map ordinals of AuthMethod and MwsAuthMethod to 1-based case numbers for
 * switch statements over those enums. values().length sets each table's size, so an entry that is
 * never set stays 0 and goes to a switch's default branch.
 */
package app.auth.registration;

import registration.results.AuthMethod;

import com.albedor.tpmw.mws.v2.threeds.registration.MwsAuthMethod;

public abstract class AuthMethodSwitchMap {
    public static final int[] $SwitchMap$authmethod$AuthMethod = new int[AuthMethod.values().length];
    public static final int[] $SwitchMap$com$albedor$tpmw$mws$v2$threeds$registration$MwsAuthMethod;

    static {
        try {
            // The AuthMethod table is filled at fixed positions 0 to 3 with cases 1 to 4, while
            // the second table uses ordinal() lookups.
            $SwitchMap$authmethod$AuthMethod[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$authmethod$AuthMethod[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$authmethod$AuthMethod[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$authmethod$AuthMethod[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$albedor$tpmw$mws$v2$threeds$registration$MwsAuthMethod = new int[MwsAuthMethod.values().length];
        try {
            // Each write has its own try block, so a constant that is missing at run time raises
            // NoSuchFieldError and skips only its own entry instead of failing class
            // initialization.
            $SwitchMap$com$albedor$tpmw$mws$v2$threeds$registration$MwsAuthMethod[MwsAuthMethod.BIOMETRIC_AND_PIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$albedor$tpmw$mws$v2$threeds$registration$MwsAuthMethod[MwsAuthMethod.BIOMETRIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$albedor$tpmw$mws$v2$threeds$registration$MwsAuthMethod[MwsAuthMethod.PIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$albedor$tpmw$mws$v2$threeds$registration$MwsAuthMethod[MwsAuthMethod.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
