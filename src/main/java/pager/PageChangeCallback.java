package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.albedor.tpmw.core.app.presentation.tutorial.view.TpmwTutorialFragment;

/**
 * Page callback of the tutorial pager (kind 2): a selected page tints the close button for that
 * page and switches the button between next and finish.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public PageChangeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        TpmwTutorialFragment fragment = (TpmwTutorialFragment) target;
        fragment.applyPageTint(position);
        fragment.updateNavigationButton();
    }
}
