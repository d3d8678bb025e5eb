/*
 * Immutable state of the set-password screen. It holds the two text fields with their validity,
 * the loading and primary-button flags, a pending navigation target and an optional error. Every
 * update goes through copy, which builds a new instance using a bit mask that says which fields to
 * keep. The constructor rejects null text states and a null navigation state. Equality and hashing
 * cover all six fields, so a state flow treats any changed field as a new value.
 */
package app.password.fragment;

import app.error.ApiException;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

public final class SetPasswordState
{
    /**
     * Null means no error, and this is the only field that may be null.
     */
    public final ApiException exception;
    public final boolean isLoading;
    public final boolean isPrimaryButtonEnabled;
    public final SetPasswordNavigationState navigationState;
    public final TextState password;
    public final TextState confirmPassword;

    public SetPasswordState(final TextState password, final TextState confirmPassword, final boolean isLoading, final boolean isPrimaryButtonEnabled, final SetPasswordNavigationState navigationState, final ApiException exception) {
        Intrinsics.checkNotNullParameter((Object)password, "password");
        Intrinsics.checkNotNullParameter((Object)confirmPassword, "confirmPassword");
        Intrinsics.checkNotNullParameter((Object)navigationState, "navigationState");
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.isLoading = isLoading;
        this.isPrimaryButtonEnabled = isPrimaryButtonEnabled;
        this.navigationState = navigationState;
        this.exception = exception;
    }

    /**
     * Starting state: two empty, valid fields, loading off, button disabled, idle navigation and
     * no error.
     */
    public SetPasswordState() {
        this(new TextState(), new TextState(), false, false, NavigationIdle.instance, null);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetPasswordState)) {
            return false;
        }
        final SetPasswordState setPasswordState = (SetPasswordState) o;
        return Intrinsics.areEqual(this.password, setPasswordState.password) && Intrinsics.areEqual(this.confirmPassword, setPasswordState.confirmPassword) && this.isLoading == setPasswordState.isLoading && this.isPrimaryButtonEnabled == setPasswordState.isPrimaryButtonEnabled && Intrinsics.areEqual((Object) this.navigationState, (Object) setPasswordState.navigationState) && Intrinsics.areEqual((Object) this.exception, (Object) setPasswordState.exception);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field. The booleans
        // are mixed in through HashCodes.combine, and a null exception adds 0.
        final int hashCode = this.password.hashCode() * 31;
        final int hashCode2 = (this.confirmPassword.hashCode() + hashCode) * 31;
        final int n = HashCodes.combine(this.isLoading, hashCode2, 31);
        final int n2 = HashCodes.combine(this.isPrimaryButtonEnabled, n, 31);
        final int hashCode3 = (this.navigationState.hashCode() + n2) * 31;
        final ApiException exception = this.exception;
        int hashCode4;
        if (exception == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = exception.hashCode();
        }
        return hashCode3 + hashCode4;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("State(password=");
        sb.append(this.password);
        sb.append(", confirmPassword=");
        sb.append(this.confirmPassword);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isPrimaryButtonEnabled=");
        sb.append(this.isPrimaryButtonEnabled);
        sb.append(", navigationState=");
        sb.append(this.navigationState);
        sb.append(", exception=");
        sb.append(this.exception);
        sb.append(")");
        return sb.toString();
    }

    // each set bit of n keeps the matching field of setPasswordState instead of the given argument
    public static SetPasswordState copy(final SetPasswordState setPasswordState, TextState password, TextState confirmPassword, boolean isLoading, boolean isPrimaryButtonEnabled, SetPasswordNavigationState navigationState, ApiException exception, final int n) {
        // Example: n = 59 is binary 111011, which sets every bit except 0x4, so only isLoading
        // comes from the argument. n = 47 is 101111, so only navigationState comes from the
        // argument.
        if ((n & 0x1) != 0x0) {
            password = setPasswordState.password;
        }
        if ((n & 0x2) != 0x0) {
            confirmPassword = setPasswordState.confirmPassword;
        }
        if ((n & 0x4) != 0x0) {
            isLoading = setPasswordState.isLoading;
        }
        if ((n & 0x8) != 0x0) {
            isPrimaryButtonEnabled = setPasswordState.isPrimaryButtonEnabled;
        }
        if ((n & 0x10) != 0x0) {
            navigationState = setPasswordState.navigationState;
        }
        if ((n & 0x20) != 0x0) {
            exception = setPasswordState.exception;
        }
        // The null checks run after masking, so a null argument is accepted when its bit is set
        // and the kept field is used instead.
        Intrinsics.checkNotNullParameter((Object)password, "password");
        Intrinsics.checkNotNullParameter((Object)confirmPassword, "confirmPassword");
        Intrinsics.checkNotNullParameter((Object)navigationState, "navigationState");
        return new SetPasswordState(password, confirmPassword, isLoading, isPrimaryButtonEnabled, navigationState, exception);
    }
}
