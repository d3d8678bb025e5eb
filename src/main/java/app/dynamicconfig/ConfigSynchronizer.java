package app.dynamicconfig;

import android.content.SharedPreferences;

import app.crypto2.CacheCleaner;
import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;
import app.flow3.Syncer;
import app.listeners2.ListenerRegistry;
import app.mws4.HttpResponse;
import app.tasks.BackgroundTask;

import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationApi;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.GetDynamicConfigurationCall;
import com.google.gson.JsonElement;

import config.sync.SharedPrefsSyncStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;

/**
 * The dynamic-configuration sync that DynamicConfigRepository hands to its SyncManager: it fetches
 * every configuration with the MWS listconfigurations call, stores each one as JSON text under
 * "config." and its name in the repository's preferences (where readers such as the in-app rating
 * config look it up), marks the sync store synced, then tells the listeners of each configuration.
 */
public final class ConfigSynchronizer implements Syncer {
    public final DynamicConfigurationApi api;
    public final CacheCleaner store;
    public final SharedPrefsSyncStore syncStore;
    public final ListenerRegistry listeners;

    public ConfigSynchronizer(DynamicConfigurationApi api, CacheCleaner store, SharedPrefsSyncStore syncStore, ListenerRegistry listeners) {
        this.api = api;
        this.store = store;
        this.syncStore = syncStore;
        this.listeners = listeners;
    }

    @Override
    public final void sync() throws ApiException {
        // No search keys: the server answers all configurations.
        GetDynamicConfigurationCall.RequestBody body = new GetDynamicConfigurationCall.RequestBody(new ArrayList<>());
        HttpResponse response;
        try {
            response = this.api.client.execute(body, new BackgroundTask(4, this.api, new TreeMap<String, String>(), body));
        } catch (InterruptedException | ExecutionException e) {
            ErrorBuilder builder = ApiException.builder(CoreError.factory.create());
            builder.message = "The dynamic configuration could not be loaded.";
            builder.cause = e;
            throw builder.build();
        }
        JsonElement configurations = ((GetDynamicConfigurationCall.ResponseBody) response.body).getConfigurations();
        Map<String, String> received = new LinkedHashMap<>();
        if (configurations != null && configurations.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : configurations.getAsJsonObject().entrySet()) {
                received.put(entry.getKey(), entry.getValue().toString());
            }
        }
        SharedPreferences.Editor editor = ((SharedPreferences) this.store.target).edit();
        for (Map.Entry<String, String> entry : received.entrySet()) {
            editor.putString("config." + entry.getKey(), entry.getValue());
        }
        editor.commit();
        this.syncStore.markSynced();
        for (Map.Entry<String, String> entry : received.entrySet()) {
            this.listeners.dispatch(entry.getKey(), entry.getValue());
        }
    }
}
