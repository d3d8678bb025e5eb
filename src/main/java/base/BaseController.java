package base;

import app.mvp.BasePresenter;

/** Common skeleton implementation for controllers. */
public abstract class BaseController extends BasePresenter {
}
