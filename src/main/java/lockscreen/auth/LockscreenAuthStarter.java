package lockscreen.auth;

import app.auth8.TpmKeyManager;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenApi;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * What the lockscreen enrollment step needs: the enrollment API and the key manager of the
 * lockscreen signing key (AuthStepExecutor runs the step with them).
 */
public final class LockscreenAuthStarter {
    public final EnrollLockscreenApi lockscreenAuthenticator;
    public final TpmKeyManager authRequest;
    public final Logger logger = LoggerFactory.getLogger(LockscreenAuthStarter.class);

    public LockscreenAuthStarter(EnrollLockscreenApi lockscreenAuthenticator, TpmKeyManager authRequest) {
        this.lockscreenAuthenticator = lockscreenAuthenticator;
        this.authRequest = authRequest;
    }
}
