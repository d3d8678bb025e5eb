/*
 * Deferred supplier for the card-unblock activity, chosen by caseIndex. Indices 0 and 1 read the
 * card id and the display name from the launching intent, index 2 wraps the value of primaryLazy
 * as Koin parameters, and index 3 and all others report biometric success or failure to the view
 * model and return Unit. Reading happens only on invoke, so the intent is not touched until a
 * caller needs the value.
 */
package app.events6;

import org.koin.core.parameter.ParametersHolder;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import com.albedor.sxb.app.features.cardblockunblock.presentation.SxbCardUnblockActivity;

public final class CardUnblockLazyArgProvider implements Function0 {

    public final int caseIndex;
    public final SxbCardUnblockActivity activity;

    public CardUnblockLazyArgProvider(SxbCardUnblockActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit2 = Unit.INSTANCE;
        SxbCardUnblockActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0:
                int i = SxbCardUnblockActivity.DEFAULT_INDEX;
                String str = activity.getIntent().getStringExtra("cardId");
                // A missing extra throws IllegalStateException rather than returning null, so
                // callers never see a null card id.
                if (str == null) {
                    throw new IllegalStateException("Card id must be present!");
                }
                return str;
            case 1:
                int i2 = SxbCardUnblockActivity.DEFAULT_INDEX;
                String str2 = activity.getIntent().getStringExtra("cardName");
                if (str2 == null) {
                    throw new IllegalStateException("Card display name must be present!");
                }
                return str2;
            case 2:
                // Koin receives a one-element parameter list; the second ParametersHolder argument
                // is left null.
                Object[] objArr = new Object[1];
                objArr[0] = (String) activity.primaryLazy.getValue();
                return new ParametersHolder(ArraysKt.toMutableList(objArr), null);
            // Index 3 and the default branch are the success and failure callbacks that
            // CardUnblockStateCollector hands to the biometric prompt.
            case 3:
                int i3 = SxbCardUnblockActivity.DEFAULT_INDEX;
                activity.getViewModel().dispatch(UnblockBiometricsSucceeded.instance);
                return unit2;
            default:
                int i4 = SxbCardUnblockActivity.DEFAULT_INDEX;
                activity.getViewModel().dispatch(UnblockBiometricsFailed.instance);
                return unit2;
        }
    }
}
