package device;

import app.authentication.steps.AuthStartData;
import app.startdata.StartDeviceAuthData;

/** Builds the start data of the device authentication step from its device challenge. */
public final class DeviceAuthPart extends AuthStartData.AuthPart {
    public String challenge;

    @Override
    public AuthStartData build() {
        return new StartDeviceAuthData(appInstanceChallenge, challenge, requestId);
    }
}
