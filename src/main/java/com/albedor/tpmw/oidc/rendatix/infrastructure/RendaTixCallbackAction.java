package com.albedor.tpmw.oidc.rendatix.infrastructure;

import app.dialog.IamConfig;
import app.iam.IamClient;

public final class RendaTixCallbackAction {
    public final IamApi iamApi;
    public final IamConfig config;
    public final IamClient requestExecutor;

    /**
     * Same parameter order as RendaTixRestartAction: executor, api, config. References are stored
     * without checks.
     */
    public RendaTixCallbackAction(
        final IamClient requestExecutor,
        final IamApi iamApi,
        final IamConfig config
    ) {
        this.iamApi = iamApi;
        this.config = config;
        this.requestExecutor = requestExecutor;
    }
}
