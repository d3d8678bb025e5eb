/*
 * Marks provisioning presenters as a distinct subtype of BasePresenter without adding any
 * behavior.
 */
package app.provisioning2;

import app.mvp.BasePresenter;

public abstract class BaseProvisioningPresenter extends BasePresenter {}
