/*
 * Adapts a BlockAction into a function that takes an Android Context and returns what
 * CardActionIntents.toIntent builds for that action.
 */
package app.quickaction;

import android.content.Context;

import app.blocking.model.BlockAction;
import app.cardblock.CardActionIntents;
import app.di9.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;

public final class CardActionFactory implements UnaryFunction {

    public final int mode;

    public final BlockAction cardStatus;

    public CardActionFactory(BlockAction cardStatus, int mode) {
        this.mode = mode;
        this.cardStatus = cardStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches behave the same way: they cast the argument to Context, require it
        // non-null and delegate, so mode does not change the result. A non-Context argument throws
        // ClassCastException.
        switch (mode) {
            case 0: {
                Context ctx = (Context) obj;
                Intrinsics.checkNotNullParameter(ctx, "context");
                return CardActionIntents.toIntent(cardStatus, ctx);
            }
            default: {
                Context ctx = (Context) obj;
                Intrinsics.checkNotNullParameter(ctx, "context");
                return CardActionIntents.toIntent(cardStatus, ctx);

            }
        }
    }
}
