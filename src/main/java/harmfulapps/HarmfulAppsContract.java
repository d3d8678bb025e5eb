package harmfulapps;

import errors.HarmfulAppsError;

/** The harmful apps launch check (Play services Verify Apps) and the screen that shows its outcome. */
public interface HarmfulAppsContract {

    /** What the check's screen shows; the presenter calls it on the main thread. */
    interface View {
        /** Verify Apps is off: the user is asked to turn it on. */
        void showEnableVerifyApps();

        /** Verify Apps found harmful apps on the device. */
        void showHarmfulAppsDetected();

        /** Turning Verify Apps on failed or was declined. */
        void showEnableVerifyAppsError();

        /** Play services could not run the check. */
        void showHarmfulAppError(HarmfulAppsError harmfulAppsError);

        /** Verify Apps is on and found no harmful app. */
        void finishWithSuccess();
    }
}
