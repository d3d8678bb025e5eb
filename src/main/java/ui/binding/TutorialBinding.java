/*
 * Inflates the tutorial layout with no parent and binds its root ConstraintLayout, the close and
 * next buttons, the page indicator and the pager. The root field is private and is reached only
 * through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.albedor.sxb.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout fragment_tutorial: the close and next buttons, the page indicator and
 * the pager of the tutorial's pages.
 */
public final class TutorialBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageButton closeButton;
    public final MaterialButton nextButton;
    public final TabLayout tabLayout;
    public final ViewPager pager;

    public TutorialBinding(ConstraintLayout rootView, ImageButton closeButton, MaterialButton nextButton, TabLayout tabLayout, ViewPager pager) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Ids map as close to closeButton, next to nextButton, tabLayout to tabLayout and
     * tutorialScreens to pager. Each field takes what findViewById returns, so an absent id leaves
     * that field null. A root of another type throws ClassCastException.
     */
    public static TutorialBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_tutorial, null, false);
        return new TutorialBinding((ConstraintLayout) root, root.findViewById(R.id.close), root.findViewById(R.id.next),
                root.findViewById(R.id.tabLayout), root.findViewById(R.id.tutorialScreens));
    }
}
