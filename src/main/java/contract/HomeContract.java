package contract;

import app.error.ApiException;

/** Contract of the 3DS authentication home screen, which signs the device up on every resume. */
public interface HomeContract {
    /** What the sign-up presenter tells the home screen. */
    interface View {
        /** The device is signed up with the service of this name. */
        void onServiceRegistered(String registeredServiceName);

        /** The sign-up failed with this error. */
        void handleResult(ApiException result);

        /** The sign-up finished without a registered service. */
        void onDataLoaded();
    }
}
