/*
 * Builds the view of one card action row in the settings list. It binds the shared setting item
 * layout to the row's view model and attaches a RegistrationClickListener carrying this factory's
 * card id and texts. CardSettingsScreen creates one instance per action row.
 */
package app.settings.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.tpmw.core.app.presentation.settings.SettingItemViewHolder;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemViewModel;
import com.albedor.tpmw.core.app.presentation.settings.SettingViewFactory;
import com.albedor.tpmw.ui.components.util.StringConfig;

public final class RegistrationSettingItem implements SettingViewFactory {

    @NonNull
    public final String cardId;
    @Nullable
    public final StringConfig headline;
    @Nullable
    public final StringConfig message;
    @Nullable
    public final StringConfig buttonText;

    /**
     * The stored values are never changed; each createView call hands the same values to a new
     * listener.
     */
    public RegistrationSettingItem(@NonNull String cardId, @Nullable StringConfig headline, @Nullable StringConfig message, @Nullable StringConfig buttonText) {
        this.cardId = cardId;
        this.headline = headline;
        this.message = message;
        this.buttonText = buttonText;
    }

    /**
     * The listener takes the container's context, so the registration screen is started from the
     * context hosting the list.
     */
    @NonNull
    @Override
    public ConstraintLayout createView(@NonNull LinearLayout container, @NonNull SettingItemViewModel viewModel) {
        Context context = container.getContext();

        SettingItemViewHolder holder = SettingItemViewHolder.bind(LayoutInflater.from(context), container, viewModel);
        holder.setClickListener(new RegistrationClickListener(this.cardId, this.headline, this.message, this.buttonText, context));

        // The cast throws ClassCastException if the bound layout's root is not a ConstraintLayout.
        return (ConstraintLayout) holder.root();
    }
}
