/*
 * Builds a details screen from the launching intent and the subclass's config. The screen has a
 * toolbar with a back action, rows for the card, email, phone, name, address and an optional extra
 * line, a consent paragraph with two clickable links, and a confirm button. Subclasses supply only
 * getOverviewConfig, which onCreate calls again for every field it reads instead of keeping one
 * result. The binding, card id, profile and adapter come from OverviewDeferredInit. Building the
 * adapter reads the binding, so the binding is always set up first.
 */
package app.enrollment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.cardtoken.ScreenDependencyProvider;
import app.cell.diff.CellText;
import app.merchant.widget.ClickDispatcher;
import app.ui.binding3.OverviewBinding;
import app.markers6.EnabledNavigationState;
import app.markers6.WindowInsetsUtil;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.albedor.tpmw.mellenix.R;
import com.albedor.tpmw.mellenix.enrollcard.visa.domain.model.MelleNixVisaProfile;
import com.albedor.tpmw.ui.components.cell.IconCellItem;

import java.util.Arrays;

import ui.ActivityUtils;
import strings.StringBuilders;

import ui.adapter.Adapter;
import ui.adapter.CardInfo2;
import ui.adapter.CustomInfo;
import ui.adapter.DetailRow;
import ui.adapter.KeyValue;

/**
 * Displays main CTP user information for the current user profile.
 */
public abstract class MelleNixVisaOverviewBaseActivity extends AppCompatActivity {

    public abstract MelleNixVisaOverviewActivityConfig getOverviewConfig();

    public final Object dependencies$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScreenDependencyProvider(this, 15));
    /**
     * Each delegate runs its OverviewDeferredInit step only on the first getValue and caches the
     * result. Steps 1 to 4 map to binding, card id, profile and adapter.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new OverviewDeferredInit(this, 1));
    public final Lazy cardId$delegate = LazyKt.lazy(new OverviewDeferredInit(this, 2));
    public final Lazy profile$delegate = LazyKt.lazy(new OverviewDeferredInit(this, 3));
    public final Lazy adapter$delegate = LazyKt.lazy(new OverviewDeferredInit(this, 4));

    public final OverviewBinding getBinding() {
        return (OverviewBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first read of the binding inflates the layout, so a missing required view throws
        // here, before anything else is set up.
        setContentView(getBinding().rootView);
        WindowInsetsUtil.applyTo(getBinding().toolbar);
        ActivityUtils.setupToolbar(this, getBinding().toolbar, new EnabledNavigationState(R.drawable.tpmw_ic_back, ActivityUtils.stringConfigOf(R.string.abc_action_bar_up_description), null, new OverviewDeferredInit(this, 0)), getOverviewConfig().title);
        // The first access creates the adapter and attaches it, with a divider decoration, to the
        // binding's list view.
        Adapter adapter = (Adapter) this.adapter$delegate.getValue();
        // Reading the card id or the profile throws IllegalStateException when the intent lacks
        // that extra, so the screen fails in onCreate instead of showing empty rows.
        CardInfo2 cardInfo = new CardInfo2((String) this.cardId$delegate.getValue());
        KeyValue emailRow = new KeyValue(getOverviewConfig().emailLabel, ((MelleNixVisaProfile) this.profile$delegate.getValue()).email);
        KeyValue phoneRow = new KeyValue(getOverviewConfig().phoneLabel, ((MelleNixVisaProfile) this.profile$delegate.getValue()).phoneNumber);
        KeyValue nameRow = new KeyValue(getOverviewConfig().nameLabel, ((MelleNixVisaProfile) this.profile$delegate.getValue()).name);
        KeyValue addressRow = new KeyValue(getOverviewConfig().addressLabel, ((MelleNixVisaProfile) this.profile$delegate.getValue()).address);
        AdditionalInfoConfig additionalInfoConfig = getOverviewConfig().additionalInfo;
        CustomInfo additionalInfoRow = null;
        if (additionalInfoConfig != null) {
            Integer num = additionalInfoConfig.iconTint;
            // A null iconTint falls back to the color tpmwColorOnSurface, resolved through
            // getColor.
            additionalInfoRow = new CustomInfo(new IconCellItem(additionalInfoConfig.icon, num != null ? num.intValue() : getColor(R.color.tpmwColorOnSurface), additionalInfoConfig.iconContentDescription), new CellText(additionalInfoConfig.text, null, null));
        }
        // the additional info row is left out when it is not configured
        adapter.submitList((java.util.List) kotlin.collections.CollectionsKt.listOfNotNull(new DetailRow[]{cardInfo, emailRow, phoneRow, nameRow, addressRow, additionalInfoRow}));
        // Each anchor starts with a space and wraps the configured link text in a single-quoted
        // href holding the configured URL.
        Object[] links = {StringBuilders.concat(" <a href='", getOverviewConfig().consentDescriptionTermsUrl.getText(), "'>", getOverviewConfig().consentDescriptionTerms.getText(), "</a>"), StringBuilders.concat(" <a href='", getOverviewConfig().consentDescriptionPrivacyUrl.getText(), "'>", getOverviewConfig().consentDescriptionPrivacy.getText(), "</a>")};
        String format = String.format(getOverviewConfig().consentDescription.getText(), Arrays.copyOf(links, 2));
        getBinding().consentDescription.setText(Html.fromHtml(format, 63));
        // Without this movement method the anchors show as styled text but do not respond to taps.
        getBinding().consentDescription.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().confirmButton.setText(getOverviewConfig().confirmButtonTitle.getText());
        getBinding().confirmButton.setOnClickListener(new ClickDispatcher(this, 18));
    }

    @Override // android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Only calls getOverviewConfig and discards the result; the menu itself is left to the
        // superclass.
        getOverviewConfig().getClass();
        return super.onCreateOptionsMenu(menu);
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Items other than action_edit go to the superclass. action_edit is reported as handled,
        // with no further action taken here.
        if (item.getItemId() != R.id.action_edit) {
            return super.onOptionsItemSelected(item);
        }
        getOverviewConfig().getClass();
        return true;
    }
}
