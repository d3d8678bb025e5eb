/*
 * Declares an empty abstract presenter type extending the shared base presenter.
 */
package app.identity.ui;

import app.mvp.BasePresenter;

public abstract class IdentityPresenter extends BasePresenter {


}
