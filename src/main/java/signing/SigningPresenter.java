package signing;

import app.mvp.BasePresenter;

/** The presenter base of the signing screens: a BasePresenter, with no members of its own. */
public abstract class SigningPresenter extends BasePresenter {
}
