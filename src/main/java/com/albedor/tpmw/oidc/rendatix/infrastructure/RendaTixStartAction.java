/*
 * Holds an IamApi and an IamClient in final public fields, both set once by the constructor
 * without checks.
 */
package com.albedor.tpmw.oidc.rendatix.infrastructure;

import app.iam.IamClient;

public final class RendaTixStartAction {
    public final IamApi iamApi;
    public final IamClient requestExecutor;

    public RendaTixStartAction(
        final IamApi iamApi,
        final IamClient requestExecutor
    ) {
        this.iamApi = iamApi;
        this.requestExecutor = requestExecutor;
    }
}
