/*
 * Declares the view callbacks a screen gets for loading, a result, closing and success.
 */
package auth.contract;

import app.error.ApiException;

public interface ScreenContract {

  interface View2 {

    void onLoading();

    void onResult( ApiException apiException2 );

    void onClose();

    void onSuccess();
  }
}
