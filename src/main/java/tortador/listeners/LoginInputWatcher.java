/*
 * A text watcher that acts by kind. For kind 0 it enables the owning fragment's login button only
 * while the text is non-empty. For any other kind it sends the full text to the owning activity's
 * view model as a ValidateCardName event.
 */
package tortador.listeners;

import card.rename.ValidateCardName;

import com.albedor.tpmw.authentication.app.presentation.tortador.view.TortaDorFragment;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import kotlin.jvm.internal.Intrinsics;

import app.activity.collect.RenameCardBaseActivity;

import app.markers6.EmptyTextWatcher;

public final class LoginInputWatcher extends EmptyTextWatcher {
    public final int kind;
    /**
     * Must be a TortaDorFragment when kind is 0 and a RenameCardBaseActivity otherwise, or the
     * cast in onTextChanged throws.
     */
    public final Object owner;

    public LoginInputWatcher(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                TpmwProgressButton tpmwProgressButton = ((TortaDorFragment) this.owner).binding.loginButton;
                boolean enabled = false;
                if (charSequence != null && charSequence.length() > 0) {
                    enabled = true;
                }
                tpmwProgressButton.setEnabled(enabled);
                return;
            default:
                // Null text throws here before any event is sent.
                Intrinsics.checkNotNullParameter(charSequence, "newSequence");
                ((RenameCardBaseActivity) this.owner).getViewModel().onEvent(new ValidateCardName(charSequence.toString()));
                return;
        }
    }
}
