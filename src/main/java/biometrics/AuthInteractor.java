package biometrics;

import app.base2.BaseController;
import app.replacement.ReplacementController;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import signing.identifiers.SignatureSource;

/** Presenter holding the signature source and the replacement controller. */
public final class AuthInteractor extends BaseController {
    public final Logger logger;
    public final SignatureSource biometricRepository;
    public final ReplacementController pushRepository;

    /**
     * All fields are final and set only here. AuthInteractorAction uses pushRepository to disable
     * remote access after error 105011.
     */
    public AuthInteractor(SignatureSource repository, ReplacementController repository2) {
        this.logger = LoggerFactory.getLogger(AuthInteractor.class);
        this.biometricRepository = repository;
        this.pushRepository = repository2;
    }
}
