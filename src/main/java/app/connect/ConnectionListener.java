package app.connect;

import app.session4.ErrorCode;

/** Told how a connect to the SDK's server ended. */
public interface ConnectionListener {
    void onSuccess();

    void onError(ErrorCode code);
}
