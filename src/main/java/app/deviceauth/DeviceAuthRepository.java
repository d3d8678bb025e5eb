/*
 * Holds the device enrollment API, the TPM key manager and a logger behind DeviceAuthUseCase; the
 * shown code only stores them.
 */
package app.deviceauth;

import app.auth8.TpmKeyManager;

import app.authentication.steps.DeviceAuthUseCase;

import com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeviceAuthRepository implements DeviceAuthUseCase {
    public final EnrollDeviceApi deviceAuthService;
    public final TpmKeyManager deviceSigner;
    public final Logger logger = LoggerFactory.getLogger(DeviceAuthRepository.class);

    public DeviceAuthRepository(EnrollDeviceApi deviceAuthService, TpmKeyManager deviceSigner) {
        this.deviceAuthService = deviceAuthService;
        this.deviceSigner = deviceSigner;
    }
}
