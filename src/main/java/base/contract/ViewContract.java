/*
 * Defines a nested listener contract with five callbacks: a chosen authentication step result, an
 * ApiException state change, refresh, dismiss and cancel.
 */
package base.contract;

import app.authentication.steps.AuthStepResult;

import app.error.ApiException;

public interface ViewContract {
   interface Listener {
      void onItemSelected(AuthStepResult result);

      void onStateChanged(ApiException error);

      void onRefresh();

      void onDismiss();

      void onCancel();
   }
}
