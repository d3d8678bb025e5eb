/*
 * Abstract base adding nothing to BasePresenter, whose behavior subclasses inherit.
 */
package app.core5;

import app.mvp.BasePresenter;

public abstract class BaseHandler extends BasePresenter {
}
