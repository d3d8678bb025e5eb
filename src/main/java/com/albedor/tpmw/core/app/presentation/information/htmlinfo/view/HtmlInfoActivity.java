/*
 * Shows HTML in a WebView under a toolbar. onCreate inflates the layout, verifies that the app
 * bar, toolbar and web view exist, configures the web view and toolbar from the intent's "CONFIG"
 * parcel, and attaches a LoggedService presenter to this activity. The IdentityContract.View2
 * callbacks load HTML that is either passed in directly or looked up by a state number. An
 * ApiException is logged and closes the screen. onDestroy wipes the web view's own data plus the
 * process-wide cookies, web storage and stored form and HTTP auth entries, then releases the
 * presenter.
 */
package com.albedor.tpmw.core.app.presentation.information.htmlinfo.view;

import app.steps.StepExecutorActivity;

import androidx.core.content.IntentCompat;

import app.markers6.WindowInsetsUtil;

import app.identity.ui.IdentityContract;

import app.logging.LoggedService;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.webkit.WebSettingsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.information.InfoActivity$InfoConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.core3.AppHelpers;

import app.network.monitor.StringTransformer;

import app.filecache.TaggedHolder;

import app.error.ApiException;


import annotations9.TypeAnnotation;

import androidx.viewbinding.ViewBindings;

import androidx.webkit.WebViewFeature;

/**
 * Activity that displays HTML info content in a web view.
 */
public class HtmlInfoActivity extends StepExecutorActivity implements IdentityContract.View2 {

    public final Logger logger = LoggerFactory.getLogger(HtmlInfoActivity.class);
    /**
     * Assigned in onCreate only after all three views are found; the load callbacks and onDestroy
     * cast its webView to WebView and expect it to be set.
     */
    public TaggedHolder binding;
    /**
     * Created in onCreate around the app's string transformer, and destroyed and set to null in
     * onDestroy.
     */
    public LoggedService presenter;

    public HtmlInfoActivity() {
        super(1);
    }

    /**
     * Loads the string as an HTML document encoded as UTF-8, with no base URL and no history URL,
     * replacing whatever the web view showed before.
     */
    @Override
    public final void onMessage(final String html) {
        ((WebView) binding.webView).loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public final void onTpmwException(final ApiException exception) {
        // The exception goes to the logger with its stack trace, then the activity finishes.
        logger.error("Cannot show html.", exception);
        finish();
    }

    @Override
    public final void onStateChanged(final int state) {
        // The state number is turned into localized HTML through AppHelpers and shown the same way
        // as in onMessage.
        final String html = AppHelpers.getLocalizedString(state);
        ((WebView) binding.webView).loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent. Each required child is then looked up by id in a fixed order,
        // and the first one missing ends onCreate with an exception that names it.
        final View view = getLayoutInflater().inflate(R.layout.tpmw_layout_toolbar_with_web_view, null, false);
        // Holds the id of the view that is checked next, used in the error message if it is missing.
        int missingId = R.id.appBarLayout;
        // The nested checks run appBarLayout, then toolbar, then webView. missingId is advanced
        // before each lookup, so the fallback message names the first id not found; for example, a
        // layout without a toolbar reports R.id.toolbar's resource name.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.toolbar;
            final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, missingId);
            if (toolbar != null) {
                missingId = R.id.webView;
                final WebView webView = (WebView) ViewBindings.findChildViewById(view, missingId);
                if (webView != null) {
                    // The root view is cast to CoordinatorLayout, so the layout's root element
                    // must be one.
                    final CoordinatorLayout root = (CoordinatorLayout) view;
                    binding = new TaggedHolder(root, toolbar, webView);
                    setContentView(root);

                    // Allow algorithmic darkening where the WebView supports it.
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                        final WebSettings settings = ((WebView) binding.webView).getSettings();
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true);
                    }

                    // Make the web view background transparent.
                    final Resources resources = getResources();
                    final Resources.Theme theme = getTheme();
                    // Resolved through the current theme; a transparent web view lets the activity
                    // background show through the page.
                    final int backgroundColor = resources.getColor(android.R.color.transparent, theme);
                    ((WebView) binding.webView).setBackgroundColor(backgroundColor);

                    WindowInsetsUtil.installTopInsetPadding((Toolbar) binding.toolbar);

                    // A missing "CONFIG" extra throws NullPointerException with the message
                    // "HtmlInfoConfig for key CONFIG not found." before any toolbar setup.
                    final Config config = Preconditions.checkNotNull(
                        IntentCompat.getParcelableExtra(getIntent(), "CONFIG", Config.class),
                        "HtmlInfoConfig for key %s not found.",
                        "CONFIG");

                    setupToolbar((Toolbar) binding.toolbar, config);

                    // The string transformer is taken from the application's component graph.
                    final StringTransformer host = AppHelpers.getAppInstance().component
                        .subcomponent()
                        .stringTransformer();
                    presenter = new LoggedService(host);
                    // create(this) hands this activity to the presenter and pairs with
                    // presenter.destroy() in onDestroy.
                    presenter.create(this);
                    presenter.getClass();
                    (($AutoValue_HtmlInfoActivity_Config) config).getClass();
                    // Always ends in a NullPointerException.
                    throw null;
                }
            }
        }
        // Reached only when a view lookup failed; the resource name of missingId lets the message
        // identify the absent view.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Clear the web view data when the activity goes away.
        ((WebView) binding.webView).clearFormData();
        ((WebView) binding.webView).clearHistory();
        ((WebView) binding.webView).clearMatches();
        ((WebView) binding.webView).clearSslPreferences();
        ((WebView) binding.webView).clearCache(true);

        // Remove all cookies.
        CookieManager.getInstance()
            .removeAllCookies(null);
        // Delete all WebStorage data.
        WebStorage.getInstance()
            .deleteAllData();

        // Clear form and http auth usernames/passwords in the WebView database.
        final WebViewDatabase webViewDatabase = WebViewDatabase.getInstance(this);
        // These act on the WebViewDatabase for this context rather than on one web view, so saved
        // form data and HTTP auth credentials are cleared for every WebView in the app.
        webViewDatabase.clearFormData();
        webViewDatabase.clearHttpAuthUsernamePassword();

        // Setting the field to null after destroy() leaves this finished activity holding no
        // reference to the presenter.
        presenter.destroy();
        presenter = null;
    }

    /**
     * Configuration class to provide data to {@link HtmlInfoActivity}.
     */
    @TypeAnnotation
    public static abstract class Config implements InfoActivity$InfoConfig {}
}
