/*
 * Abstract base that adds nothing to BasePresenter; subclasses inherit it unchanged.
 */
package ui.base;

import app.mvp.BasePresenter;

public abstract class BaseController extends BasePresenter {
}
