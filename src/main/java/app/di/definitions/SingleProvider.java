/*
 * Provides two Koin single definitions around one TpmwHolder. Index 0 returns the holder itself,
 * and any other index returns the SdkComponents stored in its value field. Both paths reject a
 * null scope or parameter holder first.
 */
package app.di.definitions;

import app.fcm.TpmwHolder;
import app.sdk.settings.SdkComponents;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleProvider implements Function2 {

    /**
     * Index 0 selects the holder branch, and any other value selects the SdkComponents branch.
     */
    public final int index;
    public final TpmwHolder holder;

    public SingleProvider(TpmwHolder tpmwHolder, int i) {
        this.index = i;
        this.holder = tpmwHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return this.holder;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The value is read on every call, so the result follows whatever the holder holds
                // at resolution time.
                SdkComponents sdkComponents = (SdkComponents) this.holder.value;
                // A null value throws NullPointerException here instead of being handed to Koin.
                Intrinsics.checkNotNullExpressionValue(sdkComponents, "get(...)");
                return sdkComponents;
        }
    }
}
