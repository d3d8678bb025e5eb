/*
 * An abstract BasePresenter subtype that declares no members of its own.
 */
package search;

import app.mvp.BasePresenter;

public abstract class SearchRequestBase extends BasePresenter {

}
