/*
 * Inflates the confirmation layout and checks that each required child view exists. Only then does
 * it set the layout as the content view and pad the toolbar for the top window inset. The config
 * parcelable is read from the intent extra and checked for null, so starting the activity without
 * it throws during creation. Navigating up finishes the activity with RESULT_OK.
 */
package com.albedor.tpmw.core.app.presentation.confirmation.view;

import org.koin.java.KoinJavaComponent;

import app.markers6.WindowInsetsUtil;

import androidx.core.content.IntentCompat;
import app.localization2.TpmwBaseLocalization;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.confirmation.config.TpmwConfirmationConfig;

/**
 * This activity represents a generic confirmation screen.
 *
 * <p>The activity requires a {@link TpmwConfirmationConfig} in the intent extra
 * "CONFIRMATION_CONFIG".
 */
public class TpmwConfirmationActivity extends AppCompatActivity {
  /**
   * KoinJavaComponent.inject returns a lazy holder, so the localization instance is only resolved
   * from Koin when it is first read.
   */
  public final Object presenter = KoinJavaComponent.inject(TpmwBaseLocalization.class);

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated without a parent and not attached, so the root stays a standalone view until
    // setContentView receives it.
    final View view =
        LayoutInflater.from(this).inflate(R.layout.tpmw_confirmation_activity, null, false);
    // Every view of the layout is required; the id of the first missing one is reported.
    int id = R.id.appBarLayout;
    // id is reassigned before each lookup so that a failed check falls through to the end with id
    // naming the absent view. For example, if only title is absent, the first six checks pass and
    // the message reports R.id.title.
    if ((AppBarLayout) ViewBindings.findChildViewById(view, id) != null) {
      id = R.id.bottomDescription;
      if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = R.id.confirmationButton;
        if ((Button) ViewBindings.findChildViewById(view, id) != null) {
          id = R.id.image;
          if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.middleDescription;
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
              id = R.id.middleDescriptionContainer;
              if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.title;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                  id = R.id.toolbar;
                  // Kept in a local because the toolbar is the only looked-up view that is used
                  // afterwards, for the inset padding.
                  final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                  if (toolbar != null) {
                    id = R.id.topDescription;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                      // The cast expects the layout's root element to be a CoordinatorLayout. Any
                      // other root type throws ClassCastException here.
                      setContentView((CoordinatorLayout) view);
                      WindowInsetsUtil.installTopInsetPadding(toolbar);
                      // checkNotNull throws NullPointerException with the given message when the
                      // intent has no parcelable of this type under the key.
                      final var config =
                          Preconditions.checkNotNull(
                                  IntentCompat.getParcelableExtra(
                                      getIntent(),
                                      "CONFIRMATION_CONFIG",
                                      TpmwConfirmationConfig.class),
                                  "Config is required for TpmwConfirmationActivity.");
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
    // Reached only when a lookup returned null. getResourceName turns the id into its
    // package:type/name form for the message.
    final String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final boolean onSupportNavigateUp() {
    // Up navigation reports RESULT_OK to the caller before the activity closes.
    setResult(RESULT_OK);
    finish();
    return true;
  }
}
