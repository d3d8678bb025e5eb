/*
 * Gives the adapter a route back to the SelectionPresenter whose set a row's check listener
 * updates.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

public final class PresenterSelectionListener implements SelectionListener {
  public final SelectionPresenter presenter;

  public PresenterSelectionListener(SelectionPresenter selectionPresenter) {
    this.presenter = selectionPresenter;
  }
}
