/*
 * Runs a repository search each time the text in the search field changes. It stores the text as
 * the list presenter's name filter and wires the task's success and failure callbacks back to that
 * presenter before starting it.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

import app.di.definitions.MultiActionHandler;

import androidx.appcompat.widget.SearchView;

import app.merchants.MerchantListPresenter;
import app.merchants.ExceptionConstructor;
import app.merchants.MerchantListCallbacks;
import app.core.JsonStreamWriter;
import app.core.message.DispatchingAdapter;
import app.task.ResultDispatcher;

/**
 * For each query passed to onQueryTextChange, it updates the presenter's name filter and starts a
 * search task on the merchant repository. Both callbacks return false.
 */
public final class SearchQueryListener
  implements SearchView.OnQueryTextListener {
  public final ThreeDsMerchantWhitelistActivity activity;
  @Override
  public final boolean onQueryTextChange(String query) {
    MerchantListPresenter presenter = this.activity.presenter;
    ExceptionConstructor nameFilter = presenter.nameFilter;
    // The text is stored on the presenter's filter object before the task is built, so it is in
    // place when the task starts.
    nameFilter.errorMessage = query;
    JsonStreamWriter merchantRepository = presenter.merchantRepository;
    MultiActionHandler actionHandler = new MultiActionHandler(merchantRepository, 3);
    ResultDispatcher searchTask = new ResultDispatcher(actionHandler);
    // The presenter's serviceId goes into the task's result field before start.
    searchTask.result = presenter.serviceId;
    MerchantListCallbacks successCallback = new MerchantListCallbacks(presenter, 5);
    searchTask.completedHandler = new DispatchingAdapter(successCallback, 9);
    MerchantListCallbacks failedCallback = new MerchantListCallbacks(presenter, 4);
    searchTask.failedHandler = new DispatchingAdapter(failedCallback, 10);
    searchTask.start();
    // Returning false leaves SearchView's own handling in place; clearing the field to an empty
    // query also starts a search.
    return false;
  }

  @Override
  public final boolean onQueryTextSubmit(String query) {
    return false;
  }

  public SearchQueryListener(ThreeDsMerchantWhitelistActivity threeDsMerchantWhitelistActivity) {
    this.activity = threeDsMerchantWhitelistActivity;
  }
}
