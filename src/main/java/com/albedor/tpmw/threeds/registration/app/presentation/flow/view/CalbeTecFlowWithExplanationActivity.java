/*
 * Shows an explanation screen whose headline, description and button text come from resource IDs
 * in the intent extras. When request 100 returns a result, the screen either switches to a success
 * message or finishes. showExplanation runs from onCreate and again for any other request code.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.flow.view;

import android.content.Intent;
import android.os.Bundle;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.threeds.registration.app.R;

import explanation.ExplanationActivity;

import listeners.ExplanationButtonListener;

import kotlin.jvm.internal.Intrinsics;

@Deprecated
public final class CalbeTecFlowWithExplanationActivity extends ExplanationActivity {

  public static final int defaultValue = RESULT_CANCELED;

  public final void showExplanation() {
    int titleId = getIntent().getIntExtra("title", 0);
    // Each extra defaults to 0 when absent, and a 0 ID fails checkArgument with
    // IllegalArgumentException before getString is called.
    Preconditions.checkArgument(titleId != 0, "headline invalid");
    String title = getString(titleId);
    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
    getExplanationView().setHeadline(title);

    int descriptionId = getIntent().getIntExtra("description", 0);
    Preconditions.checkArgument(descriptionId != 0, "description invalid");
    String description = getString(descriptionId);
    Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
    getExplanationView().setDescription(description);

    int buttonTextId = getIntent().getIntExtra("buttonText", 0);
    Preconditions.checkArgument(buttonTextId != 0, "button text invalid");
    setButton(buttonTextId, new ExplanationButtonListener(this, 1));
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // For request 100, RESULT_OK shows the success content and RESULT_CANCELED finishes; any other
    // result code leaves the screen unchanged. Any other request code restores the explanation
    // content.
    if (requestCode == 100) {
      if (resultCode == RESULT_OK) {
        onRegistrationSuccess();
      } else if (resultCode == RESULT_CANCELED) {
        onRegistrationCanceled();
      }
    } else {
      showExplanation();
    }
  }

  private void onRegistrationSuccess() {
    String title = getString(R.string.calbeTec_cardRegistration_successTitle);
    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
    getExplanationView().setHeadline(title);

    String description = getString(R.string.calbeTec_cardRegistration_successMessage);
    Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
    getExplanationView().setDescription(description);

    // After success the button reads done and its listener gets code 0 instead of the 1 used on
    // the explanation button.
    setButton(R.string.general_action_done, new ExplanationButtonListener(this, 0));
  }

  private void onRegistrationCanceled() {
    // Closes this activity without calling setResult.
    finish();
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showExplanation();
  }
}
