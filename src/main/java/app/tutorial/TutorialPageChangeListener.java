/*
 * Refreshes the tutorial fragment's buttons each time the pager selects a page.
 */
package app.tutorial;

public final class TutorialPageChangeListener extends androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener {

  public final TutorialFragment fragment;

  public TutorialPageChangeListener(TutorialFragment fragment) {
    this.fragment = fragment;
  }

  @Override // androidx.viewpager.widget.b_2
  public final void onPageSelected(int position) {
    // The selected position is not passed on.
    fragment.updateButtons();
  }
}
