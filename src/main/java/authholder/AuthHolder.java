package authholder;

import authconfig.AuthConfigRepository;

import org.koin.java.KoinJavaComponent;

/**
 * The authentication module as its step screens reach it: the biometric login's key manager, the
 * AuthConfigRepository that Koin builds (BiometricAuthPresenter).
 */
public final class AuthHolder {
    private static final AuthHolder INSTANCE = new AuthHolder();

    public static AuthHolder getInstance() {
        return INSTANCE;
    }

    public AuthConfigRepository getAuthManager() {
        return (AuthConfigRepository) KoinJavaComponent.get(AuthConfigRepository.class);
    }
}
