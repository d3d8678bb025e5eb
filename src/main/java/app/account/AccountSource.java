package app.account;

import app.error.ApiException;
import app.remote.settings.RemoteSettingsId;

/**
 * Failure of switching a remote setting: one of DisablingFailure, EnablingFailure.
 */
public interface AccountSource {
    RemoteSettingsId getId();

    ApiException getDataSource();
}
