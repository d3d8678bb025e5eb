/*
 * Builds the tutorial screen from the config in its arguments: a pager of pages, a tab indicator,
 * a close button and a next-or-finish button. onCreate reads the config, and onCreateView then
 * fills binding and adapter. updateNavigationButton and applyPageTint depend on both, so neither
 * may run before the view exists. Button texts come from a lazily injected localization object.
 */
package com.albedor.tpmw.core.app.presentation.tutorial.view;

import app.di.definitions.ComponentDispatcher;


import app.markers6.WindowInsetsUtil;

import bindings.TutorialBinding;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.tutorial.config.TpmwTutorialConfig;

import app.ui.tutorial.TutorialPagerAdapter;
import app.ui.tutorial.TutorialFinishClickListener;
import app.ui.tutorial.PageNavClickListener;
import app.localization2.TpmwBaseLocalization;
import app.util3.AppUtils;
import pager.PageChangeCallback;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

/**
 * This fragment shows the TPMW tutorial.
 * This fragment is called by the {@link TpmwTutorialActivity}.
 */

public class TpmwTutorialFragment extends Fragment  {

  public TutorialBinding binding;
  public TpmwTutorialConfig config;
  /**
   * Koin's inject returns a kotlin Lazy, held here as Object and cast back at each use; the
   * localization is resolved on the first getValue.
   */
  public final Object viewModel = KoinJavaComponent.inject(TpmwBaseLocalization.class);

  public TutorialPagerAdapter adapter;
  /**
   * Set from outside this class; while it is null, a closeable config still shows the close
   * button, but without a click handler.
   */
  public CloseListener listener;

  public interface CloseListener {

    void onCloseRequested();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // requireArguments throws when the fragment has no arguments, and checkNotNull throws with
    // this message when the config is missing.
    this.config  = Preconditions.checkNotNull(AppUtils.getParcelableCompat(requireArguments(), "config", TpmwTutorialConfig.class),
        "TpmwTutorialFragment does not work without the config.");
  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
      savedInstanceState) {
    View view = inflater.inflate(com.albedor.tpmw.core.app.presentation.R.layout.tpmw_fragment_tutorial, container, false);
    // missingId always holds the id being looked up, so the first of the four views found missing
    // falls through to the exception under its own name.
    int missingId = com.albedor.tpmw.core.app.presentation.R.id.close;
    ImageButton close = (ImageButton) ViewBindings.findChildViewById(view, missingId);
    if (close != null) {
      missingId = com.albedor.tpmw.core.app.presentation.R.id.next;
      MaterialButton next = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
      if (next != null) {
        missingId = com.albedor.tpmw.core.app.presentation.R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, missingId);
        if (tabLayout != null) {
          missingId = com.albedor.tpmw.core.app.presentation.R.id.tutorialScreens;
          ViewPager2 tutorialScreens = (ViewPager2) ViewBindings.findChildViewById(view, missingId);
          if (tutorialScreens != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new TutorialBinding(root, close, next, tabLayout, tutorialScreens);
            WindowInsetsUtil.installTopInsetPadding(root);

            // Page counts further on are read back from adapter.pages, which is built from the
            // config's list.
            adapter = new TutorialPagerAdapter(config.getPages(), config.getImageSizeOnScreenPercent());
            binding.tutorialScreens.setAdapter(adapter);

            // A single page needs no indicator; any other count, zero included, gets tabs that the
            // mediator keeps in step with the pager.
            if (config.getPages().size() == 1) {
              binding.tabLayout.setVisibility(View.GONE);
            } else {
              TabLayout tabs = binding.tabLayout;
              ComponentDispatcher tabConfiguration = new ComponentDispatcher(21);
              ViewPager2 screens = binding.tutorialScreens;
              TabLayoutMediator mediator = new TabLayoutMediator(tabs, screens, tabConfiguration);
              // attaches the tabs to the pager
              mediator.attach();
            }

            // Keeping as many pages off screen as there are pages holds every page alive while
            // paging.
            binding.tutorialScreens.setOffscreenPageLimit(adapter.pages.size());
            binding.tutorialScreens.registerOnPageChangeCallback(new PageChangeCallback(this, 2));
            binding.tutorialScreens.setCurrentItem(0);

            applyPageTint(0);
            // Dropping the tab-selected listeners, the mediator's included, and disabling the tab
            // touchables makes the dots display-only, while the pager still moves the selected
            // dot.
            binding.tabLayout.clearOnTabSelectedListeners();
            for (View touchable : binding.tabLayout.getTouchables()) {
              touchable.setEnabled(false);
            }
            if (config.isCloseable()) {
              binding.close.setContentDescription(((TpmwBaseLocalization) ((Lazy) viewModel).getValue()).generalActionClose.get());
              binding.close.setVisibility(View.VISIBLE);
              if (listener != null) {
                binding.close.setOnClickListener(new TutorialFinishClickListener(this,1));
              }
            } else {
              binding.close.setVisibility(View.GONE);
            }

            updateNavigationButton();
            return binding.root;
          }
        }
      }
    }
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  public final void updateNavigationButton(){
    // Example with three pages: at positions 0 and 1 the button reads next and pages forward, and
    // at 2 it reads finish. One page, or none, always gets finish.
    int             currentPagerPosition = binding.tutorialScreens.getCurrentItem();
    int             pagesSize            = adapter.pages.size();
    View.OnClickListener clickListener;
    if (currentPagerPosition != pagesSize - 1 && pagesSize > 1){
      // The listener captures the current position, so this method must run again after each page
      // change to keep text and action current.
      clickListener = new PageNavClickListener(currentPagerPosition, 0, this);
      binding.next.setText(((TpmwBaseLocalization) ((Lazy) viewModel).getValue()).generalActionNext.get());
    }else{
      clickListener = new TutorialFinishClickListener(this,0);
      binding.next.setText(((TpmwBaseLocalization) ((Lazy) viewModel).getValue()).generalActionFinish.get());
    }
    binding.next.setOnClickListener(clickListener);
  }

  public final void applyPageTint(int position){
    Integer token;
    // Positions past the last page leave the icon unchanged.
    if(position < config.getPages().size()){
      // A page without its own color falls back to the theme's tpmwColorOnBackground, which is
      // resolved on every call even when the page has a color.
      token = config.getPages().get(position).getCloseButtonColor().or(Integer.valueOf(app.utils.AppUtils.resolveThemeValue(requireContext(), com.albedor.tpmw.branding.R.attr.tpmwColorOnBackground)));
      Drawable newIcon = binding.close.getDrawable();
      newIcon.setTint(token);
      binding.close.setImageDrawable(newIcon);
    }
  }
}
