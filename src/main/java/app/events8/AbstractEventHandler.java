/*
 * Declares an abstract BasePresenter subtype with no members of its own.
 */
package app.events8;

import app.mvp.BasePresenter;

public abstract class AbstractEventHandler extends BasePresenter {}
