package app.account;

import app.error.ApiException;
import app.remote.settings.RemoteSettingsId;

/**
 * Failure event of switching a remote setting: one of DisablingFailureEvent, EnablingFailureEvent.
 */
public interface AccountDataSource {
    RemoteSettingsId getId();

    ApiException getDataSource();
}
