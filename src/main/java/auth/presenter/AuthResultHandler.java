/*
 * Adapts AuthPresenter to three task callback interfaces: error reports, plain runnables and
 * success values. reportError sends the error to the view's onKeyLoaded in every switch branch,
 * whatever the kind. onSuccess ignores kind and routes an OTP result to one of three view calls.
 * run only touches the presenter's logger. Every view call requires the presenter to be created
 * and is dropped when no view is attached.
 */
package auth.presenter;

import app.error.ApiException;
import app.mvp.BasePresenter;
import app.task.ErrorListener;
import app.task.Runnable2;
import app.task.SuccessCallback;
import app.auth.otp.OtpResult;
import valvivel.ValviVelRequest;
import signing.SignatureCallbacks;

  // One handler class serves several presenter callbacks; kind tells which.
  public final class AuthResultHandler implements ErrorListener, Runnable2, SuccessCallback {

    /**
     * Set by the creator; AuthPresenter passes 3 for the completed handler and 4 for the failed
     * one.
     */
    public final int kind;
    public final AuthPresenter presenter;

    public AuthResultHandler( AuthPresenter authPresenter, int i ) {
      this.kind = i;
      this.presenter = authPresenter;
    }

    @Override
    public void reportError( ApiException apiException ) {
      BasePresenter basePresenter;
      BasePresenter basePresenter2;
      BasePresenter basePresenter3;
      BasePresenter basePresenter4;
      switch (this.kind)
      {
        case 0:
          basePresenter4 = this.presenter;
          // getClass is a null check: a null presenter throws NullPointerException before the
          // created check runs.
          basePresenter4.getClass();
          if ( !basePresenter4.created ) {
            throw new IllegalStateException( "Presenter hasn't been created yet." );
          }
          Object view = basePresenter4.state.data;
          if ( view != null ) {
            ( (SignatureCallbacks.Listener) view ).onKeyLoaded( apiException );
          }

        break;
        case 2:

    basePresenter2 = this.presenter;
    basePresenter2.getClass();
    if ( !basePresenter2.created ) {
      throw new IllegalStateException( "Presenter hasn't been created yet." );
    }
    Object view2 = basePresenter2.state.data;
    if ( view2 != null ) {
      ( (SignatureCallbacks.Listener) view2 ).onKeyLoaded( apiException );
    }
        break;
        case 4:

        basePresenter3 = this.presenter;
        basePresenter3.getClass();
        if ( !basePresenter3.created ) {
          throw new IllegalStateException( "Presenter hasn't been created yet." );
        }
        Object view3 = basePresenter3.state.data;
        if ( view3 != null ) {
          ( (SignatureCallbacks.Listener) view3 ).onKeyLoaded( apiException );
        }
        break;

        default:

        basePresenter = this.presenter;
        basePresenter.getClass();
        if ( !basePresenter.created ) {
          throw new IllegalStateException( "Presenter hasn't been created yet." );
        }
        Object view4 = basePresenter.state.data;
        if ( view4 != null ) {
          ( (SignatureCallbacks.Listener) view4 ).onKeyLoaded( apiException );
        }
      }
    }

    @Override
    public void onSuccess(Object obj) {
      AuthPresenter authPresenter = this.presenter;
      // Any value other than an OtpResult fails here with ClassCastException.
      OtpResult otpResult = (OtpResult) obj;
      authPresenter.getClass();
        String str = otpResult.otp;
        // threeDsRequest is read before the branch, even when the OTP alone decides the outcome.
        // So onCreate must have set it, and its activity must be a ValviVelRequest whose
        // nameValues is non-null.
        ValviVelRequest valviVelRequest = (ValviVelRequest) authPresenter.threeDsRequest.activity;

        String str2 = (String) valviVelRequest.nameValues.get( "threeDSRequestorAppUrl" );
        if (str != null) {
            if ( !authPresenter.created ) {
              throw new IllegalStateException( "Presenter hasn't been created yet." );
            }
            Object view = authPresenter.state.data;
            if ( view != null ) {
              ( (SignatureCallbacks.Listener) view ).onAliasSelected( str );
            }
        } else if (str2 != null) {

          if ( !authPresenter.created ) {
            throw new IllegalStateException( "Presenter hasn't been created yet." );
          }
          Object view2 = authPresenter.state.data;
          if ( view2 != null ) {
            ( (SignatureCallbacks.Listener) view2 ).onError( str2 );
          }

        } else {

          if ( !authPresenter.created ) {
            throw new IllegalStateException( "Presenter hasn't been created yet." );
          }
          Object view3 = authPresenter.state.data;
          if ( view3 != null ) {
            ( (SignatureCallbacks.Listener) view3 ).onStop();
          }

        }
    }

    @Override
    public void run() {
        // Whatever the kind, run only calls getClass on the presenter's logger and returns.
        switch ( this.kind ) {
        case 1:
          this.presenter.logger.getClass();
          return;
        default:
          this.presenter.logger.getClass();
      }
    }
}
