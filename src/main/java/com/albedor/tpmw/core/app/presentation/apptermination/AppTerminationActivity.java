package com.albedor.tpmw.core.app.presentation.apptermination;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that finishes itself as soon as it has been created.
 */
public class AppTerminationActivity extends AppCompatActivity {
  public static final int DEFAULT_RESULT = 0;

  public AppTerminationActivity() {
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Finishing during creation means the activity never shows content and simply ends itself.
    finish();
  }
}
