/*
 * Supplier of the promotion screen's dependencies. Each instance resolves one type from the
 * activity's Koin scope, and the index chooses which type.
 */
package app.promotion;

import com.albedor.sxb.wallet.promotion.presentation.SxbPromotionScreenActivity;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.internal.Reflection;

import app.intent.IntentFactory;

import app.expiry.ExpiryChecker;

import kotlin.jvm.functions.Function0;

public final class PromotionDependencyGetter implements Function0 {
    public final int actionIndex;
    public final SxbPromotionScreenActivity activity;

    public PromotionDependencyGetter(SxbPromotionScreenActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 yields IntentFactory and any other index yields ExpiryChecker. The lookup
        // happens on every invoke, not at construction, so a missing definition throws only when
        // the value is first requested.
        switch(this.actionIndex) {
            case 0: {
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null);
            }
            default: {
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(ExpiryChecker.class), null, null);
            }
        }
    }
}
