/*
 * Abstract BasePresenter subtype with no members beyond those it inherits.
 */
package app.result3;

import app.mvp.BasePresenter;

public abstract class BaseResult extends BasePresenter {

}
