/*
 * Hosts the merchant whitelist screen for the card named by the cardId extra. onCreate inflates
 * and checks the layout, then builds the view binding, the empty state, the list and a
 * MerchantListPresenter. It then attaches itself as that presenter's view and starts the first
 * fetch. The Callbacks.Listener methods swap the current MerchantPresenter between ListPresenter
 * and SelectionPresenter, or show the loading, empty and error states. All presenters share the
 * one adapter and binding held here, so the presenter swapped in last decides how the shared views
 * look.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

import app.markers6.WindowInsetsUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.SearchCollapseListener;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.threeds.registration.app.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import app.localization2.TpmwBaseLocalization;
import app.core3.AppHelpers;
import ui.ActivityUtils;
import app.callbacks.Callbacks;
import app.merchants.MerchantListPresenter;
import app.merchants.ExceptionConstructor;
import viewbinding.FraudCaseLayoutBinding;
import ui.emptystate.EmptyStateView;
import app.core.message.DispatchingAdapter;
import app.ui.divider.DividerDecoration;
import app.rating.TordaNixProcessor;
import app.rating.RatingConfigStore;
import app.auth8.KeystoreHelper;
import app.crypto2.IdeaEngine;
import app.core.JsonStreamWriter;
import shared.SharedUtils;
import app.security.push.SecurityAdapter;
import app.error.handling.ErrorDispatcher;
import app.di3.HashTreeSigner;
import app.error.ApiException;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashSet;

public class ThreeDsMerchantWhitelistActivity extends AppCompatActivity implements Callbacks.Listener {

  /**
   * Lazy Koin lookup of the localized texts, read through Lazy.getValue.
   */
  public final Object strings = KoinJavaComponent.inject(TpmwBaseLocalization.class);

  public FraudCaseLayoutBinding binding;
  public EmptyStateView emptyStateView;

  public MerchantWhitelistAdapter adapter;
  public MerchantListPresenter presenter;
  /**
   * Current state presenter: it starts as a ListPresenter, is replaced by a SelectionPresenter in
   * onCardsLoaded, and by a new ListPresenter in onCardsRemoved.
   */
  public MerchantPresenter listPresenter;

  /**
   * Fails fast with a NullPointerException when the intent or its cardId extra is missing, or when
   * any required view is absent from the layout.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(ActivityUtils.prepareBundle(this, savedInstanceState, AppHelpers.getInstance().configuration));

    Preconditions.checkNotNull(getIntent(), "The intent can't be null.");
    String cardId = getIntent().getStringExtra("cardId");
    Preconditions.checkNotNull(cardId, "The cardId is a required parameter.");
    // Inflated without a parent so it can become the whole content view below.
    View view = LayoutInflater.from(this).inflate(R.layout.tpmw_activity_merchant_whitelist, null, false);
    // Each required child view is looked up in turn; the id of the first missing one is reported below
    int id = R.id.appBarLayout;
    if ((AppBarLayout) ViewBindings.findChildViewById(view, id) != null) {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(view, id);
      if (description != null) {
        id = R.id.editMerchantList;
        Button editMerchantList = (Button) ViewBindings.findChildViewById(view, id);
        if (editMerchantList != null) {
          id = R.id.emptyStateContainer;
          FrameLayout emptyStateContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
          if (emptyStateContainer != null) {
            id = R.id.merchantList;
            RecyclerView merchantList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (merchantList != null) {
              id = R.id.removeButton;
              TpmwProgressButton removeButton = (TpmwProgressButton) ViewBindings.findChildViewById(view, id);
              if (removeButton != null) {
                id = R.id.removeButtonContainer;
                ElevatedFrameLayout removeButtonContainer = (ElevatedFrameLayout) ViewBindings.findChildViewById(view, id);
                if (removeButtonContainer != null) {
                  id = R.id.scrollView;
                  NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                  if (scrollView != null) {
                    id = R.id.swipeRefresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (swipeRefresh != null) {
                      id = R.id.title;
                      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                      if (title != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                          // Reached only when all eleven lookups succeed; any null falls through
                          // every nested block to the throw at the end, with id still naming the
                          // view that failed.
                          CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                          // The app bar is only checked for presence; it is not passed to the
                          // binding.
                          binding = new FraudCaseLayoutBinding(rootLayout, description, editMerchantList,
                                  emptyStateContainer, merchantList, removeButton, removeButtonContainer,
                                  scrollView, swipeRefresh, title, toolbar);
                          setContentView(rootLayout);
                          WindowInsetsUtil.applyInsets((Toolbar) binding.toolbarView);
                          SharedUtils.setUpSwipeRefresh((SwipeRefreshLayout) binding.messageView, false);

                          //Empty State View init
                          emptyStateView = new EmptyStateView(this);
                          emptyStateView.setImage(R.drawable.tpmw_img_merchant_whitelist_empty_state);
                          emptyStateView.hideButton();
                          ((FrameLayout) binding.secondaryView).addView(emptyStateView);

                          // The toolbar becomes the support action bar so the title and the up
                          // arrow apply; the up arrow ends in onSupportNavigateUp.
                          setSupportActionBar((Toolbar) binding.toolbarView);
                          ActionBar actionBar = getSupportActionBar();
                          if (actionBar != null) {
                            actionBar.setDisplayHomeAsUpEnabled(true);
                            actionBar.setDisplayShowHomeEnabled(true);
                            actionBar.setTitle(R.string.calbeTec_merchantWhitelist_title);
                          }

                          ((SwipeRefreshLayout) binding.messageView).setOnRefreshListener(
                            new DispatchingAdapter(this, 23)
                          );
                          ((SwipeRefreshLayout) binding.messageView).setEnabled(true);

                          // One adapter for the activity's lifetime; every presenter created later
                          // receives this same instance.
                          adapter = new MerchantWhitelistAdapter();
                          RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                          ((RecyclerView) binding.listView).setLayoutManager(layoutManager);
                          ((RecyclerView) binding.listView).setAdapter(adapter);
                          ((RecyclerView) binding.listView).setNestedScrollingEnabled(false);
                          RecyclerView.ItemDecoration itemDecoration = new DividerDecoration(this);
                          ((RecyclerView) binding.listView).addItemDecoration(itemDecoration);
                          ((Button) binding.containerView).setText(((TpmwBaseLocalization) ((Lazy) this.strings).getValue()).generalActionEdit.getText());

                          // The merchant repository and its update adapter both come from the
                          // registration app's component held by KeystoreHelper.
                          TordaNixProcessor configurationComponent = KeystoreHelper.getRegistrationApp().tordaNixProcessor;

                          IdeaEngine cardRepository = new IdeaEngine(
                              new RatingConfigStore(3));
                          // Starts with an empty filter text; SearchQueryListener later writes
                          // each typed query into the presenter's nameFilter.errorMessage.
                          ExceptionConstructor nameFilter = new ExceptionConstructor();
                          nameFilter.errorMessage = "";

                          presenter = new MerchantListPresenter(cardId,
                                  (JsonStreamWriter) configurationComponent.store,
                                  cardRepository,
                                  (SecurityAdapter) configurationComponent.handler,
                                  nameFilter);
                          // The first presenter gets the application context. The
                          // SelectionPresenter in onCardsLoaded gets the activity itself, which
                          // RemoveClickListener needs as the context of its AlertDialog.
                          listPresenter = new ListPresenter(adapter, binding, getApplicationContext(), emptyStateView, presenter);
                          // attachView comes before fetchMerchants, and onDestroy undoes it with
                          // detachView.
                          presenter.attachView(this);

                          presenter.fetchMerchants();
                          return;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the failed id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Sets up the search action. Its title comes from the localized search text, the SearchView
   * starts expanded rather than as an icon, and each text change runs a search through
   * SearchQueryListener.
   */
  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.tpmw_menu_3ds_merchant_whitelist, menu);
    MenuItem menuItem = menu.findItem(R.id.menu_search);
    String searchHintText = ((TpmwBaseLocalization) ((Lazy) this.strings).getValue()).generalActionSearch.getText();
    menuItem.setTitle(searchHintText);
    SearchView searchView = (SearchView) menuItem.getActionView();
    menuItem.setOnActionExpandListener(new SearchCollapseListener(1, this, searchView));
    searchView.setIconified(false);
    searchView.setOnQueryTextListener(new SearchQueryListener(this));
    return true;
  }

  /**
   * Hides all content, including the elevated container, and shows the refresh spinner while a
   * load runs.
   */
  @Override
  public final void onLoadingStarted() {
    hideContent();
    ((SwipeRefreshLayout) binding.messageView).setRefreshing(true);
  }

  /**
   * Reverse of MerchantPresenter.showContent, except that it also hides the elevated container
   * (binding.imageView), which showContent leaves alone.
   */
  public final void hideContent() {
    ((TextView) binding.subtitleView).setVisibility(View.GONE);
    binding.titleView.setVisibility(View.GONE);
    ((Button) binding.containerView).setVisibility(View.GONE);
    ((RecyclerView) binding.listView).setVisibility(View.GONE);
    ((FrameLayout) binding.secondaryView).setVisibility(View.GONE);
    ((ElevatedFrameLayout) binding.imageView).setVisibility(View.GONE);
  }

  /**
   * Detaches from the presenter before the activity is torn down, balancing attachView in
   * onCreate.
   */
  @Override
  public final void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }

  /**
   * Up in the action bar behaves like the back key.
   */
  @Override
  public final boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  /**
   * Shows the no-merchants-available empty state in place of the list; onRemoveFailed reuses it
   * before reporting the error.
   */
  @Override
  public final void onCancel() {
    ((SwipeRefreshLayout) binding.messageView).setRefreshing(false);
    hideContent();
    emptyStateView.setTitle(R.string.calbeTec_merchantWhitelist_noMerchantsAvailableTitle);
    emptyStateView.setDescription(R.string.calbeTec_merchantWhitelist_noMerchantsAvailableText);
    ((FrameLayout) binding.secondaryView).setVisibility(View.VISIBLE);
  }

  /**
   * Puts the Remove button into its loading state and disables the button at
   * binding.containerView, which reads Edit or Cancel depending on the state; onLoadFailed undoes
   * both.
   */
  @Override
  public final void onDismiss() {
    binding.submitButton.showLoading();
    ((Button) binding.containerView).setEnabled(false);
  }

  /**
   * Switches to selection mode: it builds a fresh SelectionPresenter with the activity as context
   * and an empty set, makes it current, then binds it. The set therefore exists before
   * bindMerchants reads its size.
   */
  @Override
  public final void onCardsLoaded(ArrayList responses) {
    SelectionPresenter presenter = new SelectionPresenter(adapter, binding, this, emptyStateView, this.presenter);
    presenter.selectedMerchants = new HashSet<>();
    listPresenter = presenter;
    presenter.bindMerchants(responses);
  }

  /**
   * Switches back to list mode with a new ListPresenter even when the result is empty; in that
   * case the no-results screen is shown instead of binding.
   */
  @Override
  public final void onCardsRemoved(ArrayList responses) {
    listPresenter = new ListPresenter(adapter, binding, getApplicationContext(), emptyStateView, this.presenter);
    if (responses.isEmpty()) {
      listPresenter.showNoSearchResults();
    } else {
      listPresenter.bindMerchants(responses);
    }
  }

  /**
   * Keeps the current presenter. For a SelectionPresenter, the selected set survives and check
   * marks are restored by name; a ListPresenter just shows the new items.
   */
  @Override
  public final void onCardsUpdated(ArrayList responses) {
    if (responses.isEmpty()) {
      listPresenter.showNoSearchResults();
    } else {
      listPresenter.updateMerchants(responses);
    }
  }

  /**
   * Restores the Remove button and re-enables the other button before passing the error on,
   * undoing onDismiss.
   */
  @Override
  public final void onLoadFailed(ApiException exception) {
    binding.submitButton.resetState();
    ((Button) binding.containerView).setEnabled(true);
    HashTreeSigner errorHelper = ErrorDispatcher.sharedHelper;
    ErrorDispatcher.from(this).handle(exception);
  }

  /**
   * Drops to the no-merchants empty state, then passes the error on.
   */
  @Override
  public final void onRemoveFailed(ApiException exception) {
    onCancel();
    HashTreeSigner errorHelper = ErrorDispatcher.sharedHelper;
    ErrorDispatcher.from(this).handle(exception);
  }

}
