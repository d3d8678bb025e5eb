/*
 * Flow collector that applies the card-block view model's output to its activity, with caseIndex
 * choosing the stream. Index 0 handles one-shot effects: a biometrics request shows the prompt
 * with lazy providers 3 and 4 as success and failure callbacks, and an error effect goes to an
 * error client built for the activity. Any other index handles states: it copies isIdle into
 * backNavigationEnabled, then hides or shows loading, or on success opens the success screen with
 * the card name and finishes. A value matching no branch throws NoWhenBranchMatchedException.
 */
package app.events6;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.content.Intent;

import biometrics.BiometricPrompts;
import crypto.support.CryptoUtils;
import app.error.handling.ErrorDispatcher;
import kotlinx.coroutines.flow.FlowCollector;
import app.di3.HashTreeSigner;

import com.albedor.sxb.app.features.cardblockunblock.presentation.SxbCardBlockActivity;
import com.albedor.sxb.app.features.cardblockunblock.presentation.success.SxbCardBlockSuccessActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CardBlockStateCollector implements FlowCollector {

    public final int caseIndex;
    public final SxbCardBlockActivity activity;

    public CardBlockStateCollector(SxbCardBlockActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        SxbCardBlockActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0:
                BlockEffect effect = (BlockEffect) value;
                // Matched with equals, which holds for any instance of the prompt effect, not only
                // the shared one.
                if (Intrinsics.areEqual(effect, ShowBiometricsPromptEffect.instance)) {
                    int i = SxbCardBlockActivity.DEFAULT_INDEX;
                    activity.getClass();
                    BiometricPrompts.show(activity,
                            new CardBlockLazyArgProvider(activity, 3),
                            new CardBlockLazyArgProvider(activity, 4));
                } else if (effect instanceof ShowBlockErrorEffect) {
                    HashTreeSigner sharedHelper = ErrorDispatcher.sharedHelper;
                    // The exception carried by the effect is passed on as is; this branch does
                    // nothing else.
                    CryptoUtils.buildClient(activity).dispatch(((ShowBlockErrorEffect) effect).exception);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            default:
                BlockState state = (BlockState) value;
                // Set before branching so every state updates it: Initial gives true, while the
                // in-progress and successful instances give false.
                activity.backNavigationEnabled = state.isIdle;
                // Each test uses equals, which matches by class, so any instance of a state type
                // takes its branch.
                if (state.equals(InitialBlockState.instance)) {
                    SxbCardBlockActivity.toggleLoading(activity, false);
                } else {
                    if (state.equals(BlockingInProgressState.instance)) {
                        SxbCardBlockActivity.toggleLoading(activity, true);
                    } else {
                        if (!state.equals(BlockingSuccessfulState.instance)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The card name comes from secondaryLazy and must be non-null, or
                        // checkNotNullParameter throws before the intent is built.
                        String cardName = (String) activity.secondaryLazy.getValue();
                        Intrinsics.checkNotNullParameter(cardName, "cardName");
                        Intent intent = new Intent(activity, SxbCardBlockSuccessActivity.class);
                        intent.putExtra("cardName", cardName);
                        activity.startActivity(intent);
                        // finish follows startActivity so this screen leaves the back stack once
                        // the success screen opens.
                        activity.finish();
                    }
                }
                return unit;
        }
    }
}
