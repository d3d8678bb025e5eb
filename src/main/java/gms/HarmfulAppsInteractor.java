package gms;

import android.content.Context;

import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;

import errors.HarmfulAppsError;

import java.util.List;

/** The Play services Verify Apps calls of the harmful apps check. */
public final class HarmfulAppsInteractor {

    /** The outcome of one check. */
    public interface Callback {
        void onVerifyAppsDisabled();

        void onHarmfulAppsDetected();

        void onNoHarmfulApps();

        void onError(HarmfulAppsError error);
    }

    /** Whether Verify Apps is on after the user was asked to turn it on. */
    public interface EnableCallback {
        void onResult(boolean enabled);
    }

    public final SafetyNetClient client;

    public HarmfulAppsInteractor(Context context) {
        this.client = SafetyNet.getClient(context);
    }

    /** Verify Apps must be on before its list of harmful apps counts; an empty list passes. */
    public void check(final Callback callback) {
        client.isVerifyAppsEnabled().addOnCompleteListener(enabledTask -> {
            if (!enabledTask.isSuccessful()) {
                callback.onError(new HarmfulAppsError(enabledTask.getException()));
                return;
            }
            if (!enabledTask.getResult().isVerifyAppsEnabled()) {
                callback.onVerifyAppsDisabled();
                return;
            }
            Task<SafetyNetApi.HarmfulAppsResponse> listTask = client.listHarmfulApps();
            listTask.addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    callback.onError(new HarmfulAppsError(task.getException()));
                    return;
                }
                List<HarmfulAppsData> apps = task.getResult().getHarmfulAppsList();
                if (apps == null || apps.isEmpty()) {
                    callback.onNoHarmfulApps();
                } else {
                    callback.onHarmfulAppsDetected();
                }
            });
        });
    }

    /** Asks the user (through Play services) to turn Verify Apps on. */
    public void enableVerifyApps(final EnableCallback callback) {
        client.enableVerifyApps().addOnCompleteListener(task ->
                callback.onResult(task.isSuccessful() && task.getResult().isVerifyAppsEnabled()));
    }
}
