/*
 * Lets several differently built screens expose their views through one binding type: each of the
 * four constructors takes one layout's view types and stores them in the same ten fields. Field
 * names do not describe the view a field holds, which depends on the constructor used, so code
 * reading a field must know which layout produced the binding.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.core.app.presentation.pan.PanTextInputLayout;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import com.albedor.tpmw.ui.components.timer.TimerButtonV2;

import binding.BottomSheetViewBinding;

import binding.BottomSheetViewBinding;

// Shared holder for several layouts; each constructor maps one layout's views onto the same fields.
public final class FraudCaseLayoutBinding implements BottomSheetViewBinding {

    /**
     * Receives a LinearLayout, a TpmwBottomSheetViewContainer, a Button or a FrameLayout,
     * depending on the constructor.
     */
    public final View containerView;
    public final View secondaryView;
    public final View imageView;
    public final View listView;
    /**
     * The only field typed TextView; every constructor passes a TextView for it.
     */
    public final TextView titleView;
    public final View subtitleView;
    public final View messageView;
    public final View scrollView;
    /**
     * Every constructor supplies a TpmwProgressButton here, so this field alone keeps one view
     * type across layouts.
     */
    public final TpmwProgressButton submitButton;
    /**
     * Typed ViewGroup, so the assignments without a cast require TimerButtonV2, Toolbar and
     * PanTextInputLayout to be ViewGroup subtypes.
     */
    public final ViewGroup toolbarView;

    /**
     * List-style layout: the RecyclerView goes to listView, and a second TpmwProgressButton fills
     * toolbarView through a cast.
     */
    public FraudCaseLayoutBinding(LinearLayout container, LinearLayout secondary, ImageView image, RecyclerView list, TextView title, TextView subtitle, TextView message, NestedScrollView scroll, TpmwProgressButton submit, TpmwProgressButton toolbar) {
        this.containerView = (View) container;
        this.secondaryView = (View) secondary;
        this.imageView = (View) image;
        this.listView = (View) list;
        this.titleView = title;
        this.subtitleView = (View) subtitle;
        this.messageView = (View) message;
        this.scrollView = (View) scroll;
        this.submitButton = submit;
        this.toolbarView = (ViewGroup) toolbar;
    }

    /**
     * Bottom-sheet input layout: imageView holds the text field, listView its input layout,
     * scrollView a ProgressBar and toolbarView the timer button.
     */
    public FraudCaseLayoutBinding(TpmwBottomSheetViewContainer container, MaterialButton secondary, TpmwProgressButton submit, TextView title, TextInputEditText image, TpmwTextInputLayout list, ProgressBar scroll, TimerButtonV2 toolbar, TextView subtitle, TextView message) {
        this.containerView = (View) container;
        this.secondaryView = secondary;
        this.submitButton = submit;
        this.titleView = title;
        this.imageView = image;
        this.listView = list;
        this.scrollView = scroll;
        this.toolbarView = toolbar;
        this.subtitleView = subtitle;
        this.messageView = message;
    }

    /**
     * Scrolling list screen: containerView holds a Button, imageView the ElevatedFrameLayout and
     * messageView the SwipeRefreshLayout.
     */
    public FraudCaseLayoutBinding(CoordinatorLayout root, TextView title, Button container, FrameLayout secondary, RecyclerView list, TpmwProgressButton submit, ElevatedFrameLayout image, NestedScrollView scroll, SwipeRefreshLayout message, TextView subtitle, Toolbar toolbar) {
        this.titleView = title;
        this.containerView =  container;
        this.secondaryView =  secondary;
        this.listView =  list;
        this.submitButton =  submit;
        this.imageView =  image;
        this.scrollView =  scroll;
        this.messageView =  message;
        this.subtitleView =  subtitle;
        this.toolbarView =  toolbar;
    }

    /**
     * Form layout: the three TextInputEditText fields go to secondaryView, listView and
     * messageView, and the input layouts go to imageView, subtitleView and toolbarView.
     */
    public FraudCaseLayoutBinding(ConstraintLayout root, FrameLayout container, TextInputEditText secondary, TpmwTextInputLayout image, TextInputEditText list, TpmwTextInputLayout subtitle, TextInputEditText message, PanTextInputLayout toolbar, TextView title, NestedScrollView scroll, TpmwProgressButton submit) {
        this.containerView = (View) container;
        this.secondaryView = secondary;
        this.imageView = image;
        this.listView = list;
        this.subtitleView = subtitle;
        this.messageView = message;
        this.toolbarView = toolbar;
        this.titleView = title;
        this.scrollView = scroll;
        this.submitButton = submit;
    }
}
