/*
 * Click handler that advances a tutorial pager to the page after pageIndex; with pageIndex 2, for
 * example, it moves to item 3. The type code picks which fragment class host is cast to, and so
 * which pager moves.
 */
package app.ui.tutorial;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.albedor.tpmw.core.app.presentation.tutorial.view.TpmwTutorialFragment;

import app.tutorial.TutorialFragment;

public final class PageNavClickListener implements View.OnClickListener {

    // 0: the host is a TpmwTutorialFragment, otherwise a TutorialFragment
    public final int type;

    @NonNull
    public final Fragment host;
    public final int pageIndex;

    public PageNavClickListener(int pageIndex, int type, @NonNull Fragment host) {
        this.type = type;
        this.host = host;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (type) {
            // host must really be a TpmwTutorialFragment here, or the cast throws
            // ClassCastException.
            case 0:
                ((TpmwTutorialFragment) this.host).binding.tutorialScreens
                        .setCurrentItem(this.pageIndex + 1);
                return;
            default: {
                ViewPager pager = ((TutorialFragment) this.host).getBinding().pager;
                int nextIndex = this.pageIndex + 1;

                // Passes true to request an animated move explicitly; the other branch uses the
                // one-argument setter.
                pager.setCurrentItem(nextIndex, true);
                return;
            }
        }
    }
}
