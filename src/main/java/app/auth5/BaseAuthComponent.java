/*
 * Abstract BasePresenter subclass with no members of its own, so subclasses supply all behaviour.
 */
package app.auth5;

import app.mvp.BasePresenter;

public abstract class BaseAuthComponent extends BasePresenter {

}
