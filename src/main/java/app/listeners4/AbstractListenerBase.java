/*
 * Abstract presenter base that adds no members of its own to BasePresenter.
 */
package app.listeners4;

import app.mvp.BasePresenter;

public abstract class AbstractListenerBase extends BasePresenter {}
