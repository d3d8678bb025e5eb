/*
 * Handles a tap on a card action row by opening ThreeDsCardRegistrationActivity for that card. It
 * passes the card id and the optional headline, message and button text inside a
 * ThreeDsCardRegistrationActivityArguments under the "argumentKey" extra.
 */
package app.settings.card;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivity;
import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivityArguments;
import com.albedor.tpmw.ui.components.util.StringConfig;

public final class RegistrationClickListener implements View.OnClickListener {

    @NonNull
    public final String cardId;
    @NonNull
    public final Context context;
    @Nullable
    public final StringConfig headline;
    @Nullable
    public final StringConfig message;
    @Nullable
    public final StringConfig buttonText;

    /**
     * The context is kept for the listener's lifetime and is used both to build the explicit
     * intent and to start it.
     */
    public RegistrationClickListener(@NonNull String cardId, @Nullable StringConfig headline, @Nullable StringConfig message, @Nullable StringConfig buttonText, @NonNull Context context) {
        this.cardId = cardId;
        this.headline = headline;
        this.message = message;
        this.buttonText = buttonText;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The arguments are built at tap time from the stored fields, so null texts are passed on
        // unchanged.
        ThreeDsCardRegistrationActivityArguments arguments = new ThreeDsCardRegistrationActivityArguments(this.cardId, this.headline, this.message, this.buttonText);

        Intent intent = new Intent(this.context, ThreeDsCardRegistrationActivity.class);
        intent.putExtra("argumentKey", arguments);
        this.context.startActivity(intent);
    }
}
