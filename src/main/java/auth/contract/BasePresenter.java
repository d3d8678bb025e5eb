/*
 * Empty abstract subtype of the shared MVP presenter that adds no members.
 */
package auth.contract;

public abstract class BasePresenter extends app.mvp.BasePresenter {}
