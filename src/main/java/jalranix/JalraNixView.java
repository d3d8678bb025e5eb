/*
 * Builds the fullscreen info page. The constructor inflates the layout, checks that each required
 * child exists and gathers them into a binding; if one is missing, it fails with that view's
 * resource name. bind, also reachable as showJalraNix, fills the logo, title, description and
 * primary button from a JalraNixConfig. It also shows the secondary button, error identifier,
 * close icon, help icon and version when the config asks for them. Button clicks run the
 * configured actions through ActionClickListener, and the help icon starts the help intent from
 * the app configuration.
 */
package jalranix;

import databinding.TpmwLayoutFullscreenInfoBinding;

import fullscreenconfig.ButtonAction;
import fullscreenconfig.JalraNixConfig;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.config.TpmwConfig;
import app.inject.SharedUtils;
import app.localization2.TpmwBaseLocalization;
import app.markers6.WindowInsetsUtil;
import org.koin.java.KoinJavaComponent;

import app.core3.AppHelpers;

import jalberex.DependencyProvider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.base.Optional;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.sollalia.view.SollaLiaView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.util.StringConfig;

import java.util.Arrays;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class JalraNixView extends ConstraintLayout implements KoinComponent {
    public final TpmwLayoutFullscreenInfoBinding binding;
    /**
     * Resolved on first use through getBaseLocalization; SYNCHRONIZED mode runs the provider at
     * most once, even when several threads ask at the same time.
     */
    public final Object lazyBaseLocalization = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 24));

    public JalraNixView(Context context) {
        super(context, null, 0);
        // Inflating with this view as parent attaches the layout's children to it, so the lookups
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.tpmw_layout_fullscreen_info, this);
        // Each lookup records its id so a missing view can be reported by name.
        int missingId = R.id.barrier;
        // The barrier is only checked for presence; it is not stored in the binding.
        Barrier barrier = (Barrier) SharedUtils.findChildById(this, R.id.barrier);
        if (barrier != null) {
            // viewId is moved to each id just before that lookup, so when a lookup fails it still
            // holds the id of the view that failed.
            int viewId = R.id.closeIcon;
            ImageButton closeIcon = (ImageButton) SharedUtils.findChildById(this, R.id.closeIcon);
            if (closeIcon != null) {
                viewId = R.id.description;
                TextView description = (TextView) SharedUtils.findChildById(this, R.id.description);
                if (description != null) {
                    viewId = R.id.errorIdentifier;
                    TextView errorIdentifier = (TextView) SharedUtils.findChildById(this, R.id.errorIdentifier);
                    if (errorIdentifier != null) {
                        viewId = R.id.helpIcon;
                        ImageButton helpIcon = (ImageButton) SharedUtils.findChildById(this, R.id.helpIcon);
                        if (helpIcon != null) {
                            viewId = R.id.logo;
                            ImageView logo = (ImageView) SharedUtils.findChildById(this, R.id.logo);
                            if (logo != null) {
                                viewId = R.id.primaryAction;
                                TpmwProgressButton primaryAction = (TpmwProgressButton) SharedUtils.findChildById(this, R.id.primaryAction);
                                if (primaryAction != null) {
                                    viewId = R.id.scrollView;
                                    ScrollView scrollView = (ScrollView) SharedUtils.findChildById(this, R.id.scrollView);
                                    if (scrollView != null) {
                                        viewId = R.id.secondaryAction;
                                        TpmwProgressButton secondaryAction = (TpmwProgressButton) SharedUtils.findChildById(this, R.id.secondaryAction);
                                        if (secondaryAction != null) {
                                            viewId = R.id.title;
                                            TextView title = (TextView) SharedUtils.findChildById(this, R.id.title);
                                            if (title != null) {
                                                viewId = R.id.version;
                                                SollaLiaView version = (SollaLiaView) SharedUtils.findChildById(this, R.id.version);
                                                if (version != null) {
                                                    // Built only after all eleven lookups succeed, from
                                                    // the ten views other than the barrier.
                                                    TpmwLayoutFullscreenInfoBinding binding = new TpmwLayoutFullscreenInfoBinding(closeIcon, description, errorIdentifier, helpIcon, logo, primaryAction, scrollView, secondaryAction, title, version);
                                                    this.binding = binding;
                                                    WindowInsetsUtil.installTopInsetPadding(scrollView);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup after the barrier fails; for example, a missing
            // description leaves viewId at R.id.description.
            missingId = viewId;
        }
        // getResourceName gives the package-qualified name of the id; if the barrier itself was
        // missing, missingId still holds R.id.barrier.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final TpmwBaseLocalization getBaseLocalization() {
        // The cast is needed because the field is typed Object; the first call runs the provider,
        // and later calls reuse its result.
        return (TpmwBaseLocalization) ((Lazy) this.lazyBaseLocalization).getValue();
    }

    /** Shows the page, as the auth screens name it. */
    public final void showJalraNix(JalraNixConfig jalraNixConfig) {
        bind(jalraNixConfig);
    }

    public final void bind(JalraNixConfig jalraNixConfig) {
        // A null config fails here, before any view has changed.
        Intrinsics.checkNotNullParameter(jalraNixConfig, "config");
        // Both branches set the visibility, so rebinding with showHelpIcon off hides an icon that
        // an earlier bind showed.
        if (jalraNixConfig.showHelpIcon) {
            ImageButton helpIcon = (ImageButton) this.binding.helpIcon;
            // The localization comes from the component's own scope if it has one, else from the root scope.
            helpIcon.setContentDescription(((TpmwBaseLocalization) ((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope()
                    : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null)).generalActionHelp.getText());
            // This listener ignores the config and always opens the app's help intent.
            helpIcon.setOnClickListener(JalraNixView::onHelpIconClick);
            helpIcon.setVisibility(View.VISIBLE);
        } else {
            ((ImageButton) this.binding.helpIcon).setVisibility(View.GONE);
        }
        TpmwLayoutFullscreenInfoBinding binding = this.binding;
        ImageView logo = (ImageView) binding.logo;
        // The logo, description, title and primary button are made visible on every bind, whatever
        // their layout default.
        logo.setImageResource(jalraNixConfig.logoResId);
        logo.setVisibility(View.VISIBLE);
        TextView description = (TextView) binding.description;
        description.setText(jalraNixConfig.description);
        description.setVisibility(View.VISIBLE);
        TextView title = (TextView) binding.title;
        title.setText(jalraNixConfig.title);
        title.setVisibility(View.VISIBLE);
        ButtonAction primaryAction = jalraNixConfig.primaryAction;
        Intrinsics.checkNotNullExpressionValue(primaryAction, "primaryAction(...)");
        TpmwProgressButton primaryButton = (TpmwProgressButton) binding.primaryAction;
        primaryButton.setText(primaryAction.text);
        // Type 2 falls into the default branch of ActionClickListener, which runs the primary
        // action.
        primaryButton.setOnClickListener(new ActionClickListener(primaryAction, 2));
        primaryButton.setVisibility(View.VISIBLE);
        Optional secondaryAction = jalraNixConfig.secondaryAction;
        // When the secondary action is absent, the button keeps the visibility, text and listener
        // it had from the layout or an earlier bind. The error identifier and close icon below
        // work the same way.
        if (secondaryAction.isPresent()) {
            Object value = secondaryAction.get();
            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
            ButtonAction action = (ButtonAction) value;
            TpmwProgressButton secondaryButton = (TpmwProgressButton) binding.secondaryAction;
            secondaryButton.setText(action.text);
            secondaryButton.setOnClickListener(new ActionClickListener(action, 1));
            secondaryButton.setVisibility(View.VISIBLE);
        }
        Optional errorIdentifier = jalraNixConfig.errorIdentifier;
        if (errorIdentifier.isPresent()) {
            Object value = errorIdentifier.get();
            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
            TextView errorIdentifierView = (TextView) binding.errorIdentifier;
            // Joins the localized prefix and the identifier with a colon and a space; a prefix
            // that prints as Error and identifier A7 give "Error: A7". Arrays.copyOf only copies
            // the two arguments for the varargs call.
            errorIdentifierView.setText(String.format("%s: %s", Arrays.copyOf(new Object[]{getBaseLocalization().generalErrorIdentifierPrefix, (String) value}, 2)));
            errorIdentifierView.setVisibility(View.VISIBLE);
        }
        Optional closeAction = jalraNixConfig.closeAction;
        if (closeAction.isPresent()) {
            Object value = closeAction.get();
            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
            ButtonAction action = (ButtonAction) value;
            ImageButton closeIcon = (ImageButton) binding.closeIcon;
            // Without a content description on the action, the close icon keeps the one it already
            // had.
            if (action.contentDescription.isPresent()) {
                closeIcon.setContentDescription(((StringConfig) action.contentDescription.get()).getText());
            }
            closeIcon.setOnClickListener(new ActionClickListener(action, 0));
            closeIcon.setVisibility(View.VISIBLE);
        }
        // Like the help icon, the version is hidden explicitly when showVersion is false, so a
        // rebind can hide it.
        if (jalraNixConfig.showVersion) {
            ((SollaLiaView) binding.version).setVisibility(View.VISIBLE);
        } else {
            ((SollaLiaView) binding.version).setVisibility(View.GONE);
        }
    }

    @Override
    @NonNull
    public Koin getKoin() {
        // Returns the global Koin instance; bind reads its root scope for the help icon's
        // localization when no scope of its own applies.
        return KoinJavaComponent.getKoin();
    }

    public static void onHelpIconClick(View view) {
        // The method is static so that bind can pass it as a method reference that captures
        // nothing.
        openHelp(view);
    }

    /**
     * Starts the help intent supplied by the app configuration.
     */
    private static final void openHelp(View view) {
        // The help intent factory is called with the clicked view's context, and the intent it
        // returns is started from that same context.
        TpmwConfig appInstance = AppHelpers.getAppInstance();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Intent intent = (Intent) appInstance.helpIntentFactory.invoke(context);
        view.getContext().startActivity(intent);
    }
}
