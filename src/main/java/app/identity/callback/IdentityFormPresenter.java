/*
 * Declares an empty abstract presenter type built on the shared base presenter.
 */
package app.identity.callback;

import app.mvp.BasePresenter;

public abstract class IdentityFormPresenter extends BasePresenter {


}
