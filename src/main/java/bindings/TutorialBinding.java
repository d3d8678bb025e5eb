/*
 * Holds the tutorial layout's root, close and next buttons, tab strip and pager with their
 * concrete types, each set once in the constructor. It does not implement ViewBinding, so there is
 * no getRoot and callers read root directly.
 */
package bindings;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** Views of tpmw_fragment_tutorial that TpmwTutorialFragment finds (the fragment builds the holder). */
public final class TutorialBinding {
    public final ConstraintLayout root;
    public final ImageButton close;
    public final MaterialButton next;
    public final TabLayout tabLayout;
    public final ViewPager2 tutorialScreens;

    /**
     * Stores all five as given, without null checks.
     */
    public TutorialBinding(ConstraintLayout root, ImageButton close, MaterialButton next, TabLayout tabLayout,
            ViewPager2 tutorialScreens) {
        this.root = root;
        this.close = close;
        this.next = next;
        this.tabLayout = tabLayout;
        this.tutorialScreens = tutorialScreens;
    }
}
