/*
 * Declares an abstract presenter that adds no members to BasePresenter.
 */
package app.callbacks;

import app.mvp.BasePresenter;

public abstract class BaseCallbackPresenter extends BasePresenter {
}
