/*
 * Factory function for TutorialFragment, where kind picks what it produces. Kind 0 inflates the
 * tutorial layout and builds a TutorialBinding from its close button, next button, tab layout and
 * pager. Any other kind resolves TutorialViewModel through Koin from the hosting activity's view
 * model store, so the model is tied to the activity rather than to the fragment.
 */
package app.tutorial;

import android.view.View;
import android.widget.ImageButton;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.albedor.sxb.app.R;

import org.koin.core.scope.Scope;

import ui.binding.TutorialBinding;
import app.di9.NullaryFunction;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

public final class TutorialViewFactory implements NullaryFunction {

  public final int kind;
  
  public final TutorialFragment fragment;

  public TutorialViewFactory(TutorialFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override  // app.di9.NullaryFunction
  public final Object invoke() {
    switch (kind) {
      case 0: {
        // Inflates the tutorial layout and binds its views.
        View view = fragment.getLayoutInflater().inflate(R.layout.fragment_tutorial, null, false);
        // id tracks the view being looked up, so when a lookup returns null the error below names
        // that exact view.
        int id = R.id.close;
        ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        // Every view is required; the nested checks stop at the first one that is missing.
        if (closeButton != null) {
          id = R.id.next;
          MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
          if (nextButton != null) {
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (tabLayout != null) {
              id = R.id.tutorialScreens;
              ViewPager tutorialScreens = (ViewPager) ViewBindings.findChildViewById(view, id);
              if (tutorialScreens != null) {
                return new TutorialBinding((ConstraintLayout) view, closeButton, nextButton, tabLayout, tutorialScreens);
              }
            }
          }
        }
        // Example: if R.id.next is absent, id still holds R.id.next and the message ends with that
        // resource's name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      default:
        // Resolves the view model scoped to the hosting activity.
        ComponentActivity componentActivity = fragment.requireActivity();
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
        Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(componentActivity);
        // The null arguments leave out the optional key, qualifier and parameters, so the default
        // binding is used.
        return (TutorialViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TutorialViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
    }
  }
}
