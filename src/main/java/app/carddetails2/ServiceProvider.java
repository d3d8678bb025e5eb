/*
 * Looks up a dependency in the activity's Koin scope each time invoke is called. Kind 0 returns
 * the CardEventChannel, and any other kind returns the CurrencyFormatter.
 */
package app.carddetails2;

import android.content.ComponentCallbacks;

import app.channel.CardEventChannel;
import app.currency2.CurrencyFormatter;
import app.di9.NullaryFunction;

import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity;

import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ServiceProvider implements NullaryFunction {

    public final int kind;
    public final SxbCardDetailsActivity activity;

    public ServiceProvider(SxbCardDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // app.di9.NullaryFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0: // Card event channel
                ComponentCallbacks componentCallbacks = this.activity;
                // No qualifier and no parameters are passed, so the scope's default definition for
                // the class is resolved.
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(CardEventChannel.class), null, null);
            default: // Currency formatter
                ComponentCallbacks componentCallbacks2 = this.activity;
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks2).get(Reflection.getOrCreateKotlinClass(CurrencyFormatter.class), null, null);
        }
    }
}
