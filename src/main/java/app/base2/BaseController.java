/*
 * Abstract BasePresenter subtype that declares no members of its own.
 */
package app.base2;

import app.mvp.BasePresenter;

public abstract class BaseController extends BasePresenter {

}
