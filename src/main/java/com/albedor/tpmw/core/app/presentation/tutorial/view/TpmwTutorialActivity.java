/*
 * Shows the tutorial by inflating a layout with a container and placing a TpmwTutorialFragment in
 * it. The config from the launching intent's config extra is passed on through the fragment's
 * arguments. On recreation, the fragment the manager restores stays in place instead of being
 * replaced.
 */
package com.albedor.tpmw.core.app.presentation.tutorial.view;


import androidx.core.content.IntentCompat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.tutorial.config.TpmwTutorialConfig;

import app.fragment.FragmentAttachListener;
import androidx.viewbinding.ViewBindings;

/**
 * The TpmwTutorialActivity represents the TPMW tutorial which provides an
 * introduction of the TPMW.
 */
public class TpmwTutorialActivity extends AppCompatActivity  implements TpmwTutorialFragment.CloseListener {
  /**
   * The body is empty, so a close request reaching the activity causes no action here.
   */
  @Override public void onCloseRequested() {

  }

  public static final int defaultPosition = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Registered before super.onCreate, which re-attaches a tutorial fragment restored from the
    // saved state.
    getSupportFragmentManager().addFragmentOnAttachListener(new FragmentAttachListener(this, 1));
    super.onCreate(savedInstanceState);
    View view = LayoutInflater.from(this).inflate(R.layout.tpmw_activity_tutorial, null, false);
    int container = R.id.container;
    // The container must exist before the layout becomes the content, because the fragment is
    // placed into it by id; if it is missing, the id's resource name goes into the exception.
    if ((FrameLayout) ViewBindings.findChildViewById(view, container) == null) {
      String resourceName = view.getResources().getResourceName(container);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    setContentView((ConstraintLayout) view);

    // The extra is required on every creation, recreation included, and its absence throws a
    // NullPointerException with this message.
    TpmwTutorialConfig tutorialConfig= Preconditions.checkNotNull(IntentCompat.getParcelableExtra(getIntent(), "config", TpmwTutorialConfig.class),
        "TpmwTutorialActivity does not work without the config.");
    FragmentManager fragmentManager = getSupportFragmentManager();
    // A recreated activity keeps the restored fragment, and with it the page shown.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      TpmwTutorialFragment fragment = new TpmwTutorialFragment();
      Bundle qs = new Bundle();
      qs.putParcelable("config", tutorialConfig);
      fragment.setArguments(qs);
      transaction.replace(R.id.container, fragment, null);
      transaction.commit();
    }
  }
}
