/*
 * Runs an authentication screen that signs or verifies with a biometric key. onCreate registers
 * the presenter with two event sources, resets the secure session and takes the pending request
 * from the shared AuthSession. It then wraps that request in a CardItemHolder and gives it to the
 * view, or starts the view plainly when no request is pending. Resend, close and cancel events are
 * forwarded to the attached view. startBiometricAuth runs the signature step through a
 * ResultDispatcher with AuthResultHandler callbacks. Each view notification here first requires
 * the presenter to be created and is dropped when no view is attached.
 */
package auth.presenter;

import app.auth.events.AuthEvents;
import app.auth2.AuthLaunchState;
import app.auth2.AuthSession;
import app.biometric.auth.AuthenticationPresenter;
import app.biometric.auth.ComponentAdapter;
import app.core.event.ResourceSignerHelper;
import app.core.message.DispatchingAdapter;
import app.core.model.CardItemHolder;
import error.SecureSessionApi;
import app.task.ResultDispatcher;
import app.threeds.biometric.ThreeDsBiometricAuthRequest;
import valvivel.ValviVelRequest;
import kotlinx.coroutines.CoroutineScope;
import otp.events.OtpSheetEvents;
import signing.SignatureCallbacks;
import signing.SigningPresenter;

import java.security.Signature;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AuthPresenter extends SigningPresenter
        implements OtpSheetEvents.Listener, AuthEvents.Listener {

  /**
   * Shared session. onCreate reads its pendingJob and clears it.
   */
  public final AuthSession authSession;
  /**
   * Supplies the string that onCreate pairs with the pending request.
   */
  public final ResourceSignerHelper resourceSigner;
  /**
   * Reset at the start of onCreate and of onCancel, before the view hears anything.
   */
  public final SecureSessionApi resetter;
  /**
   * Not final. It is set in onCreate when a request is pending, and AuthResultHandler.accept reads
   * it later.
   */
  public CardItemHolder threeDsRequest;
  /**
   * Supplies the current fingerprint auth to onResend and onClose, and is handed to the
   * SignatureHandler that startBiometricAuth runs.
   */
  public final ComponentAdapter componentAdapter;
  public final AuthenticationPresenter authenticationPresenter;
  public final AuthLaunchState authLaunchState;
  public final Logger logger = LoggerFactory.getLogger( AuthPresenter.class );


        public AuthPresenter(AuthSession authSession, ResourceSignerHelper resourceSigner,
                                    ComponentAdapter componentAdapter, AuthenticationPresenter authenticationPresenter,
                                    AuthLaunchState authLaunchState, SecureSessionApi resetter) {
        this.authSession = authSession;
            this.resourceSigner = resourceSigner;
            this.componentAdapter = componentAdapter;
            this.authenticationPresenter = authenticationPresenter;
            this.authLaunchState = authLaunchState;
            this.resetter = resetter;
        }

    @Override
    public void onResend() {
        // Does nothing unless a fingerprint auth is current. When one is, the view gets its
        // message and signature through onSigned.
        ThreeDsBiometricAuthRequest fingerprintAuth = this.componentAdapter.getFingerprintAuth();
        if ( fingerprintAuth != null ) {
            // The created check comes after the null test, so a missing fingerprint auth returns
            // quietly even before creation.
            if ( !this.created ) {
                throw new IllegalStateException( "Presenter hasn't been created yet." );
            }
            // state.data holds the attached view. When it is null the screen is detached and the
            // event is dropped.
            Object view = this.state.data;
            if ( view != null ) {
                SignatureCallbacks.Listener listener = (SignatureCallbacks.Listener) view;
                Signature signature = fingerprintAuth.signature;
                listener.onSigned( fingerprintAuth.message, signature );
            }
        }
    }

    @Override
    public void onCancel() {
        // The session is reset first, so it is cleared even if the created check below throws.
        this.resetter.reset();
        if ( !this.created ) {
            throw new IllegalStateException( "Presenter hasn't been created yet." );
        }
        Object view = this.state.data;
        if ( view != null ) {
            ( (SignatureCallbacks.Listener) view ).onCancel();
        }
    }

    @Override
    public void onClose() {
        // Same as onResend, but it reports through onVerified instead of onSigned.
        ThreeDsBiometricAuthRequest fingerprintAuth = this.componentAdapter.getFingerprintAuth();
        if ( fingerprintAuth != null ) {
            if ( !this.created ) {
                throw new IllegalStateException( "Presenter hasn't been created yet." );
            }
            Object view = this.state.data;
            if ( view != null ) {
                SignatureCallbacks.Listener listener = (SignatureCallbacks.Listener) view;
                Signature signature = fingerprintAuth.signature;
                listener.onVerified( fingerprintAuth.message, signature );
            }
        }
    }

    // Takes the pending auth request, if any, and hands it to the view when the screen attaches.
    @Override
    public void onCreate() {
        // Registers with both sources; onDestroy removes both observers.
        this.authenticationPresenter.addObserver( this );
        this.authLaunchState.addObserver( this );
        // Resets the secure session before the pending request is read, so the screen starts from
        // a cleared session.
        this.resetter.reset();
        AuthSession authSession = this.authSession;
        ValviVelRequest pendingJob = authSession.pendingJob;
        // The pending request is taken and cleared in one step. The screen's resume then finds none,
        // so it does not show the same request again.
        authSession.pendingJob = null;
        if ( pendingJob != null ) {
            String stringValue = this.resourceSigner.getStringValue();
            // AuthResultHandler.onSuccess later reads threeDsRequest, so that path needs a request
            // to have been pending here. Otherwise the field stays null.
            this.threeDsRequest = new CardItemHolder( stringValue, pendingJob );
            if ( !this.created ) {
                throw new IllegalStateException( "Presenter hasn't been created yet." );
            }
            Object view = this.state.data;
            if ( view != null ) {
                ( (SignatureCallbacks.Listener) view ).onRequestReady( this.threeDsRequest );
            }
        } else {
            // With no request pending, the view is started through onStart, and this warning is
            // the only trace.
            this.logger.warn( "AuthActivity was started although auth request was not available." );
            if ( !this.created ) {
                throw new IllegalStateException( "Presenter hasn't been created yet." );
            }
            Object view = this.state.data;
            if ( view != null ) {
                ( (SignatureCallbacks.Listener) view ).onStart();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Mirrors the two addObserver calls in onCreate, so the presenter stops receiving events
        // from either source.
        this.authenticationPresenter.removeObserver(this);
        this.authLaunchState.removeObserver(this);
    }

  public void startBiometricAuth(  ) {
      ComponentAdapter authComponent = this.componentAdapter;
      // getClass acts only as a null check: a null componentAdapter throws before anything is
      // started.
      authComponent.getClass();

      SignatureHandler signatureHandler = new SignatureHandler( authComponent );

      CoroutineScope scope = ResultDispatcher.defaultScope;

      // Both handlers are assigned after ofConsumer and before start, so they are in place before
      // any outcome can arrive. The failure handler wraps AuthResultHandler kind 4, whose
      // reportError passes the error to the view's onKeyLoaded.
      ResultDispatcher dispatcher = ResultDispatcher.ofConsumer( signatureHandler );
      AuthResultHandler success = new AuthResultHandler( this, 3 );
      dispatcher.completedHandler = new DispatchingAdapter( success, 11 );
      AuthResultHandler error = new AuthResultHandler(this, 4);
      dispatcher.failedHandler = new DispatchingAdapter( error, 10 );
      dispatcher.start();
    }

}
