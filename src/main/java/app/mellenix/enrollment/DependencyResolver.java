/*
 * Wraps a deferred lookup. The constructor only stores the activity and a selector, and the
 * activity's Koin scope is consulted each time invoke runs, so the scope must exist by the first
 * call rather than at construction.
 */
package app.mellenix.enrollment;

import app.di2.SxbMelleNixConfig;

import app.di9.NullaryFunction;

import app.channel.CardEventChannel;

import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardEnrollmentActivity;

import kotlin.jvm.internal.Reflection;

/**
 * Each call looks up a dependency from the activity's scope. Type 0 gives SxbMelleNixConfig and
 * any other type gives CardEventChannel.
 */
public final class DependencyResolver implements NullaryFunction {
    public final int type;
    public final SxbMelleNixMastercardEnrollmentActivity activity;

    public DependencyResolver(SxbMelleNixMastercardEnrollmentActivity sxbMelleNixMastercardEnrollmentActivity, int type) {
        this.type = type;
        this.activity = sxbMelleNixMastercardEnrollmentActivity;
    }

    @Override
    public final Object invoke() {
        SxbMelleNixMastercardEnrollmentActivity sxbMelleNixMastercardEnrollmentActivity = this.activity;
        switch (this.type) {
            case 0:
                // Koin's get takes a KClass, hence the Reflection conversion. The two nulls mean
                // no qualifier and no parameters, so the unqualified definition for the class is
                // returned.
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(sxbMelleNixMastercardEnrollmentActivity).get(Reflection.getOrCreateKotlinClass(SxbMelleNixConfig.class), null, null);
            default:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(sxbMelleNixMastercardEnrollmentActivity).get(Reflection.getOrCreateKotlinClass(CardEventChannel.class), null, null);
        }
    }
}
