/*
 * Implements several one-argument Kotlin function references in one class: each instance carries a
 * kind, and invoke switches on it, casts its argument and, for bound references, the receiver,
 * then calls the referenced function.
 */
package app.di.definitions;

import android.content.Context;

import app.cards.list.CardListFragment;
import app.text.ZeroRunMatcher;

import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAccountLockedActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAppUsageActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixResetPasswordSuccessActivity;
import com.albedor.tpmw.card.TpmwCard;

import formatting.CardNumberFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import modules.ClientModulesKt;

/**
 * Function references that R8 merged into one class: the constructor takes the reference's arity,
 * bound receiver, owner, name, signature and flags, and kind picks the referenced function.
 */
public final class ScreenActionHandler extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl; kind must match the
     * receiver's type, or invoke throws ClassCastException.
     */
    public ScreenActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            // Kinds 0 and 4 to 6 ignore the receiver and call a static function.
            case 0:
                return ClientModulesKt.createHelpIntent((Context) p0);
            case 1:
                return ((SxbRendaTixAppUsageActivity.IntentFactory) this.receiver).intent((Context) p0);
            case 2:
                return ((SxbRendaTixAccountLockedActivity.Companion) this.receiver).intent((Context) p0);
            case 3:
                return ((ZeroRunMatcher) this.receiver).isPinValid((String) p0);
            case 4:
            // These three kinds share one body, so their references differ only in the metadata
            // given to the constructor.
            case 5:
            case 6:
                return CardListFragment.getCardName((TpmwCard) p0);
            case 7:
                return ((CardNumberFormatter) this.receiver).format((String) p0);
            // Any kind outside 0 to 7 reaches this branch and is treated as the reset-password
            // intent factory.
            default:
                return ((SxbRendaTixResetPasswordSuccessActivity.IntentFactory) this.receiver).intent((Context) p0);
        }
    }
}
