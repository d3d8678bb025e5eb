package app.details;

import app.mvp.BasePresenter;

/** Presenter base of the transaction details screen: created with its view, destroyed with it. */
public abstract class DetailsPresenter extends BasePresenter {
}
