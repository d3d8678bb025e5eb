/*
 * Adds nothing to app.mvp.BasePresenter; subclasses inherit it unchanged.
 */
package app.base;

import app.mvp.Presenter;

public abstract class BasePresenter extends app.mvp.BasePresenter {
}
