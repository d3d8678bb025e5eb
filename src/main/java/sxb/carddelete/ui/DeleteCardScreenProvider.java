/*
 * Zero-argument factory whose result depends on kind. Kind 0 reads the card id from the activity's
 * launch extras and wraps it as InitData in a Koin ParametersHolder. Kind 1 inflates the
 * full-screen delete-card info view with confirm, cancel and help-link actions. Any other kind
 * opens the help link and returns Unit. Kind 1 wires the two click listeners as its buttons and a
 * copy of this class with kind 2 as the help action, so the three kinds together make up the
 * screen.
 */
package sxb.carddelete.ui;

import kotlin.Unit;

import android.os.BaseBundle;
import android.view.LayoutInflater;

import app.crypto.InfoScreenUtils;
import app.di9.NullaryFunction;

import com.albedor.sxb.carddelete.R;
import com.albedor.sxb.carddelete.presentation.SxbDeleteCardActivity;

import org.koin.core.parameter.ParametersHolder;

import androidx.work.impl.SerialDecoderUtils;

import kotlin.jvm.internal.Intrinsics;

import infoscreen.ButtonConfig;
import infoscreen.FullscreenInfoConfig;
import infoscreen.InfoContentViewsKt;
import infoscreen.LinkConfig;

import kotlin.collections.CollectionsKt;

public final class DeleteCardScreenProvider implements NullaryFunction {
    /**
     * Selects the branch in invoke. Only 0 and 1 have their own cases, and every other value runs
     * the help-link branch.
     */
    public final int kind;
    public final SxbDeleteCardActivity activity;

    public DeleteCardScreenProvider(SxbDeleteCardActivity sxbDeleteCardActivity, int i) {
        this.kind = i;
        this.activity = sxbDeleteCardActivity;
    }

    @Override // app.di9.NullaryFunction
    public final Object invoke() {
        String cardId;
        SxbDeleteCardActivity sxbDeleteCardActivity = this.activity;
        switch (this.kind) {
            case 0:
                int flag = SxbDeleteCardActivity.DEFAULT_FLAG;
                BaseBundle extras = sxbDeleteCardActivity.getIntent().getExtras();
                if (extras != null) {
                    // If the extras are missing, or the key is absent from them, cardId is left
                    // null.
                    cardId = extras.getString("19b2f6cd-fcc2-4454-86f6-18dd8b4924b6");
                } else {
                    cardId = null;
                }
                if (cardId != null) {
                    // The parameter list holds exactly one InitData, so anything reading these
                    // parameters finds the card id at index 0.
                    return new ParametersHolder(CollectionsKt.arrayListOf(new Object[]{new InitData(cardId)}), null);
                }
                // Thrown when the activity was started without the card id extra. No parameters
                // are produced in that case.
                throw new IllegalStateException("CardId is missing.");
            case 1:
                int flag2 = SxbDeleteCardActivity.DEFAULT_FLAG;
                LayoutInflater layoutInflater = sxbDeleteCardActivity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                int iconRes = R.drawable.sxb_warning;
                String title = sxbDeleteCardActivity.getString(R.string.sxb_removeCard_screenTitle);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String description = sxbDeleteCardActivity.getString(R.string.sxb_removeCard_screenDescription);
                String confirmText = sxbDeleteCardActivity.getString(R.string.sxb_removeCard_confirmButton);
                // Kind 0 makes this button open the confirmation dialog, and kind 1 below makes
                // the cancel button act as back.
                DeleteCardClickListener deleteCardClickListener = new DeleteCardClickListener(sxbDeleteCardActivity, 0);
                ButtonConfig confirmButton = new ButtonConfig(confirmText, deleteCardClickListener);
                String cancelText = sxbDeleteCardActivity.getString(R.string.general_action_cancel);
                DeleteCardClickListener deleteCardClickListener2 = new DeleteCardClickListener(sxbDeleteCardActivity, 1);
                ButtonConfig cancelButton = new ButtonConfig(cancelText, deleteCardClickListener2);
                String helpTitle = sxbDeleteCardActivity.getString(R.string.sxb_removeCard_helpTitle);
                Intrinsics.checkNotNullExpressionValue(helpTitle, "getString(...)");
                // The help link runs this class again with kind 2, which reaches the help-URL
                // branch. The fourth, seventh and eighth slots are left null.
                FullscreenInfoConfig jalraNixConfig = new FullscreenInfoConfig(iconRes, title, description, null, confirmButton, cancelButton, null, null, new LinkConfig(helpTitle, new DeleteCardScreenProvider(sxbDeleteCardActivity, 2)), 200);
                return InfoContentViewsKt.bindInfoContentView(layoutInflater, jalraNixConfig);
            default:
                int flag3 = SxbDeleteCardActivity.DEFAULT_FLAG;
                // Reached for kind 2 and for any kind other than 0 and 1.
                String helpLink = sxbDeleteCardActivity.getString(R.string.sxb_removeCard_helpLink);
                Intrinsics.checkNotNullExpressionValue(helpLink, "getString(...)");
                SerialDecoderUtils.openUrlString(sxbDeleteCardActivity, helpLink);
                return Unit.INSTANCE;
        }
    }
}
