/*
 * Shows a help screen built from a HelpConfig passed in the launching intent under the extra
 * "config". onCreate inflates the layout, looks up each view it needs, sets the localized labels,
 * installs the layout with a toolbar as action bar, then fills the title, descriptions, contact
 * buttons and support link from the config. Null settings fall back to localized defaults or hide
 * their views. Up navigation is handled as a back press.
 */
package com.albedor.tpmw.core.app.presentation.help.view;


import androidx.core.content.IntentCompat;
import app.markers6.WindowInsetsUtil;

import app.core3.AppHelpers;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.help.config.HelpConfig;
import com.albedor.tpmw.core.app.presentation.sollalia.view.SollaLiaView;
import com.albedor.tpmw.ui.components.util.StringConfig;

import app.ui.actions.ActionClickListener;
import app.cards.list.CardClickListener;
import androidx.viewbinding.ViewBindings;

public class HelpActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. It becomes the content view only after every lookup below has
        // succeeded.
        final View root = LayoutInflater.from(this).inflate(R.layout.tpmw_layout_help, null, false);

        // Every view of the layout is looked up; the first missing one is reported by its resource name
        int id = R.id.appBarLayout;
        // The app bar, logo, bottom divider, scroll view and guideline are only checked for
        // presence; their views are not used afterwards.
        if ((AppBarLayout) ViewBindings.findChildViewById(root, id) != null) {
            id = R.id.bottomDescription;
            TextView bottomDescriptionView = (TextView) ViewBindings.findChildViewById(root, id);
            if (bottomDescriptionView != null) {
                id = R.id.contactSection;
                View contactSection = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (contactSection != null) {
                    id = R.id.emailButton;
                    Button emailButton = (Button) ViewBindings.findChildViewById(root, id);
                    if (emailButton != null) {
                        id = R.id.emailIcon;
                        ImageView emailIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (emailIcon != null) {
                            id = R.id.helpLogo;
                            if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
                                id = R.id.lineDividerBottom;
                                if (ViewBindings.findChildViewById(root, id) != null) {
                                    id = R.id.lineDividerTop;
                                    View lineDividerTop = ViewBindings.findChildViewById(root, id);
                                    if (lineDividerTop != null) {
                                        id = R.id.link;
                                        TextView link = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (link != null) {
                                            id = R.id.phoneButton;
                                            Button phoneButton = (Button) ViewBindings.findChildViewById(root, id);
                                            if (phoneButton != null) {
                                                id = R.id.phoneIcon;
                                                ImageView phoneIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                                                if (phoneIcon != null) {
                                                    id = R.id.scrollView;
                                                    if ((NestedScrollView) ViewBindings.findChildViewById(root, id) != null) {
                                                        id = R.id.title;
                                                        TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
                                                        if (titleView != null) {
                                                            id = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                                                            if (toolbar != null) {
                                                                id = R.id.topDescription;
                                                                TextView topDescriptionView = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (topDescriptionView != null) {
                                                                    id = R.id.versionName;
                                                                    SollaLiaView versionName = (SollaLiaView) ViewBindings.findChildViewById(root, id);
                                                                    if (versionName != null) {
                                                                        id = R.id.verticalCenterGuideLine;
                                                                        if ((Guideline) ViewBindings.findChildViewById(root, id) != null) {
                                                                            // The layout root must be a CoordinatorLayout; any
                                                                            // other root type makes this cast throw
                                                                            // ClassCastException.
                                                                            final View coordinator = (CoordinatorLayout) root;

                                                                            // The fixed labels come from localized strings, not
                                                                            // from the config, so no HelpConfig setting can
                                                                            // override them.
                                                                            toolbar.setTitle(AppHelpers.getLocalizedString(R.string.core_help_title));
                                                                            phoneButton.setText(AppHelpers.getLocalizedString(R.string.core_help_callAction));
                                                                            emailButton.setText(AppHelpers.getLocalizedString(R.string.core_help_emailAction));
                                                                            versionName.setPrefix(AppHelpers.getLocalizedString(R.string.core_help_versionPrefix));

                                                                            WindowInsetsUtil.installTopInsetPadding(toolbar);

                                                                            setContentView(coordinator);
                                                                            // The toolbar is looked up again with findViewById,
                                                                            // which searches the activity's content, so this
                                                                            // call has to follow setContentView.
                                                                            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

                                                                            final ActionBar actionBar = getSupportActionBar();
                                                                            // getSupportActionBar can return null, and in that
                                                                            // case the up arrow is simply not enabled.
                                                                            if (actionBar != null) {
                                                                                actionBar.setDisplayHomeAsUpEnabled(true);
                                                                            }

                                                                            // A missing "config" extra throws
                                                                            // NullPointerException with this message. The
                                                                            // content view is already set at this point, but
                                                                            // none of the config-driven fields are filled yet.
                                                                            final HelpConfig config = Preconditions.checkNotNull(
                                                                                IntentCompat.getParcelableExtra(getIntent(), "config", HelpConfig.class),
                                                                                "The config is required, but null");

                                                                            // This context, taken from the inflated layout, is
                                                                            // the one handed to every click listener below.
                                                                            final Context context = coordinator.getContext();

                                                                            final StringConfig title = config.title();

                                                                            // A null title falls back to the localized help
                                                                            // subtitle; the top description below follows the
                                                                            // same pattern with the localized help message.
                                                                            if (title != null) {
                                                                                titleView.setText(title.getText());
                                                                            } else {
                                                                                titleView.setText(AppHelpers.getLocalizedString(R.string.core_help_subtitle));
                                                                            }

                                                                            final StringConfig topDescriptionStringConfig = config.topDescription();

                                                                            if (topDescriptionStringConfig != null) {
                                                                                topDescriptionView.setText(topDescriptionStringConfig.getText());
                                                                            } else {
                                                                                topDescriptionView.setText(AppHelpers.getLocalizedString(R.string.core_help_message));
                                                                            }

                                                                            final StringConfig phoneNumberConfig = config.phoneNumber();
                                                                            final StringConfig emailConfig = config.email();
                                                                            final StringConfig emailSubjectConfig = config.emailSubject();
                                                                            // The contact section is hidden as a whole, together
                                                                            // with the top divider, only when both phone and
                                                                            // email are null. Otherwise each button is hidden on
                                                                            // its own. For example, with a phone number set and
                                                                            // email null, the phone button gets a listener, the
                                                                            // email button and icon are gone, and the section
                                                                            // stays visible.
                                                                            if (phoneNumberConfig == null && emailConfig == null) {
                                                                                lineDividerTop.setVisibility(View.GONE);
                                                                                contactSection.setVisibility(View.GONE);
                                                                            } else {
                                                                                if (phoneNumberConfig != null) {
                                                                                    // The phone setting is handed to ActionClickListener
                                                                                    // together with the context.
                                                                                    phoneButton.setOnClickListener(new ActionClickListener(context, phoneNumberConfig, 2));
                                                                                } else {
                                                                                    phoneButton.setVisibility(View.GONE);
                                                                                    phoneIcon.setVisibility(View.GONE);
                                                                                }
                                                                                if (emailConfig != null) {
                                                                                    // The email subject only matters when an email is
                                                                                    // set. With a subject, CardClickListener receives
                                                                                    // both email and subject; without one,
                                                                                    // ActionClickListener receives the email alone. A
                                                                                    // subject without an email is ignored.
                                                                                    if (emailSubjectConfig != null) {
                                                                                        emailButton.setOnClickListener(new CardClickListener(1, context, emailConfig, emailSubjectConfig));
                                                                                    } else {
                                                                                        emailButton.setOnClickListener(new ActionClickListener(context, emailConfig, 0));
                                                                                    }
                                                                                } else {
                                                                                    emailButton.setVisibility(View.GONE);
                                                                                    emailIcon.setVisibility(View.GONE);
                                                                                }
                                                                            }

                                                                            // A null bottom description falls back to the
                                                                            // localized link message.
                                                                            final StringConfig bottomDescription = config.bottomDescription();
                                                                            if (bottomDescription != null) {
                                                                                bottomDescriptionView.setText(bottomDescription.getText());
                                                                            } else {
                                                                                bottomDescriptionView.setText(AppHelpers.getLocalizedString(R.string.core_help_linkMessage));
                                                                            }

                                                                            final StringConfig urlConfig = config.supportUrl();
                                                                            final StringConfig urlDisplayText = config.supportUrlDisplayText();
                                                                            // Without a support URL the link is hidden, even if
                                                                            // display text is set, because the display text
                                                                            // alone has nothing to open.
                                                                            if (urlConfig == null) {
                                                                                link.setVisibility(View.GONE);
                                                                            } else {
                                                                                // Display text is shown when present; otherwise the
                                                                                // URL's own text is shown. Either way, the click
                                                                                // below acts on urlConfig, never on the display
                                                                                // text.
                                                                                final String linkText = urlDisplayText != null ? urlDisplayText.getText() : urlConfig.getText();
                                                                                final SpannableString spannableString = new SpannableString(linkText);
                                                                                // The underline spans the whole label, from 0 to its
                                                                                // length, so an empty label gets a zero-length span
                                                                                // and stays blank.
                                                                                spannableString.setSpan(new UnderlineSpan(), 0, linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                                                                                link.setText(spannableString);
                                                                                link.setOnClickListener(new ActionClickListener(context, urlConfig, 1));
                                                                            }
                                                                            // Leaving here skips the throw below, which is
                                                                            // reached only when a lookup has failed.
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first view that was not found. For example, if the email icon is missing,
        // the message names R.id.emailIcon, and no later views are checked or set up.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Treats the toolbar's up arrow as a back press and returns true to mark the navigation as
     * handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
