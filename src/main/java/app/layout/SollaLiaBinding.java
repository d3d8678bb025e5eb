/*
 * Binds a screen whose root view is a coordinator layout, and exposes that root and a back button
 * as public fields. getRoot returns the stored root unchanged.
 */
package app.layout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.albedor.tpmw.core.app.presentation.sollalia.view.SollaLiaView;

public final class SollaLiaBinding implements ViewBinding {

    public final CoordinatorLayout rootLayout;
    /**
     * This is the only child view kept as a field, so it is the only one callers can reach
     * directly through this binding.
     */
    public final ImageButton backButton;

    public SollaLiaBinding(CoordinatorLayout rootLayout, ImageView image1, ImageView image2,
                                 TextView textContent1, ImageButton backButton, Button button1, Button button2,
                                 Button button3, TextView textTitle, TextView textContent2, Button button4, Button button5,
                                 View layout1, TextView textContent3, TextView textContent4, ConstraintLayout layout2,
                                 ConstraintLayout layout3, SollaLiaView view) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
