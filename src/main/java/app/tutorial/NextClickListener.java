/*
 * Click handler that asks the fragment's lazily resolved view model to check the launch step.
 */
package app.tutorial;

import android.view.View;

public final class NextClickListener implements View.OnClickListener {

  public final int kind;
  
  public final TutorialFragment fragment;

  public NextClickListener(TutorialFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Kind 0 and every other kind call the same method, so kind does not change behaviour.
    switch (kind) {
      case 0:
        fragment.navigationLazy.getValue().checkLaunchStep();
        break;
      default:
        fragment.navigationLazy.getValue().checkLaunchStep();
    }
  }
}
