/*
 * A LinearLayout that fixes vertical orientation in its constructor, so children added from XML or
 * from code stack from top to bottom.
 */
package com.albedor.tpmw.core.app.presentation.document.signed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A vertical layout for signed documents.
 */
@Deprecated(forRemoval = true, since = "7.0.0")
public class TpmwSignedDocumentView extends LinearLayout {

  public TpmwSignedDocumentView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs, 0, 0);
    setOrientation(LinearLayout.VERTICAL);
  }
}
