/*
 * Activity that hosts one authentication step and reports how it ended. onCreate claims its
 * NavigationRegistry from the static pending map using the UUID in the intent, then installs the
 * step's fragment under the tag AUTH_FRAGMENT. Each ending (a result, a failure, a back press or
 * destruction) writes to one waiter of the navigation, notifies it, clears the navigation and
 * finishes with no transition. Because the navigation is cleared, only the first ending reaches a
 * waiter; onDestroy sends a cancel only when no other ending has happened.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthStep;
import app.authentication.steps.AuthStepResult;
import androidx.core.content.IntentCompat;
import auth.wait.ConditionWaiter;
import additionalinfo.AdditionalInfo;

import android.os.Bundle;
import android.widget.Toast;

import app.error.ApiException;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.branding.widget.ProgressOverlayView;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import androidx.fragment.app.FragmentTransaction;

public final class AuthNavigatorActivity extends AppCompatActivity {
  public static final int DEFAULT_FLAGS = 0;
  public final Logger logger = LoggerFactory.getLogger(AuthNavigatorActivity.class);

  public final boolean backPressEnabled;

  public ProgressOverlayView progressOverlay;
  public NavigationRegistry navigationHolder;

  public AuthNavigatorActivity() {
    backPressEnabled = true;
  }

  /**
   * The result is set before notify, so the woken thread sees it. The navigation must still be
   * present, or getNavigation throws.
   */
  public final void finishWithResult(AuthStepResult stepResult) {
    NavigationRegistry navigationHolder = this.navigationHolder;
    ConditionWaiter waiter =
        ((Navigation) navigationHolder.getNavigation()).finishListener.waiter;
    synchronized (waiter) {
      waiter.result.set(stepResult);
      waiter.notify();
    }
    // After this, onDestroy finds no navigation and does not also send a cancel.
    navigationHolder.navigation = null;
    finish();
    overridePendingTransition(0, 0);
  }

  /**
   * Posts the failure to the fail waiter, then clears the navigation and closes, as
   * finishWithResult does for a result.
   */
  public final void failPendingAuthentication(ApiException exception) {
    NavigationRegistry navigationHolder = this.navigationHolder;
    ConditionWaiter waiter =
        ((Navigation) navigationHolder.getNavigation()).failListener.waiter;
    synchronized (waiter) {
      waiter.failure.set(exception);
      waiter.notify();
    }
    navigationHolder.navigation = null;
    finish();
    overridePendingTransition(0, 0);
  }

  /** Tells the user that what they asked for (a step's error action) is not there. */
  public final void showNotImplementedToast() {
    Toast.makeText(this, R.string.auth_navigator_notImplemented, Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void onBackPressed() {
    if (!backPressEnabled) {
      return;
    }
    // Back is ignored for a runtime credentials login fragment while it is added.
    Fragment authFragment = getSupportFragmentManager().findFragmentByTag("AUTH_FRAGMENT");
    if (authFragment instanceof AuthFragment) {
      if (authFragment.isAdded()) {
        if (((AuthFragment) authFragment).isTortaDor()) {
          return;
        }
      }
    }
    // The default back handling runs first, and then the waiting side is told that the step was
    // cancelled.
    super.onBackPressed();
    NavigationRegistry navigationHolder = this.navigationHolder;
    ConditionWaiter waiter =
        ((Navigation) navigationHolder.getNavigation()).cancelListener.waiter;
    synchronized (waiter) {
      // compareAndSet only changes false to true, so a repeated cancel leaves the flag set.
      waiter.canceled.compareAndSet(false, true);
      waiter.notify();
    }
    navigationHolder.navigation = null;
    finish();
    overridePendingTransition(0, 0);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Both branches set the padding key to true, so super.onCreate always receives it.
    if (savedInstanceState != null) {
      savedInstanceState.putBoolean("keyShouldNotInsertNavigationBarPadding", true);
      super.onCreate(savedInstanceState);
    } else {
      Bundle newSavedInstanceState = new Bundle();
      newSavedInstanceState.putBoolean("keyShouldNotInsertNavigationBarPadding", true);
      super.onCreate(newSavedInstanceState);
    }
    // checkNotNull throws NullPointerException with this message when the extra is missing.
    UUID navigationId =
        Preconditions.checkNotNull(
            IntentCompat.getSerializableExtra(getIntent(), "NavigationId", UUID.class),
            "The navigation ID is not present.");
    // remove takes the registry out of the map, so only one activity instance can claim it; an
    // activity recreated by the system finds nothing.
    NavigationRegistry navigationHolder =
        (NavigationRegistry) NavigationRegistry.pendingNavigations.remove(navigationId);
    if (navigationHolder != null) {
      this.navigationHolder = navigationHolder;
    } else {
      // Returning here leaves navigationHolder null, so onDestroy exits early without touching any
      // waiter.
      logger.warn("Activity was recreated from the system, which is not supported.");
      finish();
      overridePendingTransition(0, 0);
      return;
    }
    setContentView(R.layout.tpmw_activity_auth_navigator);
    progressOverlay = (ProgressOverlayView) findViewById(R.id.progressOverlayView);

    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    int fragmentId = R.id.authFragment;
    Navigation navigation = (Navigation) navigationHolder.getNavigation();
    FragmentProvider creator = navigation.fragmentCreator;
    AuthError authStep = navigation.authStep;
    AdditionalInfo additionalInfo = ((AuthStep) authStep).additionalInfo;
    AuthFragment fragment = creator.createFragment();
    String tag = "AUTH_FRAGMENT";
    // replace swaps out any fragment already in the container for the new step fragment.
    fragmentTransaction.replace(fragmentId, fragment, tag);
    fragmentTransaction.commit();
  }

  @Override
  public final void onDestroy() {
    // This covers destruction before any ending; for example, if the system closes the activity
    // mid-step, the waiter still receives a cancel.
    super.onDestroy();
    NavigationRegistry navigationHolder = this.navigationHolder;
    if (navigationHolder == null) {
      return;
    }
    Navigation navigation = navigationHolder.navigation;
    if (navigation != null) {
      ConditionWaiter waiter = navigation.cancelListener.waiter;
      synchronized (waiter) {
        waiter.canceled.compareAndSet(false, true);
        waiter.notify();
      }
      navigationHolder.navigation = null;
    }
    // Dropping the registry makes a second onDestroy call return early.
    this.navigationHolder = null;
    finish();
    overridePendingTransition(0, 0);
  }
}
