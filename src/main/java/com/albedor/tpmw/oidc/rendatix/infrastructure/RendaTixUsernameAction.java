/*
 * Holds an IamApi, an IamConfig, an IamClient and a ComponentDispatcher stored as
 * usernameValidator, all in final public fields set once by the constructor.
 */
package com.albedor.tpmw.oidc.rendatix.infrastructure;

import app.di.definitions.ComponentDispatcher;
import app.dialog.IamConfig;
import app.iam.IamClient;

import androidx.annotation.NonNull;

public final class RendaTixUsernameAction {

    public final IamApi iamApi;
    public final IamConfig config;
    public final IamClient requestExecutor;
    public final ComponentDispatcher usernameValidator;
    public RendaTixUsernameAction(
        final IamApi iamApi,
        final IamConfig config,
        final IamClient requestExecutor,
        @NonNull final ComponentDispatcher usernameValidator
    ) {
        this.iamApi = iamApi;
        this.config = config;
        this.usernameValidator = usernameValidator;
        this.requestExecutor = requestExecutor;
    }
}
