package presenters;

import app.mvp.BasePresenter;

import errors.HarmfulAppsError;

import gms.HarmfulAppsInteractor;

import harmfulapps.HarmfulAppsContract;

/**
 * Runs the harmful apps check for its screen: the launch goes on only when Verify Apps is on and
 * found no harmful app. Outcomes that arrive after the screen detached are dropped.
 */
public final class GmsHarmfulAppsPresenter extends BasePresenter implements HarmfulAppsInteractor.Callback {
    public final HarmfulAppsInteractor harmfulAppsInteractor;

    public GmsHarmfulAppsPresenter(HarmfulAppsInteractor harmfulAppsInteractor) {
        this.harmfulAppsInteractor = harmfulAppsInteractor;
    }

    public final void start() {
        harmfulAppsInteractor.check(this);
    }

    /** After the user turned Verify Apps on, the check runs again. */
    public final void enableVerifyApps() {
        harmfulAppsInteractor.enableVerifyApps(enabled -> {
            if (enabled) {
                start();
                return;
            }
            HarmfulAppsContract.View view = view();
            if (view != null) {
                view.showEnableVerifyAppsError();
            }
        });
    }

    public final HarmfulAppsContract.View view() {
        return destroyed ? null : (HarmfulAppsContract.View) viewHolder.view;
    }

    @Override
    public final void onVerifyAppsDisabled() {
        HarmfulAppsContract.View view = view();
        if (view != null) {
            view.showEnableVerifyApps();
        }
    }

    @Override
    public final void onHarmfulAppsDetected() {
        HarmfulAppsContract.View view = view();
        if (view != null) {
            view.showHarmfulAppsDetected();
        }
    }

    @Override
    public final void onNoHarmfulApps() {
        HarmfulAppsContract.View view = view();
        if (view != null) {
            view.finishWithSuccess();
        }
    }

    @Override
    public final void onError(HarmfulAppsError error) {
        HarmfulAppsContract.View view = view();
        if (view != null) {
            view.showHarmfulAppError(error);
        }
    }
}
