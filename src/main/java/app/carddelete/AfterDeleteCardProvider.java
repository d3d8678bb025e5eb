/*
 * No-argument function that looks up a dependency in the Koin scope of a
 * SxbAfterDeleteCardSuccessActivity each time it is invoked. The int passed to the constructor
 * picks what is resolved: 0 yields an IntentFactory, and any other value yields an IntentProvider.
 */
package app.carddelete;

import app.coroutine.IntentProvider;
import app.di9.NullaryFunction;
import app.intent.IntentFactory;

import com.albedor.sxb.carddelete.presentation.success.SxbAfterDeleteCardSuccessActivity;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.internal.Reflection;

public final class AfterDeleteCardProvider implements NullaryFunction {
    public final int kind;
    public final SxbAfterDeleteCardSuccessActivity activity;

    public AfterDeleteCardProvider(SxbAfterDeleteCardSuccessActivity sxbAfterDeleteCardSuccessActivity, int i) {
        this.kind = i;
        this.activity = sxbAfterDeleteCardSuccessActivity;
    }

    @Override
    public final Object invoke() {
        // The lookup passes a null qualifier and null parameters, so the plain binding for the
        // type is resolved; for example, kind 5 takes the default branch and returns an
        // IntentProvider.
        switch (this.kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(IntentProvider.class), null, null);
        }
    }
}
