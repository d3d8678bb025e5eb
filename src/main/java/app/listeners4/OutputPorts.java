/*
 * Declares a nested callback interface: one method receives a ThreeDsCardViewModel, two receive an
 * ApiException, and three take no arguments.
 */
package app.listeners4;

import app.error.ApiException;

import app.threeds.card.ThreeDsCardViewModel;

public interface OutputPorts {

    interface Callbacks {
        void onData(ThreeDsCardViewModel threeDsCardViewModel);

        void onAction(ApiException exception);

        void onCancel();

        void onStart();

        void onFinish();

        void onDetail(ApiException exception);
    }
}
