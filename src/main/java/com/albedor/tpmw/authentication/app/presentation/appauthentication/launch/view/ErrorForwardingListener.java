/*
 * Handles the error that the presenter registers under code 105003. Every input field gets an
 * error mark first, and then the config's own invalid-credentials action runs with the same
 * context and exception.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import androidx.core.app.LaunchFieldList;

import app.error.ApiException;
import app.error.handling.ErrorContext;
import app.error.handling.ResultCallback;

import java.util.ArrayList;

/**
 * Marks all input fields as erroneous and passes the error on to the login configuration.
 */
public final class ErrorForwardingListener implements ResultCallback {

    public final LaunchAppAccessPresenter presenter;

    public ErrorForwardingListener(final LaunchAppAccessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(final ErrorContext errorContext, final ApiException apiException) {
        LaunchAppAccessPresenter presenter = this.presenter;
        for (@SuppressWarnings("unchecked")
            LaunchInputField field : (ArrayList<LaunchInputField>) ((LaunchFieldList) presenter.flow.params).c) {
            // A single space is a non-empty message, so each field is flagged without visible
            // text, and password-mode fields also lose focus and have their text wiped.
            field.showError(" ");
        }

        presenter.config.invalidCredentialsErrorAction.onResult(errorContext, apiException);
    }
}
