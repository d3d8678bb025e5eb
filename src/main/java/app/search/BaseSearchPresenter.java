/*
 * Marks search presenters as a distinct subtype of BasePresenter without adding any behavior.
 */
package app.search;

import app.mvp.BasePresenter;

public abstract class BaseSearchPresenter extends BasePresenter {}
