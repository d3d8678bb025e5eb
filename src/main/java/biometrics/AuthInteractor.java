package biometrics;

import app.base2.BaseController;
import app.core.message.DispatchingAdapter;
import app.replacement.ReplacementController;
import app.task.ResultDispatcher;

import java.security.Signature;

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

    /**
     * Stores the signature that the biometric prompt unlocked. Success reaches the view through
     * run(); a failure goes to kind 1, which disables remote access first on error 105011.
     */
    public final void saveSignature(Signature signature) {
        ResultDispatcher dispatcher = ResultDispatcher.ofConsumer(new AuthApiWrapper(biometricRepository));
        dispatcher.result = signature;
        dispatcher.completedHandler = new DispatchingAdapter(new AuthInteractorAction(this, 0), 11);
        dispatcher.failedHandler = new DispatchingAdapter(new AuthInteractorAction(this, 1), 10);
        dispatcher.start();
    }
}
