/*
 * Abstract screen base that adds nothing to BasePresenter.
 */
package core;

import app.mvp.BasePresenter;

public abstract class BaseScreen extends BasePresenter {

}
