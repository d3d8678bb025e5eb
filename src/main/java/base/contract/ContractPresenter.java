/*
 * Declares an abstract presenter type that adds no members to app.mvp.BasePresenter.
 */
package base.contract;

public abstract class ContractPresenter extends app.mvp.BasePresenter {
}
