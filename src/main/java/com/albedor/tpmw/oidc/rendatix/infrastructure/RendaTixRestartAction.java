package com.albedor.tpmw.oidc.rendatix.infrastructure;

import app.dialog.IamConfig;
import app.iam.IamClient;

public final class RendaTixRestartAction {
    public final IamApi iamApi;
    public final IamConfig config;
    public final IamClient requestExecutor;

    /**
     * Parameter order is executor, api, config, unlike RendaTixStartAction and
     * RendaTixUsernameAction; keep call sites in the same order.
     */
    public RendaTixRestartAction(
        IamClient requestExecutor,
        IamApi iamApi,
        IamConfig config
    ) {
        this.iamApi = iamApi;
        this.config = config;
        this.requestExecutor = requestExecutor;
    }
}
