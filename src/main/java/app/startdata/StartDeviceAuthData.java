package app.startdata;

import app.authentication.steps.AuthStartData;

/** Start data of the device authentication step: what finishing it signs (AuthStepExecutor). */
public final class StartDeviceAuthData extends AuthStartData {
    public final String deviceChallenge;

    public StartDeviceAuthData(String appInstanceChallenge, String deviceChallenge, String requestId) {
        this.appInstanceChallenge = appInstanceChallenge;
        this.deviceChallenge = deviceChallenge;
        this.requestId = requestId;
    }
}
