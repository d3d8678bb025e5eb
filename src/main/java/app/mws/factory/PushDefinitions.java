/*
 * Supplies the bodies of Koin definitions for app-instance registration and push configuration,
 * using the NetworkConfig held in holder. invoke switches on caseIndex. Cases 0 to 2 build a
 * registration object from scope holders and core services, wrap the core notification service, or
 * return the holder itself. Any other index runs the default branch, which sets up the scope's
 * PushConfigStore. That branch gives the store a preferences-backed storage and a new
 * synchronizer, then moves synchronizer registration from the store's previous push SDK to the one
 * in NetworkConfig.
 */
package app.mws.factory;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.model.CardTokenManager;
import app.core4.AppComponent;
import app.notification.NotificationServiceHolder;
import app.sdk.settings.SdkComponents;
import app.sync.SynchronizerRegistry;
import app.registration2.AppInstanceRegistration;
import app.util.StringBuilders;
import com.albedor.tpmw.mws.pushnotification.PushConfigStore;
import com.albedor.tpmw.mws.pushnotification.PushConfigSynchronizer;
import com.albedor.tpmw.mws.v2.pushconfig.UpdatePushConfigHolder;
import com.albedor.tpmw.mws.v2.registration.FinishRegistrationHolder;
import com.albedor.tpmw.mws.v2.registration.StartRegistrationHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PushDefinitions implements Function2 {
    /**
     * Any value other than 0, 1 or 2 runs the default push-config setup.
     */
    public final int caseIndex;
    public final NetworkConfig holder;

    /**
     * Takes the holder first and the index second, the reverse of how AuthDefinitions orders its
     * arguments.
     */
    public PushDefinitions(NetworkConfig holder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Scope koinScope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                AppComponent tpmwCoreDependency = this.holder.tpmwCoreDependency;
                // Three collaborators come from the scope and three from the core dependency: the
                // config provider, the clock and the timer.
                return new AppInstanceRegistration((StartRegistrationHolder) koinScope.get(Reflection.getOrCreateKotlinClass(StartRegistrationHolder.class), null, null), (FinishRegistrationHolder) koinScope.get(Reflection.getOrCreateKotlinClass(FinishRegistrationHolder.class), null, null), tpmwCoreDependency.getConfigProvider(), tpmwCoreDependency.getClock(), tpmwCoreDependency.getTimer(), (PushConfigStore) koinScope.get(Reflection.getOrCreateKotlinClass(PushConfigStore.class), null, null));
            case 1:
                Scope koinScope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                return new NotificationServiceHolder(this.holder.tpmwCoreDependency.getNotificationService());
            case 2:
                Scope koinScope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope3, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // Returns the captured instance itself, so resolving this definition gives the
                // same NetworkConfig that the other cases read.
                return this.holder;
            default:
                NetworkConfig networkConfig = this.holder;
                Scope koinScope4 = (Scope) obj;
                // The store is resolved from the scope and changed in place below, so every holder
                // of it sees the new storage and synchronizer.
                PushConfigStore pushConfigStore = (PushConfigStore) koinScope4.get(StringBuilders.kClassFor(koinScope4, "$this$single", (ParametersHolder) obj2, "it", PushConfigStore.class), null, null);
                // The file name is a fixed key. Changing it starts from an empty file and leaves
                // values stored under the old name unread.
                SharedPreferences sharedPreferences = ModuleExtKt.androidContext(koinScope4).getSharedPreferences("10991327-04cc-454a-9f89-91a29dfb8d0a", Context.MODE_PRIVATE);
                CardTokenManager preferencesStorage = new CardTokenManager(sharedPreferences);
                // A new synchronizer is built on each call, using the core timer, the store and
                // the update holder from the scope.
                PushConfigSynchronizer pushConfigSynchronizer = new PushConfigSynchronizer(networkConfig.tpmwCoreDependency.getTimer(), pushConfigStore, (UpdatePushConfigHolder) koinScope4.get(Reflection.getOrCreateKotlinClass(UpdatePushConfigHolder.class), null, null));
                PushConfigSynchronizer previousSynchronizer;
                // The store's storage and synchronizer are swapped under its lock, and the old
                // synchronizer is kept so it can be unregistered below.
                synchronized (pushConfigStore) {
                    pushConfigStore.preferenceStore = preferencesStorage;
                    previousSynchronizer = pushConfigStore.pushConfigSynchronizer;
                    pushConfigStore.pushConfigSynchronizer = pushConfigSynchronizer;
                }
                SdkComponents pushService = networkConfig.pushNotificationSdk;
                // Moves the synchronizer's listener from the previous push service to the current one
                synchronized (pushConfigStore) {
                    pushConfigStore.checkInitialized();
                    SdkComponents previousService = pushConfigStore.pushNotificationSdk;
                    // On the first setup there is no previous service, so nothing is removed.
                    if (previousService != null) {
                        SynchronizerRegistry listenerRegistry = previousService.clock;
                        PushConfigSynchronizer currentSynchronizer = previousSynchronizer;
                        synchronized (listenerRegistry) {
                            // Removal writes to the registry's list directly under the registry's
                            // own lock, nested inside the store's lock.
                            listenerRegistry.synchronizers.remove(currentSynchronizer);
                        }
                    }
                    pushConfigStore.pushNotificationSdk = pushService;
                    // The synchronizer registered here is the one set in the first block, so the
                    // new service's registry holds the current synchronizer.
                    pushService.clock.register(pushConfigStore.pushConfigSynchronizer);
                }
                return pushConfigStore;
        }
    }
}
