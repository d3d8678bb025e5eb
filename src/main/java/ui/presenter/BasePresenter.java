package ui.presenter;

/**
 * Base class for implementing a presenter.
 */
public abstract class BasePresenter extends app.mvp.BasePresenter {

}
